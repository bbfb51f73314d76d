// Stand-in for the Bukkit server API (no reachable registry serves it): written from the calls of
// ChaosRecipes, its tests and the stand-in start, not the real API.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.event.inventory.InventoryType;

/** An inventory of one kind, holding items by slot index. */
public class Inventory {

    private final InventoryType type;
    private final Map<Integer, ItemStack> items = new HashMap<Integer, ItemStack>();

    public Inventory(InventoryType type) {
        this.type = type;
    }

    public InventoryType getType() {
        return type;
    }

    /** Null for an empty slot. */
    public ItemStack getItem(int index) {
        return items.get(index);
    }

    public void setItem(int index, ItemStack item) {
        items.put(index, item);
    }
}
