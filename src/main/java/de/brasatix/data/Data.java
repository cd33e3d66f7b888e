/*
 * Gives static access to the shared chat prefix kept in Main and to a fixed no-permission message.
 */
package de.brasatix.data;

import de.brasatix.main.Main;

public class Data {

	static final String noPerms = "§8» §4System §8● §cDu hast keine Rechte, diesen Kommand auszuführen!";

	public static String getPrefix() {
		return Main.pr;
	}


	public static String getNoPerms() {
		return Data.noPerms;
	}
}
