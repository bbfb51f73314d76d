// Stand-in for the Bukkit server API (no reachable registry serves it): written from the calls of
// ChaosRecipes, its tests and the stand-in start, not the real API.
package org.bukkit.plugin;

/** A plug-in the server loads, enables and disables. */
public interface Plugin {

    void onEnable();

    void onDisable();
}
