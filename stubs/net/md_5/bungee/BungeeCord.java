/*
 * Stand-in for the BungeeCord proxy (net.md_5.bungee.BungeeCord), which no registry serves.
 * It has no network: players are simulated. The real API (net.md-5:bungeecord-api) does the
 * hosting: its PluginManager loads the jars in the plugins folder, dispatches commands and fires
 * events. A player's UUID comes from the Mojang stand-in, as the real proxy gets it at login.
 * main() reads console lines from standard input: "join <name> [permission ...]",
 * "<name>: /<command> [args]", "end", or any other line as a console command.
 */
package net.md_5.bungee;

import com.mojang.MojangApi;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.logging.Logger;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyConfig;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.ReconnectHandler;
import net.md_5.bungee.api.Title;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.config.ConfigurationAdapter;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ServerConnectEvent;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;
import net.md_5.bungee.api.scheduler.TaskScheduler;

public class BungeeCord extends ProxyServer {

	private final Logger logger = Logger.getLogger("BungeeCord");
	private final Map<String, ProxiedPlayer> players = Collections.synchronizedMap(new TreeMap<>(String.CASE_INSENSITIVE_ORDER));
	private final CommandSender console = sender(CommandSender.class, "CONSOLE", null, permission -> true);
	private final File pluginsFolder;
	private final PluginManager pluginManager;

	public static BungeeCord getInstance() {
		return (BungeeCord) ProxyServer.getInstance();
	}

	public BungeeCord(File pluginsFolder) throws IOException {
		this.pluginsFolder = pluginsFolder;
		System.setProperty("mojang.api", MojangApi.start());
		ProxyServer.setInstance(this);
		pluginManager = new PluginManager(this);
		pluginManager.detectPlugins(pluginsFolder);
		pluginManager.loadPlugins();
		pluginManager.enablePlugins();
	}

	// A player logs in with these permissions; a cancelled ServerConnectEvent leaves them out.
	public void join(String name, String... permissions) {
		// The only event fired is ServerConnectEvent, with a null target server; the real proxy
		// fires login events first and names a target server.
		ProxiedPlayer player = sender(ProxiedPlayer.class, name, MojangApi.login(name), Arrays.asList(permissions)::contains);
		players.put(name, player);
		if (pluginManager.callEvent(new ServerConnectEvent(player, null, ServerConnectEvent.Reason.JOIN_PROXY, null)).isCancelled()) {
			players.remove(name);
		}
	}

