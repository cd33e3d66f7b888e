/*
 * Integration tests that start the BungeeCord class from stubs with the built plug-in jar on a
 * MySQL test database, then drive joins and commands and check both the printed messages and the
 * stored rows. start() lays out the plug-in folder with its MySQL.yml, drops both tables, captures
 * standard output and only then builds the proxy. Each helper returns only what was printed during
 * its own action, one "[name] text" line per message with colour codes stripped. All tests share
 * one proxy and one database, so each uses its own player names.
 */
package de.brasatix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import net.md_5.bungee.BungeeCord;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// The plug-in as the proxy loads it: target/BanSystem.jar in the BungeeCord stand-in, on the test database
// that .ci/run creates. Each test uses its own player names.
class BanSystemIT {

	/**
	 * Receives all of System.out once start() has run; run() empties it before each action.
	 */
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	static BungeeCord proxy;
	static Statement db;

	@BeforeAll
	static void start() throws Exception {
		File plugins = Files.createTempDirectory("plugins").toFile();
		Files.copy(Paths.get("target/BanSystem.jar"), plugins.toPath().resolve("BanSystem.jar"));
		File folder = new File(plugins, "BanSystem");
		folder.mkdir();
		Files.write(new File(folder, "MySQL.yml").toPath(), ("MySQL:\n  Host: localhost\n  Benutzername: bansystem\n"
				+ "  Passwort: bansystem\n  Datenbank: bansystem_test\n  Port: '3306'\n").getBytes(StandardCharsets.UTF_8));
		Connection connection = DriverManager.getConnection("jdbc:mysql://localhost:3306/bansystem_test", "bansystem", "bansystem");
		db = connection.createStatement();
		// Drops rows left by earlier runs, so the tables and rows checked below come only from
		// this run.
		db.execute("DROP TABLE IF EXISTS BannedPlayers, MutedPlayers");
		// Set before the proxy is built, so output printed while the plug-in loads also lands in
		// the buffer.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		proxy = new BungeeCord(plugins);
	}

