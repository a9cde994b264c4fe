// Bukkit API stand-in, and the server that main starts.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static final List<Listener> listeners = new ArrayList<>();

    public static Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public static PluginManager getPluginManager() {
        // The plugin argument is ignored here, while Bukkit binds each listener to its plugin.
        return (listener, plugin) -> listeners.add(listener);
    }

    // This server has no ticks: a task runs at once.
    public static Scheduler getScheduler() {
        return (plugin, task, delay) -> task.run();
    }

    public interface PluginManager {
        void registerEvents(Listener listener, JavaPlugin plugin);
    }

    public interface Scheduler {
        void runTaskLater(JavaPlugin plugin, Runnable task, long delay);
    }

    private static void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] words = input.nextLine().split(" +");
            Player player = players.get(words[0]);
            if (words.length == 1) {
                // Bukkit fires the quit event while the player is still online; this removes the
                // player first, and none of these events carry a player.
                players.remove(words[0]);
                callEvent(new PlayerQuitEvent());
            } else if (player == null) {
                players.put(words[0], new Player(words[0], new World(words[1])));
                callEvent(new PlayerJoinEvent());
            } else {
                player.world = new World(words[1]);
                callEvent(new PlayerChangedWorldEvent());
            }
            for (Player viewer : players.values()) {
                System.out.println(viewer.name + ": " + players.values().stream().filter(viewer::canSee).map(target -> target.name).toList());
            }
        }
        plugin.onDisable();
    }
}
