// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

public class Player {

    public final String name;
    public World world;
    private final Set<Player> hidden = new HashSet<>();

    public Player(String name, World world) {
        this.name = name;
        this.world = world;
    }

    public World getWorld() {
        return world;
    }

    /**
     * The plugin is ignored; Bukkit tracks hides per plugin.
     */
    public void hidePlayer(JavaPlugin plugin, Player target) {
        hidden.add(target);
    }

    public void showPlayer(JavaPlugin plugin, Player target) {
        hidden.remove(target);
    }

    public boolean canSee(Player target) {
        return !hidden.contains(target);
    }
}
