/*
 * Controls which online players can see each other. A viewer sees only players in the same world,
 * unless the viewer's own world is named in the config list "global-tab-worlds", where everyone is
 * shown. Join, quit and world-change events each schedule a full recompute of every viewer/target
 * pair 10 ticks later. Each pass rereads the config list, so changes to the loaded config apply on
 * the next pass.
 */
package de.GarvaFen.sameworldtab;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class TabManager implements Listener {

    private final SameWorldTab plugin;

    public TabManager(SameWorldTab plugin) {
        this.plugin = plugin;
    }

    /**
     * Aktualisiert die Tab-Liste für alle Spieler
     */
    public void updateAllPlayers() {
        // Each call to updatePlayerTab loops over all online players, so one refresh makes N×N
        // show or hide calls.
        for (Player player : Bukkit.getOnlinePlayers()) {
            updatePlayerTab(player);
        }
    }

    /**
     * Aktualisiert die Tab-Liste für einen spezifischen Spieler
     */
    public void updatePlayerTab(Player viewer) {
        List<String> globalWorlds = plugin.getConfig().getStringList("global-tab-worlds");
        // Only the viewer's world is checked, so visibility can be one-sided: a player in a global
        // world sees someone in world A, while that player in A does not see them back.
        boolean globalTab = globalWorlds.contains(viewer.getWorld().getName());

        for (Player target : Bukkit.getOnlinePlayers()) {
            // Spieler sich selbst immer anzeigen
            if (viewer.equals(target)) {
                viewer.showPlayer(plugin, target);
                continue;
            }

            // In globalen Welten: Alle sehen sich
            if (globalTab) {
                viewer.showPlayer(plugin, target);
                continue;
            }

            // In normalen Welten: Nur Spieler in der gleichen Welt anzeigen
            World viewerWorld = viewer.getWorld();
            World targetWorld = target.getWorld();

            // Nether and End are separate World objects, so a player in world_nether is hidden
            // from players in world.
            if (viewerWorld.equals(targetWorld)) {
                viewer.showPlayer(plugin, target);
            } else {
                // The plugin argument ties this hide to this plugin, and a later showPlayer with
                // the same plugin reverses it.
                viewer.hidePlayer(plugin, target);
            }
        }
    }

    // Event Handler

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        // Kleine Verzögerung für korrekte Tab-Updates
        Bukkit.getScheduler().runTaskLater(plugin, () -> updateAllPlayers(), 10L);
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        // When this runs the quitting player is no longer in the online list, so they drop out of
        // every viewer's loop.
        Bukkit.getScheduler().runTaskLater(plugin, () -> updateAllPlayers(), 10L);
    }

    @EventHandler
    public void onWorldChange(PlayerChangedWorldEvent event) {
        // Every viewer is refreshed, because the player who moved changes what others see as well
        // as what they see.
        Bukkit.getScheduler().runTaskLater(plugin, () -> updateAllPlayers(), 10L);
    }
}
