// Stand-in for the Bukkit server API (no reachable registry serves it): written from the calls of
// ChaosRecipes, its tests and the stand-in start, not the real API.
package org.bukkit.event;

/** Something that happened on the server, handed to the listeners by the plugin manager. */
public abstract class Event {
}
