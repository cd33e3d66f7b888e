package de.brasatix.utils;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class UUIDFetcher {

	// Mojang's profile API; the system property mojang.api points it elsewhere.
	private static final String API = System.getProperty("mojang.api", "https://api.mojang.com");

	// The UUID of the account with this name, or null where there is none.
	public static UUID getUUID(String name) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(API + "/users/profiles/minecraft/" + name).openConnection();
			// Any status but 200 gives null.
			if (connection.getResponseCode() != 200) return null;
			try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
				String id = JsonParser.parseReader(reader).getAsJsonObject().get("id").getAsString();
				// Puts in dashes as 8-4-4-4-12. An id that already has dashes matches nothing and
				// is parsed as it is.
				return UUID.fromString(id.replaceFirst("(\\w{8})(\\w{4})(\\w{4})(\\w{4})(\\w{12})", "$1-$2-$3-$4-$5"));
			}
		} catch (IOException e) {
			return null;
		}
	}
}