	// A console or player prints what it is sent as "[name] text"; a player is removed when disconnected.
	private <T extends CommandSender> T sender(Class<T> type, String name, UUID id, Predicate<String> permissions) {
		// These players answer only getName, toString, getUniqueId, hasPermission(String),
		// sendMessage(String) and disconnect(String), and any other call throws
		// UnsupportedOperationException, where a real ProxiedPlayer implements them all.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
			switch (method.getName() + (args == null ? "" : Arrays.toString(method.getParameterTypes()))) {
			case "getName": case "toString": return name;
			case "getUniqueId": return id;
			case "hasPermission[class java.lang.String]": return permissions.test((String) args[0]);
			case "disconnect[class java.lang.String]": players.remove(name); // and the reason is printed:
			case "sendMessage[class java.lang.String]":
				System.out.println("[" + name + "] " + ChatColor.stripColor((String) args[0]));
				return null;
			default: throw new UnsupportedOperationException(method.toString());
			}
		}));
	}

	@Override public Logger getLogger() { return logger; }
	@Override public Collection<ProxiedPlayer> getPlayers() { return new ArrayList<>(players.values()); }
	@Override public ProxiedPlayer getPlayer(String name) { return players.get(name); }
	@Override public PluginManager getPluginManager() { return pluginManager; }
	@Override public CommandSender getConsole() { return console; }
	@Override public File getPluginsFolder() { return pluginsFolder; }
	/**
	 * Always empty here, where the real proxy returns the disabled commands from its
	 * configuration.
	 */
	@Override public Collection<String> getDisabledCommands() { return Collections.emptyList(); }

	@Override
	public ProxyConfig getConfig() {
		// Answers only isLogCommands, always false; every other configuration method throws,
		// unlike the real proxy's configuration.
		return (ProxyConfig) Proxy.newProxyInstance(ProxyConfig.class.getClassLoader(), new Class<?>[] {ProxyConfig.class}, (self, method, args) -> {
			if (method.getName().equals("isLogCommands")) return false;
			throw new UnsupportedOperationException(method.toString());
		});
	}

	@Override
	public void stop() {
		// Only runs each plugin's onDisable; the real proxy also disconnects its players and shuts
		// down.
		for (Plugin plugin : pluginManager.getPlugins()) {
			plugin.onDisable();
		}
	}

	/**
	 * Each of these throws UnsupportedOperationException, where the real proxy implements it.
	 */
	@Override public String getName() { throw new UnsupportedOperationException(); }
	@Override public String getVersion() { throw new UnsupportedOperationException(); }
	@Override public String getTranslation(String name, Object... args) { throw new UnsupportedOperationException(); }
	@Override public ProxiedPlayer getPlayer(UUID uuid) { throw new UnsupportedOperationException(); }
	@Override public Map<String, ServerInfo> getServers() { throw new UnsupportedOperationException(); }
	@Override public ServerInfo getServerInfo(String name) { throw new UnsupportedOperationException(); }
	@Override public ConfigurationAdapter getConfigurationAdapter() { throw new UnsupportedOperationException(); }
	@Override public void setConfigurationAdapter(ConfigurationAdapter adapter) { throw new UnsupportedOperationException(); }
	@Override public ReconnectHandler getReconnectHandler() { throw new UnsupportedOperationException(); }
	@Override public void setReconnectHandler(ReconnectHandler handler) { throw new UnsupportedOperationException(); }
	@Override public void stop(String reason) { throw new UnsupportedOperationException(); }
	@Override public void registerChannel(String channel) { throw new UnsupportedOperationException(); }
	@Override public void unregisterChannel(String channel) { throw new UnsupportedOperationException(); }
	@Override public Collection<String> getChannels() { throw new UnsupportedOperationException(); }
	@Override public String getGameVersion() { throw new UnsupportedOperationException(); }
	@Override public int getProtocolVersion() { throw new UnsupportedOperationException(); }
	@Override public ServerInfo constructServerInfo(String name, InetSocketAddress address, String motd, boolean restricted) { throw new UnsupportedOperationException(); }
	@Override public ServerInfo constructServerInfo(String name, SocketAddress address, String motd, boolean restricted) { throw new UnsupportedOperationException(); }
	@Override public TaskScheduler getScheduler() { throw new UnsupportedOperationException(); }
	@Override public int getOnlineCount() { throw new UnsupportedOperationException(); }
	@Override public void broadcast(String message) { throw new UnsupportedOperationException(); }
	@Override public void broadcast(BaseComponent... message) { throw new UnsupportedOperationException(); }
	@Override public void broadcast(BaseComponent message) { throw new UnsupportedOperationException(); }
	@Override public Collection<ProxiedPlayer> matchPlayer(String match) { throw new UnsupportedOperationException(); }
	@Override public Title createTitle() { throw new UnsupportedOperationException(); }
	@Override public Unsafe unsafe() { throw new UnsupportedOperationException(); }

	public static void main(String[] args) throws IOException {
		BungeeCord proxy = new BungeeCord(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !(line = line.trim()).equals("end"); ) {
			String[] words = line.split(" ");
			CommandSender sender = proxy.console;
			if (words[0].equals("join") && words.length > 1) {
				proxy.join(words[1], Arrays.copyOfRange(words, 2, words.length));
				continue;
			}
			if (words[0].endsWith(":") && line.contains("/")) {
				String name = words[0].substring(0, words[0].length() - 1);
				sender = proxy.getPlayer(name);
				line = line.substring(line.indexOf('/') + 1).trim();
				if (sender == null) {
					System.out.println(name + " is not online");
					continue;
				}
			}
			if (!line.isEmpty() && !proxy.pluginManager.dispatchCommand(sender, line)) {
				System.out.println("Unknown command");
			}
		}
		proxy.stop();
		System.exit(0);
	}
}
