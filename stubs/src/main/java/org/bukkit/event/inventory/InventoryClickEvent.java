// Stand-in for the Bukkit server API (no reachable registry serves it): written from the calls of
// ChaosRecipes, its tests and the stand-in start, not the real API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/** Fired when a player clicks a slot of an open view; a cancelled click leaves the item in place. */
public class InventoryClickEvent extends Event {

    private final InventoryView view;
    private final InventoryType.SlotType slotType;
    private final ItemStack currentItem;
    private final int hotbarButton;
    private boolean cancelled;

    /**
     * currentItem is null for an empty slot; hotbarButton is the number key's hotbar slot whose item
     * is swapped with the clicked slot's, or -1 for a click that is not a number key.
     */
    public InventoryClickEvent(InventoryView view, InventoryType.SlotType slotType, ItemStack currentItem, int hotbarButton) {
        this.view = view;
        this.slotType = slotType;
        this.currentItem = currentItem;
        this.hotbarButton = hotbarButton;
    }

    public Inventory getInventory() {
        return view.getTopInventory();
    }

    public InventoryType.SlotType getSlotType() {
        return slotType;
    }

    public ItemStack getCurrentItem() {
        return currentItem;
    }

    /** The item held on the cursor, which a click places into the slot; null when empty. */
    public ItemStack getCursor() {
        return view.getCursor();
    }

    public int getHotbarButton() {
        return hotbarButton;
    }

    public HumanEntity getWhoClicked() {
        return view.getPlayer();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
