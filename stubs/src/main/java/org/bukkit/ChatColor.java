// Stand-in for the Bukkit server API (no reachable registry serves it): written from the calls of
// ChaosRecipes, its tests and the stand-in start, not the real API.
package org.bukkit;

/** A chat colour prints as the section sign followed by its code. */
public enum ChatColor {
    RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
