/*
 * Adds a mute row to MutedPlayers; Ende is the end in epoch milliseconds, or -1 for permanent.
 */
package de.brasatix.utils;

public class MuteManager {

	public static void mute(String uuid, String name, String reason, long seconds, String muter) {
		// seconds == -1 marks a permanent mute
		long end = seconds == -1 ? -1 : System.currentTimeMillis() + seconds * 1000;
		MySQL.query("INSERT INTO MutedPlayers (Spielername, UUID, Ende, Grund, Muter) VALUES (?, ?, ?, ?, ?)", name, uuid, end, reason, muter);
	}
}
