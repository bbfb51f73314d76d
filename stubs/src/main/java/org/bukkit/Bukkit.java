// Stand-in for the Bukkit server API (no reachable registry serves it): written from the calls of
// ChaosRecipes, its tests and the stand-in start, not the real API.
package org.bukkit;

/** Holds the one server that the plug-in reaches through static calls. */
public final class Bukkit {

    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        Bukkit.server = server;
    }
}
