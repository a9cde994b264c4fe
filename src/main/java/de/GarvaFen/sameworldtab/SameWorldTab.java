/*
 * Entry point of the plugin. Enabling writes the default config if none exists, creates a single
 * TabManager and registers it as an event listener. It then schedules a first full visibility pass
 * 20 ticks (one second) later, so players already online are sorted by world.
 */
package de.GarvaFen.sameworldtab;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class SameWorldTab extends JavaPlugin {

    private static SameWorldTab instance;
    private TabManager tabManager;

    @Override
    public void onEnable() {
        // Set before anything else so getInstance returns this plugin during the rest of startup;
        // it stays null until onEnable runs.
        instance = this;
        
        // Config laden
        saveDefaultConfig();
        
        // Manager initialisieren
        tabManager = new TabManager(this);
        
        // Events registrieren
        Bukkit.getPluginManager().registerEvents(tabManager, this);
        
        // Initiale Tab-Updates starten
        Bukkit.getScheduler().runTaskLater(this, () -> tabManager.updateAllPlayers(), 20L);
        
        getLogger().info("SameWorldTab wurde aktiviert!");
    }

    @Override
    public void onDisable() {
        getLogger().info("SameWorldTab wurde deaktiviert!");
    }

    /**
     * Returns null if called before the plugin is enabled.
     */
    public static SameWorldTab getInstance() {
        return instance;
    }
    
    public TabManager getTabManager() {
        return tabManager;
    }
}
