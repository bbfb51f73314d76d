package gq.chaosdev.chaosrecipes;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

/**
 * Listener that stops rotten flesh being clicked in a furnace view unless the clicker has
 * chaos.recipe.smelt.hide.
 */
public class SmeltEvent implements Listener {

    public SmeltEvent(ChaosRecipes instance) {

    }

    @EventHandler
    public void ICE(InventoryClickEvent ice) {
        // Both tests must hold: the open inventory is a furnace and the clicked slot is reported
        // as CONTAINER. Other slot types are never checked.
        if (ice.getInventory().getType().equals(InventoryType.FURNACE) && ice.getSlotType().equals(InventoryType.SlotType.CONTAINER)) {
            final ItemStack flesh = new ItemStack(Material.ROTTEN_FLESH);
            // getCurrentItem() is null for an empty slot, so it is tested first. The match is on
            // Material only.
            if (ice.getCurrentItem() != null && ice.getCurrentItem().getType() != null
                    && ice.getCurrentItem().getType().equals(flesh.getType())) {
                final Player plr = (Player) ice.getWhoClicked();
                if (!plr.hasPermission("chaos.recipe.smelt.hide")) {
                    plr.sendMessage(ChatColor.RED + "You do not have the ability to smelt this item!");
                    // The click is cancelled so the item stays in place, and the inventory is
                    // closed as well.
                    plr.closeInventory();
                    ice.setCancelled(true);
                }
            }

        }
    }

}
