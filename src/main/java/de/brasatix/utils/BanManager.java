/*
 * Stores bans as rows of the BannedPlayers table through MySQL.query and reads them back by UUID;
 * ban also disconnects the target at once when a player of that name is online. Ende holds the end
 * as epoch milliseconds, or -1 for a permanent ban. Each getter runs its own SELECT and returns
 * the first column of the first matching row, so MySQL must be connected first.
 */
package de.brasatix.utils;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.connection.ProxiedPlayer;

public class BanManager {

	public static void ban(String uuid, String name, String reason, long seconds, String banner) {
		// seconds == -1 marks a permanent ban
		long end = seconds == -1 ? -1 : System.currentTimeMillis() + seconds * 1000;
		MySQL.query("INSERT INTO BannedPlayers (Spielername, UUID, Ende, Grund, Banner) VALUES (?, ?, ?, ?, ?)", name, uuid, end, reason, banner);

		ProxiedPlayer target = BungeeCord.getInstance().getPlayer(name);
		if (target != null) {
			target.disconnect("§7Du wurdest von dem Servernetzwerk §4gebannt§8.\n\n§8» §7Grund: §e" + reason);
		}
	}

	public static void unban(String uuid) {
		MySQL.query("DELETE FROM BannedPlayers WHERE UUID = ?", uuid);
	}

	public static boolean isBanned(String uuid) {
		// True when any row has this UUID, duplicates included; a failing query throws instead of
		// reading as not banned.
		return MySQL.query("SELECT UUID FROM BannedPlayers WHERE UUID = ?", uuid) != null;
	}

	public static long getEnd(String uuid) {
		// Precondition: a row must exist, since with none query returns null and the cast null
		// makes longValue throw NullPointerException.
		return ((Number) MySQL.query("SELECT Ende FROM BannedPlayers WHERE UUID = ?", uuid)).longValue();
	}

	public static String getReason(String uuid) {
		return (String) MySQL.query("SELECT Grund FROM BannedPlayers WHERE UUID = ?", uuid);
	}

	public static String getBanner(String uuid) {
		return (String) MySQL.query("SELECT Banner FROM BannedPlayers WHERE UUID = ?", uuid);
	}

	public static String getRemainingTime(String uuid) {
		long end = getEnd(uuid);
		if (end == -1) {
			return "§4PERMANENT";
		}
		// Seconds left are truncated and split by division and remainder; 90061 s gives 0 weeks, 1
		// day, 1 hour, 1 minute, 1 second.
		long seconds = (end - System.currentTimeMillis()) / 1000;
		long weeks = seconds / 604800;
		long days = seconds % 604800 / 86400;
		long hours = seconds % 86400 / 3600;
		long minutes = seconds % 3600 / 60;
		return "§e" + weeks + " §7Woche(n) §e" + days + " §7Tag(e) §e" + hours + " §7Stunde(n) §e" + minutes + " §7Minute(n) §e" + seconds % 60 + " §7Sekunde(n)";
	}
}
