// Stand-in for the Bukkit server API (no reachable registry serves it): written from the calls of
// ChaosRecipes, its tests and the stand-in start, not the real API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

/** Someone who views inventories: holds exactly the permission nodes granted to it. */
public class HumanEntity {

    private final Set<String> permissions = new HashSet<String>();
    private boolean inventoryClosed;

    public void grant(String node) {
        permissions.add(node);
    }

    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    public void closeInventory() {
        inventoryClosed = true;
    }

    public boolean isInventoryClosed() {
        return inventoryClosed;
    }
}
