/*
 * Checks each player's attempt to connect to a backend server against BanManager, at highest
 * listener priority. An active ban cancels the connection and disconnects the player with the
 * reason, the banner and the remaining time. An expired ban is removed and announced to players
 * holding system.unban.bc.see. A runtime exception during the check also cancels and disconnects.
 */
package de.brasatix.listener;

import de.brasatix.data.Data;
import de.brasatix.utils.BanManager;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ServerConnectEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;
import net.md_5.bungee.event.EventPriority;

public class Login_Listener implements Listener {

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onServerConnect(ServerConnectEvent e){

		final ProxiedPlayer pp = e.getPlayer();

		try {
			if(BanManager.isBanned(pp.getUniqueId().toString())){

				final long current = System.currentTimeMillis();
				final long end = BanManager.getEnd(pp.getUniqueId().toString());

				// end == -1 marks a permanent ban
				if(current < end | end == -1){
					// Cancelling stops the switch to the target server, and the disconnect then
					// closes the proxy connection with the ban screen.
					e.setCancelled(true);
					pp.disconnect("§7§m--------------§8§l » §cServerNetwork.example §8§l« §7§m--------------§7 \n\n §7Du wurdest von dem Servernetzwerk §4gebannt. \n\n " +
									"§8» §7Grund: §e" + BanManager.getReason(pp.getUniqueId().toString()) +"\n §8» §7Banner: §a" + BanManager.getBanner(pp.getUniqueId().toString()) +
									"\n§8 » §7Verbleibende Zeit: §e" + BanManager.getRemainingTime(pp.getUniqueId().toString()) + "\n\n §7§m                         ------------------ \n" +
									"§7Unrechter Ban? Stelle einen §aEntbannungsantrag §7auf unserem Forum.");
				} else {
					// Reaching this branch means end is neither -1 nor ahead of the current time,
					// so the ban has run out. For example, end 5000 with current 6000 is removed
					// here, and the connection goes ahead.
					BanManager.unban(pp.getUniqueId().toString());
					for(ProxiedPlayer all : BungeeCord.getInstance().getPlayers()) {
						if(all.hasPermission("system.unban.bc.see")) {
							all.sendMessage(Data.getPrefix()+"§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
							all.sendMessage(" ");
							all.sendMessage(Data.getPrefix()+"§c"+pp.getName()+"§7 wurde von dem §4SYSTEM §7entbannt§8.");
							all.sendMessage("   ");
							all.sendMessage(Data.getPrefix()+"§7[]§m----------------§7[§4§lINFO§7]§7§m----------------§7[]");
						}
					}
				}
			}
		} catch (RuntimeException ex) {
			// the ban could not be checked: the player is turned away rather than let in
			e.setCancelled(true);
			pp.disconnect("§7Dein Bannstatus konnte nicht geprüft werden§8. §7Bitte versuche es später erneut§8.");
		}
	}
}
