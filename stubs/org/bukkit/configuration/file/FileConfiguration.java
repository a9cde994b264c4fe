// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.List;

public class FileConfiguration extends LinkedHashMap<String, Object> {

    @SuppressWarnings("unchecked")
    public List<String> getStringList(String path) {
        // Only top-level keys are looked up, unlike Bukkit, which also resolves dotted paths into
        // nested sections.
        return (List<String>) getOrDefault(path, List.of());
    }
}
