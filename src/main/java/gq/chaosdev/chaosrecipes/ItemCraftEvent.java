package gq.chaosdev.chaosrecipes;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Listener that clears the crafting result when the crafting player lacks the permission node for
 * that item. Each rule pairs one node with a Material and, for some, one exact durability. Every
 * rule is tested on its own, and none of them returns early.
 */
public class ItemCraftEvent implements Listener {

    ChaosRecipes plugin;

    public ItemCraftEvent(ChaosRecipes instance) {
        this.plugin = instance;
    }

    /**
     * PrepareItemCraftEvent fires whenever the grid contents change, before the result can be
     * taken. Clearing the result here stops the craft without cancelling the event. A denied
     * player is sent the message again on each change that still produces the blocked item.
     */
    @EventHandler
    public void onPrepareItemCraft(final PrepareItemCraftEvent event) {
        // The viewer is cast to Player so it can be asked for permissions and sent messages. A
        // viewer that is not a Player would throw ClassCastException here.
        Player p = (Player) event.getView().getPlayer();
        // The result is read once into a local. Later setResult(null) calls do not change mat, so
        // every rule below still tests the original result.
        ItemStack mat = event.getInventory().getResult();
        // No matching recipe, nothing to block
        if (mat == null) {
            return;
        }
        // For MONSTER_EGG the durability selects the variant, so each egg rule matches one exact
        // value. Value 0 has its own node and message. No two rules share both Material and
        // durability, so at most one rule fires per call and the player gets a single message.
        if (!p.hasPermission("chaos.recipe.egg.spawn") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 0) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft a Spawn Egg!");
            event.getInventory().setResult(null);
        }
        // Each egg node below is tied to a single durability. An egg durability with no rule here
        // is never blocked, whatever permissions the player holds.
        if (!p.hasPermission("chaos.recipe.egg.bat") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 65) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.pig") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 90) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.sheep") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 91) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.cow") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 92) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.chicken") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 93) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.squid") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 94) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.wolf") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 95) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.mooshroom") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 96) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.ocelot") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 98) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.golem") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 99) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.horse") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 100) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.rabbit") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 101) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        // The rules are not ordered by durability: 120 comes after 101. Keep each Material and
        // durability pair unique when adding a rule. A duplicate pair with a different node would
        // require both nodes and send two messages.
        if (!p.hasPermission("chaos.recipe.egg.villager") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 120) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.creeper") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 50) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.skeleton") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 51) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.spider") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 52) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.zombie") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 54) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.slime") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 55) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.ghast") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 56) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.pigman") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 57) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.enderman") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 58) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.cavespider") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 59) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.silverfish") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 60) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.blaze") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 61) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.magmacube") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 62) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.witch") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 66) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.endermite") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 67) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.guardian") && mat.getType() == Material.MONSTER_EGG && mat.getDurability() == 68) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        // MONSTER_EGGS is a separate Material from MONSTER_EGG, so these durabilities 1 to 5 are
        // matched only against that type. A MONSTER_EGGS result with durability 0 has no rule and
        // is always allowed.
        if (!p.hasPermission("chaos.recipe.egg.monster.cobble") && mat.getType() == Material.MONSTER_EGGS && mat.getDurability() == 1) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        // This node has no "egg" segment, unlike its neighbours. It is checked exactly as spelled,
        // so grant it under this exact name.
        if (!p.hasPermission("chaos.recipe.monster.brick") && mat.getType() == Material.MONSTER_EGGS && mat.getDurability() == 2) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.monster.mbrick") && mat.getType() == Material.MONSTER_EGGS && mat.getDurability() == 3) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.monster.crbrick") && mat.getType() == Material.MONSTER_EGGS && mat.getDurability() == 4) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.monster.cbrick") && mat.getType() == Material.MONSTER_EGGS && mat.getDurability() == 5) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        // The horse items and records below are matched on Material alone. Every durability of
        // these types is blocked without the node.
        if (!p.hasPermission("chaos.recipe.horse.saddle") && mat.getType() == Material.SADDLE) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft a Saddle!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.horse.nametag") && mat.getType() == Material.NAME_TAG) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft a Nametag!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.horse.iarmor") && mat.getType() == Material.IRON_BARDING) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft Iron Horse Armor!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.horse.garmor") && mat.getType() == Material.GOLD_BARDING) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft Gold Horse Armor!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.horse.darmor") && mat.getType() == Material.DIAMOND_BARDING) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft Diamond Horse Armor");
            event.getInventory().setResult(null);
        }
        // Each record Material has its own node. Holding one record node does not allow any other
        // record.
        if (!p.hasPermission("chaos.recipe.record.gold") && mat.getType() == Material.GOLD_RECORD) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.record.green") && mat.getType() == Material.GREEN_RECORD) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.record.3") && mat.getType() == Material.RECORD_3) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.record.4") && mat.getType() == Material.RECORD_4) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.record.5") && mat.getType() == Material.RECORD_5) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.record.6") && mat.getType() == Material.RECORD_6) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.record.7") && mat.getType() == Material.RECORD_7) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.record.8") && mat.getType() == Material.RECORD_8) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.record.9") && mat.getType() == Material.RECORD_9) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.record.10") && mat.getType() == Material.RECORD_10) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.record.11") && mat.getType() == Material.RECORD_11) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.record.12") && mat.getType() == Material.RECORD_12) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        // SKULL_ITEM rules cover durabilities 0, 2 and 4 only. Skulls with any other durability
        // are never blocked here.
        if (!p.hasPermission("chaos.recipe.skull.skeleton") && mat.getType() == Material.SKULL_ITEM && mat.getDurability() == 0) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this skull!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.skull.zombie") && mat.getType() == Material.SKULL_ITEM && mat.getDurability() == 2) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this skull!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.skull.creeper") && mat.getType() == Material.SKULL_ITEM && mat.getDurability() == 4) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this skull!");
            event.getInventory().setResult(null);
        }
    }

}