	// What the stand-in prints while the action runs.
	static String run(Runnable action) {
		out.reset();
		action.run();
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	static String command(String player, String line) {
		// A null player sends as the console; a name that is not online gives a null sender from
		// getPlayer.
		return run(() -> proxy.getPluginManager().dispatchCommand(player == null ? proxy.getConsole() : proxy.getPlayer(player), line));
	}

	static String join(String player, String... permissions) {
		return run(() -> proxy.join(player, permissions));
	}

	@Test
	void startEnablesThePluginWithItsTables() throws Exception {
		assertNotNull(proxy.getPluginManager().getPlugin("BanSystem"));
		ResultSet tables = db.executeQuery("SELECT COUNT(*) FROM information_schema.TABLES WHERE TABLE_SCHEMA = 'bansystem_test'"
				+ " AND TABLE_NAME IN ('BannedPlayers', 'MutedPlayers')");
		tables.next();
		// 2 means both tables exist in the test schema.
		assertEquals(2, tables.getInt(1));
	}

	@Test
	void banKicksTheTargetAndTurnsThemAwayOnJoining() throws Exception {
		join("Mod", "BungeeCord.command.ban", "Ban.Reason.2", "Ban.Reason.7");
		join("Watcher", "Brasatix.notify");
		join("Griefer");
		// The second argument is a ban ID, allowed by the Ban.Reason.<id> permissions; as asserted
		// below, ID 2 bans for Randomkilling for about a day and ID 7 permanently.
		String banned = command("Mod", "ban Griefer 2");
		assertTrue(banned.contains("[Mod] Du hast erfolgreich Griefer gebannt."), banned);
		assertTrue(banned.contains("[Watcher] » System ● Mod hat den Spieler Griefer gebannt."), banned);
		assertTrue(banned.contains("[Griefer] Du wurdest von dem Servernetzwerk gebannt.\n\n» Grund: Randomkilling"), banned);
		// Null because the stub's disconnect removes the player from its map.
		assertNull(proxy.getPlayer("Griefer"));

		String again = join("Griefer");
		// A one-day ban read back within a minute shows 23 hours 59 minutes, since the seconds
		// left are truncated: 86395 s gives 0 weeks 0 days 23 hours 59 minutes 55 seconds.
		assertTrue(again.contains("Grund: Randomkilling\n » Banner: Mod\n » Verbleibende Zeit: 0 Woche(n) 0 Tag(e) 23 Stunde(n) 59 Minute(n)"), again);
		assertNull(proxy.getPlayer("Griefer"));

		join("Cheater");
		command("Mod", "ban Cheater 7");
		String permanent = join("Cheater");
		assertTrue(permanent.contains("Verbleibende Zeit: PERMANENT"), permanent);
		assertNull(proxy.getPlayer("Cheater"));

		// A failing query is no "not banned": the ban fails openly and the banned player stays out.
		db.execute("RENAME TABLE BannedPlayers TO BannedPlayersAway");
		try {
			String failed = command("Mod", "ban Watcher 2");
			assertFalse(failed.contains("erfolgreich"), failed);
			assertNotNull(proxy.getPlayer("Watcher"));
			// The join check hits the same failing query, and Cheater must still be kept out.
			join("Cheater");
			assertNull(proxy.getPlayer("Cheater"));
		} finally {
			// Restored in finally so that later tests on the shared database find the table.
			db.execute("RENAME TABLE BannedPlayersAway TO BannedPlayers");
		}
	}

	@Test
	void muteIsStoredWithReasonAndEnd() throws Exception {
		join("Muter", "BungeeCord.command.ban", "Ban.Reason.*");
		join("Spammer");
		long before = System.currentTimeMillis();
		// ID 10 is a mute: a MutedPlayers row with reason Beleidigungen lasting one day, and the
		// player stays online.
		command("Muter", "ban Spammer 10");
		ResultSet mute = db.executeQuery("SELECT Grund, Ende, Muter FROM MutedPlayers WHERE Spielername = 'Spammer'");
		assertTrue(mute.next());
		assertEquals("Beleidigungen", mute.getString("Grund"));
		assertEquals("Muter", mute.getString("Muter"));
		long end = mute.getLong("Ende");
		// Ende must lie between before + 86,400,000 and now + 86,400,000 ms, a one-day mute taken
		// between the two clock readings.
		assertTrue(end >= before + 86400000L && end <= System.currentTimeMillis() + 86400000L, "Ende " + end);
		assertNotNull(proxy.getPlayer("Spammer"));
	}

	@Test
	void unbanFromTheConsoleAndFromAPlayerLetsThemJoinAgain() {
		join("Admin", "BungeeCord.command.ban", "Ban.Reason.1", "system.unban");
		join("Seer", "system.unban.see");
		join("Hacker1");
		join("Hacker2");
		command("Admin", "ban Hacker1 1");
		command("Admin", "ban Hacker2 1");

		// From the console, the notice to holders of system.unban.see names SYSTEM as the
		// unbanner.
		String console = command(null, "unban Hacker1");
		assertTrue(console.contains("[CONSOLE] » System ● Du hast den Spieler Hacker1 entbannt."), console);
		assertTrue(console.contains("[Seer] » System ● Der Spieler Hacker1 wurde von SYSTEM entbannt."), console);
		String player = command("Admin", "unban Hacker2");
		assertTrue(player.contains("[Admin] » System ● Du hast den Spieler Hacker2 entbannt."), player);
		assertTrue(player.contains("[Seer] » System ● Der Spieler Hacker2 wurde von Admin entbannt."), player);

		// A player still banned would be turned away and leave getPlayer null.
		join("Hacker1");
		join("Hacker2");
		assertNotNull(proxy.getPlayer("Hacker1"));
		assertNotNull(proxy.getPlayer("Hacker2"));
	}

	@Test
	void anExpiredBanIsLiftedOnJoining() throws Exception {
		join("Judge", "BungeeCord.command.ban", "Ban.Reason.3");
		join("Announced", "system.unban.bc.see");
		join("Troll");
		command("Judge", "ban Troll 3");
		// Ende = 1 ms after the epoch is long past, so the next join finds the ban expired.
		db.executeUpdate("UPDATE BannedPlayers SET Ende = 1 WHERE Spielername = 'Troll'");

		String joined = join("Troll");
		// The lifting is announced to holders of system.unban.bc.see, and the ban row is deleted.
		assertTrue(joined.contains("[Announced] » System ● Troll wurde von dem SYSTEM entbannt."), joined);
		assertNotNull(proxy.getPlayer("Troll"));
		ResultSet ban = db.executeQuery("SELECT * FROM BannedPlayers WHERE Spielername = 'Troll'");
		assertFalse(ban.next());
	}

	@Test
	void banAndUnbanRefuseWhatTheyMayNotDo() {
		join("Helper", "BungeeCord.command.ban", "Ban.Reason.1", "system.unban");
		join("Owner", "Ban.bypass");
		join("Guest");
		// Without arguments, ban prints its list of IDs, with ID 15 listed as a mute.
		assertTrue(command("Helper", "ban").contains("ID: 15 ➜ Extrem » MUTE"));
		assertTrue(command("Helper", "ban Nobody 1").contains("Dieser Spieler war noch nie auf dem Netzwerk!"));
		// Owner holds Ban.bypass, so counts as a team member and can't be banned.
		assertTrue(command("Helper", "ban Owner 1").contains("Du kannst keine Teammitglieder bannen!"));
		// Helper holds only Ban.Reason.1, so ID 3 is refused.
		assertTrue(command("Helper", "ban Guest 3").contains("Du hast keine Rechte, um für die BanID [3] zu bannen!"));
		assertTrue(command("Guest", "ban Helper 1").contains("Du hast keine Rechte, um diesen Kommand auszuführen!"));
		assertTrue(command("Helper", "unban Guest").contains("Dieser Spieler ist nicht gebannt."));
		assertTrue(command("Helper", "unban").contains("Bitte benutze /unban <Name>."));
		command("Helper", "ban Guest 1");
		// A second ban on a player already banned is refused.
		assertTrue(command("Helper", "ban Guest 1").contains("Dieser Spieler ist bereits gebannt!"));
		assertNotNull(proxy.getPlayer("Owner"));
	}
}
