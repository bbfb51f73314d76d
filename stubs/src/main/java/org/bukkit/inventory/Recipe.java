// Stand-in for the Bukkit server API (no reachable registry serves it): written from the calls of
// ChaosRecipes, its tests and the stand-in start, not the real API.
package org.bukkit.inventory;

/** A recipe the server holds: what it gives. */
public interface Recipe {

    ItemStack getResult();
}
