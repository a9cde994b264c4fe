// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    /**
     * Read from the jar when the plugin is built, while Bukkit reads the data folder's config.yml
     * on first getConfig.
     */
    private final FileConfiguration config =
            new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), FileConfiguration.class);

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }

    public void saveDefaultConfig() {
        // config.yml stays in the jar.
    }

    public FileConfiguration getConfig() {
        return config;
    }
}
