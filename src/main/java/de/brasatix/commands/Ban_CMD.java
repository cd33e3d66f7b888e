/*
 * Handles the proxy-wide ban command, which takes a player name and a numeric reason ID and
 * applies the fixed penalty tied to that ID. Control passes from the sender and permission checks
 * through a UUID lookup and an already-banned test into one switch branch. IDs 1 to 9 go to
 * BanManager.ban and IDs 10 to 15 go to MuteManager.mute, each with its own reason text and
 * length. Once a penalty is recorded, the issuer gets a confirmation and every online player
 * holding Brasatix.notify gets a framed notice. A wrong argument count prints the ID table, and a
 * non-numeric ID or a failed name lookup ends in a chat message rather than an escaping exception.
 */
package de.brasatix.commands;

import de.brasatix.data.Data;
import de.brasatix.main.Main;
import de.brasatix.utils.BanManager;
import de.brasatix.utils.MuteManager;
import de.brasatix.utils.UUIDFetcher;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

/**
 * Each call to execute stands alone, since the class keeps no fields and all state lives in
 * BanManager, MuteManager and the proxy's player list.
 */
public class Ban_CMD extends Command {
	/**
	 * The command is registered under the fixed label "ban" whatever name is passed, because the
	 * parameter never reaches super.
	 */
	public Ban_CMD(String name) {
		super("ban");
	}
	
