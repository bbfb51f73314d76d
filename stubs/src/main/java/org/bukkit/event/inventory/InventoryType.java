// Stand-in for the Bukkit server API (no reachable registry serves it): written from the calls of
// ChaosRecipes, its tests and the stand-in start, not the real API.
package org.bukkit.event.inventory;

/** The kind of an open inventory. */
public enum InventoryType {
    CHEST, FURNACE, PLAYER, WORKBENCH;

    /** The kind of a slot in an inventory view. */
    public enum SlotType {
        CONTAINER, CRAFTING, FUEL, QUICKBAR
    }
}
