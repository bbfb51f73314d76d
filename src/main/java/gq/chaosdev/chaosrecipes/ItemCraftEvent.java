/*
 * Stops players from crafting certain items unless they hold a matching permission node. Each time
 * a crafting grid's result is worked out, the handler reads that result and runs it through a
 * fixed list of independent rules. Each rule pairs one permission node with a Material, and
 * sometimes a durability value as well. When a rule matches and the player lacks its node, the
 * player gets a red chat message and the output slot is emptied. No state is shared between calls,
 * so every check depends only on the current event and the player's permissions.
 */
package gq.chaosdev.chaosrecipes;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;

/**
 * A Listener, so Bukkit only calls onPrepareItemCraft after an instance has been registered with
 * the plugin manager. No rule outside that call changes what can be crafted.
 */
public class ItemCraftEvent implements Listener {

    ChaosRecipes plugin;

    /**
     * The listener keeps no per-player or per-grid data, so one instance can serve every crafting
     * view on the server.
     */
    public ItemCraftEvent(ChaosRecipes instance) {
        this.plugin = instance;
    }

    /**
     * The handler runs at default priority. Other listeners for the same event may still set a
     * different result after this one has cleared it.
     */
    @EventHandler
    public void onPrepareItemCraft(final PrepareItemCraftEvent event) {
        Player p = (Player) event.getView().getPlayer();
        // The result is read once into a local. Later setResult(null) calls do not change it, so
        // every rule below still tests the original result.
        ItemStack result = event.getInventory().getResult();
        // No matching recipe, nothing to block
        if (result == null) {
            // Returning here keeps every rule below from calling getType() on a null result.
            return;
        }
        // A rule fires only when the type and the durability value both match. A MONSTER_EGG
        // result whose durability appears in no rule passes every check and can still be crafted.
        // For example, 53, 63, 64 and 97 have no rule.
        if (!p.hasPermission("chaos.recipe.egg.spawn") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 0) {
            // The grid's result is worked out again each time its contents change, so a player who
            // keeps rearranging a blocked recipe is sent this message each time.
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft a Spawn Egg!");
            // Setting the result to null empties the output slot, so there is nothing to take. The
            // crafting event itself is not cancelled, and the ingredients stay in the grid.
            event.getInventory().setResult(null);
        }
        // The MONSTER_EGG rules from here on share one message text and differ only in node and
        // durability. As a worked case, a player without chaos.recipe.egg.pig who produces
        // MONSTER_EGG with durability 90 matches only the rule two steps down. Every other egg
        // rule compares a different number, so exactly one message is sent and the result is
        // cleared once.
        if (!p.hasPermission("chaos.recipe.egg.bat") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 65) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.pig") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 90) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.sheep") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 91) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.cow") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 92) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.chicken") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 93) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.squid") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 94) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.wolf") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 95) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.mooshroom") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 96) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.ocelot") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 98) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.golem") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 99) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.horse") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 100) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.rabbit") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 101) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        // The rules are not ordered by durability: 120 comes after 101. Keep each Material and
        // durability pair unique when adding a rule. A duplicate pair with a different node would
        // require both nodes and send two messages.
        if (!p.hasPermission("chaos.recipe.egg.villager") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 120) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        // Rules for values 50 to 68 follow. Because the ifs are independent rather than chained
        // with else, their order only changes which message would come first if two rules ever
        // matched.
        if (!p.hasPermission("chaos.recipe.egg.creeper") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 50) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.skeleton") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 51) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.spider") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 52) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.zombie") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 54) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.slime") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 55) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.ghast") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 56) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.pigman") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 57) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.enderman") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 58) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.cavespider") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 59) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.silverfish") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 60) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.blaze") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 61) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.magmacube") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 62) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.witch") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 66) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.endermite") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 67) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.guardian") && result.getType() == Material.MONSTER_EGG && result.getDurability() == 68) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        // MONSTER_EGGS is a different Material from MONSTER_EGG, so these five rules never overlap
        // with the egg rules above even where the numbers coincide. They cover durability 1 to 5.
        // A MONSTER_EGGS result with durability 0 matches none of them and stays craftable.
        if (!p.hasPermission("chaos.recipe.egg.monster.cobble") && result.getType() == Material.MONSTER_EGGS && result.getDurability() == 1) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        // The node tested for value 2 is chaos.recipe.monster.brick, which has no egg segment,
        // unlike the rules beside it. A permissions setup must grant that exact string to allow
        // this result.
        if (!p.hasPermission("chaos.recipe.monster.brick") && result.getType() == Material.MONSTER_EGGS && result.getDurability() == 2) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.monster.mbrick") && result.getType() == Material.MONSTER_EGGS && result.getDurability() == 3) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.monster.crbrick") && result.getType() == Material.MONSTER_EGGS && result.getDurability() == 4) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.egg.monster.cbrick") && result.getType() == Material.MONSTER_EGGS && result.getDurability() == 5) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Mob Egg!");
            event.getInventory().setResult(null);
        }
        // From here the rules test the Material alone. Any durability of a SADDLE, NAME_TAG,
        // barding or record result matches, so a single node covers every variant of that item.
        if (!p.hasPermission("chaos.recipe.horse.saddle") && result.getType() == Material.SADDLE) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft a Saddle!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.horse.nametag") && result.getType() == Material.NAME_TAG) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft a Nametag!");
            event.getInventory().setResult(null);
        }
        // Each barding type has its own node. A player holding only chaos.recipe.horse.iarmor can
        // craft iron armour but is still blocked from gold and diamond.
        if (!p.hasPermission("chaos.recipe.horse.iarmor") && result.getType() == Material.IRON_BARDING) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft Iron Horse Armor!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.horse.garmor") && result.getType() == Material.GOLD_BARDING) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft Gold Horse Armor!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.horse.darmor") && result.getType() == Material.DIAMOND_BARDING) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft Diamond Horse Armor");
            event.getInventory().setResult(null);
        }
        // Twelve record rules follow, one node per record Material. Granting one does not grant
        // the others, since each if compares a single type.
        if (!p.hasPermission("chaos.recipe.record.gold") && result.getType() == Material.GOLD_RECORD) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.record.green") && result.getType() == Material.GREEN_RECORD) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.record.3") && result.getType() == Material.RECORD_3) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.record.4") && result.getType() == Material.RECORD_4) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.record.5") && result.getType() == Material.RECORD_5) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.record.6") && result.getType() == Material.RECORD_6) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.record.7") && result.getType() == Material.RECORD_7) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.record.8") && result.getType() == Material.RECORD_8) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.record.9") && result.getType() == Material.RECORD_9) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.record.10") && result.getType() == Material.RECORD_10) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.record.11") && result.getType() == Material.RECORD_11) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.record.12") && result.getType() == Material.RECORD_12) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this Record!");
            event.getInventory().setResult(null);
        }
        // Skull rules go back to matching type and durability. Only values 0, 2 and 4 are checked,
        // so a SKULL_ITEM result with value 1, 3 or any other unlisted number passes unchecked.
        if (!p.hasPermission("chaos.recipe.skull.skeleton") && result.getType() == Material.SKULL_ITEM && result.getDurability() == 0) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this skull!");
            event.getInventory().setResult(null);
        }
        if (!p.hasPermission("chaos.recipe.skull.zombie") && result.getType() == Material.SKULL_ITEM && result.getDurability() == 2) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this skull!");
            event.getInventory().setResult(null);
        }
        // This is the last rule. When the method returns, the output slot holds either the
        // original result or null, and a null result is never restored within this method.
        if (!p.hasPermission("chaos.recipe.skull.creeper") && result.getType() == Material.SKULL_ITEM && result.getDurability() == 4) {
            p.sendMessage(ChatColor.RED + "You do not have the ability to craft this skull!");
            event.getInventory().setResult(null);
        }
    }

}