	/**
	 * Invoked by the proxy for every use of the command, with args holding the words typed after
	 * the label.
	 */
	@Override
	public void execute(CommandSender sender, String[] args) {
		// Only in-game players get past this check; any other CommandSender, such as the console,
		// falls through and receives no reply at all.
		if(sender instanceof ProxiedPlayer) {
			ProxiedPlayer p = (ProxiedPlayer) sender;
			// Either the specific ban node or the command wildcard is enough; the per-ID
			// Ban.Reason nodes are checked later, so a player can pass here and still be refused
			// for a given ID.
			if(p.hasPermission("BungeeCord.command.ban") || p.hasPermission("BungeeCord.command.*")) {
				// Exactly two words are required, for example "ban Steve 3"; zero, one, or three
				// or more words all lead to the ID table below.
				if(args.length == 2) {
					String name = args[0];
					// Both catch clauses cover this whole block, so an exception thrown anywhere
					// inside it is turned into one of two fixed messages.
					try {
						// A non-numeric ID such as "abc" throws NumberFormatException here, before
						// any lookup runs, and is reported the same way as an unknown number in
						// the default branch.
						Integer banID = Integer.valueOf(args[1]);
						// If the UUID lookup yields null, the toString call throws the
						// NullPointerException caught below. Because this test runs before the
						// switch, a player who is already banned can't be muted through IDs 10 to
						// 15 either.
						if(!BanManager.isBanned(UUIDFetcher.getUUID(name).toString())) {
							// The lookup is by exact name among players connected to the proxy, so
							// it is null when the target is offline.
							ProxiedPlayer target = BungeeCord.getInstance().getPlayer(name);
							// Offline targets can't be asked about Ban.bypass, so they are always
							// punishable; an online target holding Ban.bypass is refused with the
							// team-member message.
							if (target == null || !target.hasPermission("Ban.bypass")) {
								// Integer banID is auto-unboxed for the switch. Every case ends in
								// return, so no case falls through into the next.
								switch (banID) {
								case 1:
									// The per-ID node Ban.Reason.N or the wildcard Ban.Reason.*
									// must be held. The same pattern repeats for each ID, so a
									// moderator can be cleared for some reasons and not others.
									if(p.hasPermission("Ban.Reason.1") || p.hasPermission("Ban.Reason.*")) {
										// The UUID is fetched a second time here rather than
										// reused from the check above. The arguments are the UUID
										// string, the typed name, the reason text, a length and
										// the issuer's name. 2419200 equals 28 × 86400, four times
										// the 604800 used for ID 3.
										BanManager.ban(UUIDFetcher.getUUID(name).toString(), name, "Hacks/Hackclient", 2419200, p.getName());
										// The confirmation goes only to the issuer and uses the
										// name exactly as typed, not the casing stored for the
										// player.
										p.sendMessage("§7Du hast erfolgreich §c" + name + "§a gebannt.");
										// Walks every player currently connected to the proxy, the
										// issuer included, so a moderator holding the notify node
										// sees both the confirmation and the notice.
										for(ProxiedPlayer all : BungeeCord.getInstance().getPlayers()) {
											// Only holders of this node receive the five-line
											// block: a separator, a blank line, the issuer and
											// target names, another blank line and a closing
											// separator.
											if(all.hasPermission("Brasatix.notify")) {
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§a" + p.getName() + " §7hat den Spieler " + name + " §cgebannt.");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
											}
										}
									} else {
										// When the per-ID node is missing, nothing is recorded and
										// no notice goes out; the ID shown in the text is written
										// into each branch by hand.
										sender.sendMessage(Data.getPrefix() + "§cDu hast keine Rechte, um für die §nBanID§8 [§e1§8] §czu bannen!");
									}
									// Returning here ends execute at once; a new case added
									// without this return would fall through into the next reason.
									return;
								case 2:
									if(p.hasPermission("Ban.Reason.2") || p.hasPermission("Ban.Reason.*")) {
										// 86400 is the shortest length among the ban IDs, also
										// used by ID 6.
										BanManager.ban(UUIDFetcher.getUUID(name).toString(), name, "Randomkilling", 86400, p.getName());
										p.sendMessage("§7Du hast erfolgreich §c" + name + "§a gebannt.");
										for(ProxiedPlayer all : BungeeCord.getInstance().getPlayers()) {
											if(all.hasPermission("Brasatix.notify")) {
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§a" + p.getName() + " §7hat den Spieler " + name + " §cgebannt.");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
											}
										}
									} else {
										sender.sendMessage(Data.getPrefix() + "§cDu hast keine Rechte, um für die §nBanID§8 [§e2§8] §czu bannen!");
									}
									return;
									
								case 3:
									if(p.hasPermission("Ban.Reason.3") || p.hasPermission("Ban.Reason.*")) {
										// 604800 is 7 × 86400, the same length ID 11 gives to its
										// mute.
										BanManager.ban(UUIDFetcher.getUUID(name).toString(), name, "Trolling", 604800, p.getName());
										p.sendMessage("§7Du hast erfolgreich §c" + name + "§a gebannt.");
										for(ProxiedPlayer all : BungeeCord.getInstance().getPlayers()) {
											if(all.hasPermission("Brasatix.notify")) {
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§a" + p.getName() + " §7hat den Spieler " + name + " §cgebannt.");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
											}
										}
									} else {
										sender.sendMessage(Data.getPrefix() + "§cDu hast keine Rechte, um für die §nBanID§8 [§e3§8] §czu bannen!");
									}
									return;
									
								case 4:
									if(p.hasPermission("Ban.Reason.4") || p.hasPermission("Ban.Reason.*")) {
										// 172800 is 2 × 86400, matching the mute length of ID 13.
										BanManager.ban(UUIDFetcher.getUUID(name).toString(), name, "Scamming", 172800, p.getName());
										p.sendMessage("§7Du hast erfolgreich §c" + name + "§a gebannt.");
										for(ProxiedPlayer all : BungeeCord.getInstance().getPlayers()) {
											if(all.hasPermission("Brasatix.notify")) {
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§a" + p.getName() + " §7hat den Spieler " + name + " §cgebannt.");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
											}
										}
									} else {
										sender.sendMessage(Data.getPrefix() + "§cDu hast keine Rechte, um für die §nBanID§8 [§e4§8] §czu bannen!");
									}
									return;
									
								case 5:
									if(p.hasPermission("Ban.Reason.5") || p.hasPermission("Ban.Reason.*")) {
										// Shares the 2419200 length of ID 1 under a different
										// reason text.
										BanManager.ban(UUIDFetcher.getUUID(name).toString(), name, "Unangebrachter Name", 2419200, p.getName());
										p.sendMessage("§7Du hast erfolgreich §c" + name + "§a gebannt.");
										for(ProxiedPlayer all : BungeeCord.getInstance().getPlayers()) {
											if(all.hasPermission("Brasatix.notify")) {
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§a" + p.getName() + " §7hat den Spieler " + name + " §cgebannt.");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
											}
										}
									} else {
										sender.sendMessage(Data.getPrefix() + "§cDu hast keine Rechte, um für die §nBanID§8 [§e5§8] §czu bannen!");
									}
									return;
									
								case 6:
									if(p.hasPermission("Ban.Reason.6") || p.hasPermission("Ban.Reason.*")) {
										BanManager.ban(UUIDFetcher.getUUID(name).toString(), name, "Unangebrachter Skin", 86400, p.getName());
										p.sendMessage("§7Du hast erfolgreich §c" + name + "§a gebannt.");
										for(ProxiedPlayer all : BungeeCord.getInstance().getPlayers()) {
											if(all.hasPermission("Brasatix.notify")) {
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§a" + p.getName() + " §7hat den Spieler " + name + " §cgebannt.");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
											}
										}
									} else {
										sender.sendMessage(Data.getPrefix() + "§cDu hast keine Rechte, um für die §nBanID§8 [§e6§8] §czu bannen!");
									}
									return;

								case 7:
									if(p.hasPermission("Ban.Reason.7") || p.hasPermission("Ban.Reason.*")) {
										// Passes -1 rather than a positive length, as IDs 8, 9 and
										// 15 do; how that value is treated is decided inside the
										// manager that receives it.
										BanManager.ban(UUIDFetcher.getUUID(name).toString(), name, "Bugusing", -1, p.getName());
										p.sendMessage("§7Du hast erfolgreich §c" + name + "§a gebannt.");
										for(ProxiedPlayer all : BungeeCord.getInstance().getPlayers()) {
											if(all.hasPermission("Brasatix.notify")) {
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§a" + p.getName() + " §7hat den Spieler " + name + " §cgebannt.");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
											}
										}
									} else {
										sender.sendMessage(Data.getPrefix() + "§cDu hast keine Rechte, um für die §nBanID§8 [§e7§8] §czu bannen!");
									}
									return;
									
								case 8:
									if(p.hasPermission("Ban.Reason.8") || p.hasPermission("Ban.Reason.*")) {
										BanManager.ban(UUIDFetcher.getUUID(name).toString(), name, "Echtgeldhandel", -1, p.getName());
										p.sendMessage("§7Du hast erfolgreich §c" + name + "§a gebannt.");
										for(ProxiedPlayer all : BungeeCord.getInstance().getPlayers()) {
											if(all.hasPermission("Brasatix.notify")) {
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§a" + p.getName() + " §7hat den Spieler " + name + " §cgebannt.");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
											}
										}
									} else {
										sender.sendMessage(Data.getPrefix() + "§cDu hast keine Rechte, um für die §nBanID§8 [§e8§8] §czu bannen!");
									}
									return;
									
								case 9:
									if(p.hasPermission("Ban.Reason.9") || p.hasPermission("Ban.Reason.*")) {
										BanManager.ban(UUIDFetcher.getUUID(name).toString(), name, "Ban eines Admins", -1, p.getName());
										p.sendMessage("§7Du hast erfolgreich §c" + name + "§a gebannt.");
										for(ProxiedPlayer all : BungeeCord.getInstance().getPlayers()) {
											if(all.hasPermission("Brasatix.notify")) {
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§a" + p.getName() + " §7hat den Spieler " + name + " §cgebannt.");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
											}
										}
									} else {
										sender.sendMessage(Data.getPrefix() + "§cDu hast keine Rechte, um für die §nBanID§8 [§e9§8] §czu bannen!");
									}
									return;
									
								case 10:
									if(p.hasPermission("Ban.Reason.10") || p.hasPermission("Ban.Reason.*")) {
										// From ID 10 on, the penalty is routed to MuteManager.mute
										// with the same argument order as the ban calls. The
										// confirmation and notice text stay the same as in the ban
										// branches.
										MuteManager.mute(UUIDFetcher.getUUID(name).toString(), name, "Beleidigungen", 86400, p.getName());
										p.sendMessage("§7Du hast erfolgreich §c" + name + "§a gebannt.");
										for(ProxiedPlayer all : BungeeCord.getInstance().getPlayers()) {
											if(all.hasPermission("Brasatix.notify")) {
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§a" + p.getName() + " §7hat den Spieler " + name + " §cgebannt.");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
											}
										}
									} else {
										sender.sendMessage(Data.getPrefix() + "§cDu hast keine Rechte, um für die §nBanID§8 [§e10§8] §czu bannen!");
									}
									return;
									
								case 11:
									if(p.hasPermission("Ban.Reason.11") || p.hasPermission("Ban.Reason.*")) {
										// 604800 again, mirroring the ban length of ID 3.
										MuteManager.mute(UUIDFetcher.getUUID(name).toString(), name, "Drohung", 604800, p.getName());
										p.sendMessage("§7Du hast erfolgreich §c" + name + "§a gebannt.");
										for(ProxiedPlayer all : BungeeCord.getInstance().getPlayers()) {
											if(all.hasPermission("Brasatix.notify")) {
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§a" + p.getName() + " §7hat den Spieler " + name + " §cgebannt.");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
											}
										}
									} else {
										sender.sendMessage(Data.getPrefix() + "§cDu hast keine Rechte, um für die §nBanID§8 [§e11§8] §czu bannen!");
									}
									return;
									
								case 12:
									if(p.hasPermission("Ban.Reason.12") || p.hasPermission("Ban.Reason.*")) {
										// 259200 is 3 × 86400, a length that appears only in this
										// branch.
										MuteManager.mute(UUIDFetcher.getUUID(name).toString(), name, "Werbung", 259200, p.getName());
										p.sendMessage("§7Du hast erfolgreich §c" + name + "§a gebannt.");
										for(ProxiedPlayer all : BungeeCord.getInstance().getPlayers()) {
											if(all.hasPermission("Brasatix.notify")) {
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§a" + p.getName() + " §7hat den Spieler " + name + " §cgebannt.");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
											}
										}
									} else {
										sender.sendMessage(Data.getPrefix() + "§cDu hast keine Rechte, um für die §nBanID§8 [§e12§8] §czu bannen!");
									}
									return;
									
								case 13:
									if(p.hasPermission("Ban.Reason.13") || p.hasPermission("Ban.Reason.*")) {
										// The reason text here is longer than the "Betteln" label
										// shown in the ID table.
										MuteManager.mute(UUIDFetcher.getUUID(name).toString(), name, "Betteln nach Item's / Rängen", 172800, p.getName());
										p.sendMessage("§7Du hast erfolgreich §c" + name + "§a gebannt.");
										for(ProxiedPlayer all : BungeeCord.getInstance().getPlayers()) {
											if(all.hasPermission("Brasatix.notify")) {
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§a" + p.getName() + " §7hat den Spieler " + name + " §cgebannt.");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
											}
										}
									} else {
										sender.sendMessage(Data.getPrefix() + "§cDu hast keine Rechte, um für die §nBanID§8 [§e13§8] §czu bannen!");
									}
									return;
									
								case 14:
									if(p.hasPermission("Ban.Reason.14") || p.hasPermission("Ban.Reason.*")) {
										MuteManager.mute(UUIDFetcher.getUUID(name).toString(), name, "Spamming", 86400, p.getName());
										p.sendMessage("§7Du hast erfolgreich §c" + name + "§a gebannt.");
										for(ProxiedPlayer all : BungeeCord.getInstance().getPlayers()) {
											if(all.hasPermission("Brasatix.notify")) {
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§a" + p.getName() + " §7hat den Spieler " + name + " §cgebannt.");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
											}
										}
									} else {
										sender.sendMessage(Data.getPrefix() + "§cDu hast keine Rechte, um für die §nBanID§8 [§e14§8] §czu bannen!");
									}
									return;
									
								case 15:
									if(p.hasPermission("Ban.Reason.15") || p.hasPermission("Ban.Reason.*")) {
										// The only mute branch that passes -1 as its length.
										MuteManager.mute(UUIDFetcher.getUUID(name).toString(), name, "Extrem", -1, p.getName());
										p.sendMessage("§7Du hast erfolgreich §c" + name + "§a gebannt.");
										for(ProxiedPlayer all : BungeeCord.getInstance().getPlayers()) {
											if(all.hasPermission("Brasatix.notify")) {
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§a" + p.getName() + " §7hat den Spieler " + name + " §cgebannt.");
												all.sendMessage(" ");
												all.sendMessage(Data.getPrefix() + "§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
											}
										}
									} else {
										sender.sendMessage(Data.getPrefix() + "§cDu hast keine Rechte, um für die §nBanID§8 [§e15§8] §czu bannen!");
									}
									return;

								// Reached for numeric IDs outside 1 to 15, such as 0, 16 or
								// negative values. Nothing is recorded and the sender gets the
								// same text as for a non-numeric ID.
								default:
									sender.sendMessage(Data.getPrefix() + "§cDiese §nBanID§c gibt es nicht!");
								}
							} else sender.sendMessage(Data.getPrefix() + "§cDu kannst keine §4Teammitglieder §cbannen!");
						} else sender.sendMessage(Data.getPrefix() + "§cDieser Spieler ist bereits gebannt!");
					} catch (NullPointerException e) {
						// Any NullPointerException in the try block lands here, including one
						// caused by a null UUID lookup, so the message may also appear when the
						// null comes from elsewhere in the block.
						sender.sendMessage(Data.getPrefix() + "§cDieser Spieler war noch nie auf dem Netzwerk!");
					} catch (NumberFormatException e) {
						// Only the Integer.valueOf call at the top of the block is expected to
						// throw this.
						sender.sendMessage(Data.getPrefix() + "§cDiese §nBanID§c gibt es nicht!");
					}
				} else {
					// The table lists all fifteen IDs that the switch handles. IDs 1 to 9 are
					// tagged BAN and 10 to 15 MUTE, which matches which manager each case calls.
					sender.sendMessage(Main.pr + "§7ID: §21 §8➜ §cHacks §7/ §cHackclient §8» §4BAN");
					sender.sendMessage(Data.getPrefix() + "§7ID: §22 §8➜ §cRandomkilling §8» §4BAN");
					sender.sendMessage(Data.getPrefix() + "§7ID: §23 §8➜ §cTrolling §8» §4BAN");
					sender.sendMessage(Data.getPrefix() + "§7ID: §24 §8➜ §cScamming §8» §4BAN");
					sender.sendMessage(Data.getPrefix() + "§7ID: §25 §8➜ §cUnangebrachter Name §8» §4BAN");
					sender.sendMessage(Data.getPrefix() + "§7ID: §26 §8➜ §cUnangebrachter Skin §8» §4BAN");
					sender.sendMessage(Data.getPrefix() + "§7ID: §27 §8➜ §cBugusing §8» §4BAN");
					sender.sendMessage(Data.getPrefix() + "§7ID: §28 §8➜ §cEchtgeldhandel §8» §4BAN");
					sender.sendMessage(Data.getPrefix() + "§7ID: §29 §8➜ §cBan eines Admins §8» §4BAN");
					// From here on the tag reads MUTE, matching the switch to MuteManager.mute at
					// case 10; the two must be kept in step when IDs are added or reordered.
					sender.sendMessage(Data.getPrefix() + "§7ID: §210 §8➜ §cBeleidigungen §8» §cMUTE");
					sender.sendMessage(Data.getPrefix() + "§7ID: §211 §8➜ §cDrohung §8» §cMUTE");
					sender.sendMessage(Data.getPrefix() + "§7ID: §212 §8➜ §cWerbung §8» §cMUTE");
					sender.sendMessage(Data.getPrefix() + "§7ID: §213 §8➜ §cBetteln §8» §cMUTE");
					sender.sendMessage(Data.getPrefix() + "§7ID: §214 §8➜ §cSpamming §8» §cMUTE");
					sender.sendMessage(Data.getPrefix() + "§7ID: §215 §8➜ §cExtrem §8» §cMUTE");
				}
			} else sender.sendMessage(Data.getPrefix() + "§cDu hast keine Rechte, um diesen Kommand auszuführen!");
		}
	}
}
