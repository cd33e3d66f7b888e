/*
 * Keeps one static JDBC connection shared by the whole plug-in, built from the public host, port,
 * database, username and password fields, which must be set before connect(). connect() only logs
 * a failure, leaving con null, so it must succeed before createTables() or any query(). query()
 * binds values to the statement's placeholders and runs every read and write of BanManager and
 * MuteManager.
 */
package de.brasatix.utils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import net.md_5.bungee.BungeeCord;

public class MySQL {

	public static String host, username, password, database, port;
	public static Connection con;

	public static boolean isConnected() {
		// Only tells whether a connection object was made; it doesn't check that it is still open.
		return con != null;
	}

	public static void connect() {
		try {
			con = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, username, password);
			BungeeCord.getInstance().getLogger().info("[MySQL] Verbindung aufgebaut!");
		} catch (SQLException e) {
			BungeeCord.getInstance().getLogger().warning("[MySQL] Verbindung fehlgeschlagen: " + e.getMessage());
		}
	}

	public static void close() {
		try {
			// Requires a successful connect(), as con is null otherwise.
			con.close();
			con = null;
			BungeeCord.getInstance().getLogger().info("[MySQL] Verbindung geschlossen!");
		} catch (SQLException e) {
			BungeeCord.getInstance().getLogger().warning("[MySQL] " + e.getMessage());
		}
	}

	public static void createTables() {
		query("CREATE TABLE IF NOT EXISTS BannedPlayers (Spielername VARCHAR(100), UUID VARCHAR(100), Ende BIGINT, Grund VARCHAR(100), Banner VARCHAR(100))");
		query("CREATE TABLE IF NOT EXISTS MutedPlayers (Spielername VARCHAR(100), UUID VARCHAR(100), Ende BIGINT, Grund VARCHAR(100), Muter VARCHAR(100))");
	}

	// Runs a statement with its values; returns the first column of the first row it selects, else null.
	// A failed statement throws, so that no caller takes it for an empty result.
	public static Object query(String qry, Object... values) {
		try (PreparedStatement ps = con.prepareStatement(qry)) {
			for (int i = 0; i < values.length; i++) {
				// JDBC parameters count from 1, so values[0] binds the first question mark.
				ps.setObject(i + 1, values[i]);
			}
			// execute gives false for INSERT, DELETE and CREATE, which therefore return null like
			// a SELECT with no rows.
			if (!ps.execute()) return null;
			try (ResultSet rs = ps.getResultSet()) {
				// Only the first row counts: with two rows for one UUID, SELECT Ende yields the
				// first row's Ende.
				return rs.next() ? rs.getObject(1) : null;
			}
		} catch (SQLException e) {
			BungeeCord.getInstance().getLogger().warning("[MySQL] " + e.getMessage());
			throw new IllegalStateException(e);
		}
	}
}
