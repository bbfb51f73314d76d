// Stand-in for the Bukkit server API (no reachable registry serves it): written from the calls of
// ChaosRecipes, its tests and the stand-in start, not the real API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/**
 * Someone who views inventories: holds exactly the permission nodes granted to it, its own
 * inventory (slots 0 to 8 are the hotbar), and the view of the inventory it has open (null once
 * closed).
 */
public class HumanEntity {

    private final Set<String> permissions = new HashSet<String>();
    private final Inventory inventory = new Inventory(InventoryType.PLAYER);
    private InventoryView openInventory;

    public void grant(String node) {
        permissions.add(node);
    }

    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public InventoryView openInventory(Inventory inventory) {
        openInventory = new InventoryView(this, inventory);
        return openInventory;
    }

    public InventoryView getOpenInventory() {
        return openInventory;
    }

    public void closeInventory() {
        openInventory = null;
    }
}
