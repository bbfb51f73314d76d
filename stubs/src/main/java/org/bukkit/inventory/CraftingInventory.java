// Stand-in for the Bukkit server API (no reachable registry serves it): written from the calls of
// ChaosRecipes, its tests and the stand-in start, not the real API.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

/** A crafting grid; its result slot holds what the grid's recipe gives, or null. */
public class CraftingInventory extends Inventory {

    private ItemStack result;

    public CraftingInventory(ItemStack result) {
        super(InventoryType.WORKBENCH);
        this.result = result;
    }

    public ItemStack getResult() {
        return result;
    }

    public void setResult(ItemStack result) {
        this.result = result;
    }
}
