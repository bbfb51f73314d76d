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
    public void onInventoryClick(InventoryClickEvent event) {
        // The open inventory must be a furnace; every slot of its view is checked, the hotbar and
        // the furnace's own slots included.
        if (event.getInventory().getType().equals(InventoryType.FURNACE)) {
            // The clicked slot's item, the cursor item a click places, and the hotbar item a number
            // key swaps in are each tested; each is null when empty. The match is on Material only.
            final ItemStack hotbar = event.getHotbarButton() < 0 ? null : event.getWhoClicked().getInventory().getItem(event.getHotbarButton());
            if (event.getCurrentItem() != null && event.getCurrentItem().getType() != null
                    && event.getCurrentItem().getType().equals(Material.ROTTEN_FLESH)
                    || event.getCursor() != null && Material.ROTTEN_FLESH.equals(event.getCursor().getType())
                    || hotbar != null && Material.ROTTEN_FLESH.equals(hotbar.getType())) {
                final Player plr = (Player) event.getWhoClicked();
                if (!plr.hasPermission("chaos.recipe.smelt.hide")) {
                    plr.sendMessage(ChatColor.RED + "You do not have the ability to smelt this item!");
                    // The click is cancelled so the item stays in place, and the inventory is
                    // closed as well.
                    plr.closeInventory();
                    event.setCancelled(true);
                }
            }

        }
    }

}
