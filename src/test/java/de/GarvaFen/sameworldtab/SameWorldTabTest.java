/*
 * Feeds Bukkit.main scripted joins, world changes and a quit on standard input, then checks each
 * player's printed visibility list.
 */
package de.GarvaFen.sameworldtab;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class SameWorldTabTest {

    @Test
    public void showsSameWorldPlayersAndEveryoneToPlayersInGlobalWorlds() throws Exception {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream("Anna world\nBen world\nCara nether\nCara lobby\nAnna\n".getBytes()));
        System.setOut(new PrintStream(output));
        Bukkit.main(new String[0]);
        // Once Cara is alone in nether, she sees only herself; in lobby she sees everyone, while
        // Anna and Ben still leave her out; after Anna quits, Ben still doesn't list Cara.
        assertEquals("Anna: [Anna]\n"
                + "Anna: [Anna, Ben]\nBen: [Anna, Ben]\n"
                + "Anna: [Anna, Ben]\nBen: [Anna, Ben]\nCara: [Cara]\n"
                + "Anna: [Anna, Ben]\nBen: [Anna, Ben]\nCara: [Anna, Ben, Cara]\n"
                + "Ben: [Ben]\nCara: [Ben, Cara]\n", output.toString());
    }
}
