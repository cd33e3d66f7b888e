/*
 * Handles the unban command on the proxy. It turns the given name into a UUID through UUIDFetcher,
 * asks BanManager whether that UUID is banned, lifts the ban and confirms to the sender. It then
 * sends a framed notice to every online player holding system.unban.see. Players need
 * system.unban, while any non-player sender such as the console skips that check and is named
 * SYSTEM in the notice.
 */
package de.brasatix.commands;

import de.brasatix.data.Data;
import de.brasatix.utils.BanManager;
import de.brasatix.utils.UUIDFetcher;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class Unban_CMD extends Command {

    public Unban_CMD(String name) {
        // The name argument is not passed on, so the command is always registered under the label
        // unban.
        super("unban");
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        if(sender instanceof ProxiedPlayer) {
            ProxiedPlayer p = (ProxiedPlayer) sender;
            if(p.hasPermission("system.unban")) {
                // Exactly one argument is accepted; zero or two or more arguments all lead to the
                // usage message.
                if(args.length==1) {
                    String name = args[0];
                    // The UUID's string form is the key BanManager stores bans under; the name is
                    // resolved again for the unban call rather than reused.
                    if(BanManager.isBanned(UUIDFetcher.getUUID(name).toString())) {
                        BanManager.unban(UUIDFetcher.getUUID(name).toString());
                        p.sendMessage(Data.getPrefix()+"§7Du hast den Spieler §e"+name+" §7entbannt§8.");
                        // The sender also gets this notice if they hold system.unban.see, on top
                        // of the confirmation above.
                        for(ProxiedPlayer all : BungeeCord.getInstance().getPlayers()) {
                            if(all.hasPermission("system.unban.see")) {
                                all.sendMessage(Data.getPrefix()+"§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
                                all.sendMessage(" ");
                                all.sendMessage(Data.getPrefix()+"§7Der Spieler §6"+name+" §7wurde von §e"+p.getName()+" §7entbannt§8.");
                                all.sendMessage("  ");
                                all.sendMessage(Data.getPrefix()+"§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
                            }
                        }
                    } else {
                        p.sendMessage(Data.getPrefix()+"§7Dieser Spieler ist nicht gebannt§8.");
                    }
                } else {
                    p.sendMessage(Data.getPrefix()+"§7Bitte benutze §e/unban <Name>§8.");
                }
            } else {
                p.sendMessage(Data.getPrefix()+"§7Du hast keine Rechte diesen Command auszuführen§8.");
            }
        } else {
            // Non-player senders take the same steps as players, minus the permission check.
            if(args.length==1) {
                String name = args[0];
                if(BanManager.isBanned(UUIDFetcher.getUUID(name).toString())) {
                    BanManager.unban(UUIDFetcher.getUUID(name).toString());
                    sender.sendMessage(Data.getPrefix()+"§7Du hast den Spieler §e"+name+" §7entbannt§8.");
                    for(ProxiedPlayer all : BungeeCord.getInstance().getPlayers()) {
                        if(all.hasPermission("system.unban.see")) {
                            all.sendMessage(Data.getPrefix()+"§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
                            all.sendMessage(" ");
                            all.sendMessage(Data.getPrefix()+"§7Der Spieler §6"+name+" §7wurde von §eSYSTEM §7entbannt§8.");
                            all.sendMessage(" ");
                            all.sendMessage(Data.getPrefix()+"§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
                        }
                    }
                } else {
                    sender.sendMessage(Data.getPrefix()+"§7Dieser Spieler ist nicht gebannt§8.");
                }
            } else {
                sender.sendMessage(Data.getPrefix()+"§7Bitte benutze §e/unban <Name>§8.");
            }
        }
    }
}
