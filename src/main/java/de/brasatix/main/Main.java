/*
 * Plugin entry point. On enable it registers the ban and unban commands and the connect listener.
 * It then makes sure MySQL.yml exists with default keys, copies its values into MySQL's static
 * connection fields, and connects and creates tables only if no connection is open. On disable it
 * closes an open connection. The static pr is the prefix Data.getPrefix hands to every message.
 */
package de.brasatix.main;

import de.brasatix.commands.Ban_CMD;
import de.brasatix.commands.Unban_CMD;
import de.brasatix.listener.Login_Listener;
import de.brasatix.utils.MySQL;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

public class Main extends Plugin {

    public static Main instance;
    public static String pr = "§8» §4System §8● ";

    @Override
    public void onEnable() {
        init();
        instance = this;

        // createFile must come before loadFile so the first start finds a file to read. Both must
        // come before connect so the host, user, password, database and port are set.
        createFile();
        loadFile();

        if(!MySQL.isConnected()) {
            MySQL.connect();
            MySQL.createTables();
        }
    }

    @Override
    public void onDisable() {
        if(MySQL.isConnected()) {
            MySQL.close();
        }
    }

    private void init() {
        BungeeCord.getInstance().getPluginManager().registerCommand(this, new Ban_CMD("ban"));
        BungeeCord.getInstance().getPluginManager().registerCommand(this, new Unban_CMD("unban"));
        BungeeCord.getInstance().getPluginManager().registerListener(this, new Login_Listener());
    }

    public static Main getInstance() {
        return instance;
    }

    public void createFile() {
        // mkdir creates only the last folder level and its result is not checked.
        if (!getDataFolder().exists()) getDataFolder().mkdir();
        File file = new File(getDataFolder().getPath(), "MySQL.yml");

        if (!file.exists()) {
            try {
                // The fresh file is empty, so loading it yields an empty configuration. The
                // defaults are set on that and then written back.
                file.createNewFile();
                Configuration configuration = ConfigurationProvider.getProvider(YamlConfiguration.class).load(file);
                configuration.set("MySQL.Host", "localhost");
                configuration.set("MySQL.Benutzername", "root");
                configuration.set("MySQL.Passwort", "your password");
                configuration.set("MySQL.Datenbank", "your database");
                // The port is stored as text, matching how loadFile reads it with getString.
                configuration.set("MySQL.Port", "3306");
                ConfigurationProvider.getProvider(YamlConfiguration.class).save(configuration, file);
            } catch (IOException e) {
                // A failure is only logged, and onEnable carries on to loadFile and the connect
                // attempt.
                BungeeCord.getInstance().getLogger().warning("[MySQL] MySQL.yml konnte nicht angelegt werden: " + e.getMessage());
            }
        }
    }

    public void loadFile() {
        File file = new File(getDataFolder().getPath(), "MySQL.yml");

        try {
            Configuration configuration = ConfigurationProvider.getProvider(YamlConfiguration.class).load(file);
            MySQL.host = configuration.getString("MySQL.Host");
            MySQL.username = configuration.getString("MySQL.Benutzername");
            MySQL.password = configuration.getString("MySQL.Passwort");
            MySQL.database = configuration.getString("MySQL.Datenbank");
            MySQL.port = configuration.getString("MySQL.Port");
        } catch (IOException e) {
            // If reading fails, the MySQL fields keep whatever values they held before.
            BungeeCord.getInstance().getLogger().warning("[MySQL] MySQL.yml konnte nicht gelesen werden: " + e.getMessage());
        }
    }
}
