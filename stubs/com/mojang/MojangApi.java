/*
 * Stand-in for Mojang's profile API (https://api.mojang.com), which can't be reached here.
 * It keeps the accounts, name (case-insensitive) to UUID: an account comes into being, with a
 * random UUID, when its player first logs in through the BungeeCord stand-in. It answers
 * GET /users/profiles/minecraft/<name> on a free port of 127.0.0.1, as Mojang's server does.
 */
package com.mojang;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.TreeMap;
import java.util.UUID;

public class MojangApi {

	/**
	 * UUIDs here are new random ones each run, unlike a real account's fixed UUID.
	 */
	private static final TreeMap<String, UUID> ACCOUNTS = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	// The account of a player who logs in; made on the first login.
	public static synchronized UUID login(String name) {
		return ACCOUNTS.computeIfAbsent(name, n -> UUID.randomUUID());
	}

	// The profile's JSON, or null where no account has this name.
	private static synchronized String profile(String name) {
		UUID id = ACCOUNTS.get(name);
		return id == null ? null : "{\"id\":\"" + id.toString().replace("-", "") + "\",\"name\":\"" + ACCOUNTS.floorKey(name) + "\"}";
	}

	// Starts the server; returns its base address.
	public static String start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/users/profiles/minecraft/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			String profile = profile(path.substring(path.lastIndexOf('/') + 1));
			if (profile == null) {
				exchange.sendResponseHeaders(404, -1);
			} else {
				byte[] body = profile.getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}
}
