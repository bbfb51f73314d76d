package gq.chaosdev.chaosrecipes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.Before;
import org.junit.Test;

/** The plug-in enabled on a stand-in server, with events fired through its plugin manager. */
public class ChaosRecipesTest {

    private ChaosRecipes plugin;

    @Before
    public void enable() {
        // A new server each time drops the listeners and recipes a previous test registered, since
        // Bukkit holds the server in a static field shared by all tests.
        Bukkit.setServer(new Server());
        plugin = new ChaosRecipes();
        plugin.onEnable();
    }

    private static List<Recipe> recipes() {
        List<Recipe> recipes = new ArrayList<Recipe>();
        for (Iterator<Recipe> it = Bukkit.getServer().recipeIterator(); it.hasNext();) {
            recipes.add(it.next());
        }
        return recipes;
    }

    /** Fires a crafting grid that gives result and returns what is left in it. */
    private static ItemStack craft(Player player, ItemStack result) {
        CraftingInventory grid = new CraftingInventory(result);
        // Opening the grid first makes it the player's open view and gives the event a view whose
        // player is the crafter; a null result stands for a grid that matches nothing.
        Bukkit.getServer().getPluginManager().callEvent(new PrepareItemCraftEvent(grid, player.openInventory(grid)));
        return grid.getResult();
    }

    private static InventoryClickEvent click(Player player, InventoryType type, InventoryType.SlotType slot, Material item) {
        // Every click opens a new top inventory of the given type, replacing the player's current
        // view; -1 marks a click that is not a number key, and a null item marks an empty slot.
        InventoryClickEvent event = new InventoryClickEvent(player.openInventory(new Inventory(type)), slot,
                item == null ? null : new ItemStack(item), -1);
        Bukkit.getServer().getPluginManager().callEvent(event);
        return event;
    }

    private static Player playerWith(String... nodes) {
        Player player = new Player();
        for (String node : nodes) {
            player.grant(node);
        }
        return player;
    }

    @Test
    public void enableRegistersBothListenersAndAddsEveryRecipe() {
        HashSet<Class<?>> listeners = new HashSet<Class<?>>();
        // The plugin manager lists a listener once per registered handler, so collecting classes
        // into a set checks that exactly these two listener classes are registered, whatever
        // number of handlers each has.
        for (Object listener : Bukkit.getServer().getPluginManager().getListeners()) {
            listeners.add(listener.getClass());
        }
        assertEquals(new HashSet<Class<?>>(Arrays.asList(ItemCraftEvent.class, SmeltEvent.class)), listeners);

        List<Recipe> recipes = recipes();
        // 55 recipes are expected in all, shaped and furnace together.
        assertEquals(55, recipes.size());
        // The second recipe added is expected to give IRON_BARDING from six iron ingots and one
        // wool in the shown shape, with the first row's two left slots empty.
        ShapedRecipe iron = (ShapedRecipe) recipes.get(1);
        assertEquals(Material.IRON_BARDING, iron.getResult().getType());
        assertArrayEquals(new String[] { "  *", "*%*", "***" }, iron.getShape());
        Map<Character, ItemStack> ingredients = iron.getIngredientMap();
        assertEquals(Material.WOOL, ingredients.get('%').getType());
        // The wool key is expected to carry data value 15, which setIngredient stores as the
        // ingredient's durability.
        assertEquals(15, ingredients.get('%').getDurability());
        assertEquals(Material.IRON_INGOT, ingredients.get('*').getType());
        FurnaceRecipe furnace = (FurnaceRecipe) recipes.get(5);
        assertEquals(Material.ROTTEN_FLESH, furnace.getInput().getType());
        assertEquals(Material.RABBIT_HIDE, furnace.getResult().getType());

        // getPlugin is expected to give the enabled instance, and null once onDisable has run.
        assertSame(plugin, ChaosRecipes.getPlugin());
        plugin.onDisable();
        assertNull(ChaosRecipes.getPlugin());
    }

    @Test
    public void craftGateClearsTheResultWithoutTheNode() {
        Player denied = playerWith();
        // Without the node the result is cleared to null and the player gets one red line naming
        // the item.
        assertNull(craft(denied, new ItemStack(Material.SADDLE)));
        assertEquals(Arrays.asList(ChatColor.RED + "You do not have the ability to craft a Saddle!"), denied.getMessages());

        Player allowed = playerWith("chaos.recipe.horse.saddle");
        assertEquals(Material.SADDLE, craft(allowed, new ItemStack(Material.SADDLE)).getType());
        assertTrue(allowed.getMessages().isEmpty());
    }

    @Test
    public void craftGateClearsEveryCraftingRecipeResultWithoutNodes() {
        // Each shaped recipe's result, crafted by a node-less player, must be cleared and send
        // exactly one message. Furnace recipes are skipped because they never go through a
        // crafting grid. The assertion text names a failing result as type:durability.
        for (Recipe recipe : recipes()) {
            if (recipe instanceof ShapedRecipe) {
                Player player = playerWith();
                ItemStack result = recipe.getResult();
                assertNull(result.getType() + ":" + result.getDurability(), craft(player, result));
                assertEquals(1, player.getMessages().size());
            }
        }
    }

    @Test
    public void craftGateLeavesResultsWithoutARule() {
        Player player = playerWith();
        // An empty grid's null result stays null and sends no message.
        assertNull(craft(player, null));
        // Results with no rule are left as they are, down to the data value and a stack of eight.
        assertEquals(97, craft(player, new ItemStack(Material.MONSTER_EGG, 1, (short) 97)).getDurability());
        assertEquals(Material.MONSTER_EGGS, craft(player, new ItemStack(Material.MONSTER_EGGS, 8, (short) 0)).getType());
        assertTrue(player.getMessages().isEmpty());
    }

    @Test
    public void craftGateMatchesHorseGearOnMaterialAlone() {
        Player player = playerWith();
        // Data value 7 still matches the iron barding rule, so horse gear is gated on material
        // alone.
        assertNull(craft(player, new ItemStack(Material.IRON_BARDING, 1, (short) 7)));
        assertEquals(1, player.getMessages().size());
    }

    @Test
    public void smeltGateStopsRottenFleshWithoutTheNode() {
        Player denied = playerWith();
        // A denied click on rotten flesh in a furnace slot is expected to be cancelled, to close
        // the player's view and to send one red message; with chaos.recipe.smelt.hide none of that
        // happens.
        InventoryClickEvent event = click(denied, InventoryType.FURNACE, InventoryType.SlotType.CONTAINER, Material.ROTTEN_FLESH);
        assertTrue(event.isCancelled());
        assertNull(denied.getOpenInventory());
        assertEquals(Arrays.asList(ChatColor.RED + "You do not have the ability to smelt this item!"), denied.getMessages());

        Player allowed = playerWith("chaos.recipe.smelt.hide");
        event = click(allowed, InventoryType.FURNACE, InventoryType.SlotType.CONTAINER, Material.ROTTEN_FLESH);
        assertFalse(event.isCancelled());
        assertNotNull(allowed.getOpenInventory());
        assertTrue(allowed.getMessages().isEmpty());
    }

    @Test
    public void smeltGateSeesFleshInTheHotbarOnTheCursorAndUnderANumberKey() {
        Player player = playerWith();
        // Rotten flesh in a hotbar slot of the furnace view is gated just as in the furnace's own
        // slots.
        assertTrue(click(player, InventoryType.FURNACE, InventoryType.SlotType.QUICKBAR, Material.ROTTEN_FLESH).isCancelled());

        InventoryView view = player.openInventory(new Inventory(InventoryType.FURNACE));
        // Here the clicked slot is empty and the flesh is on the cursor, so only the cursor can
        // make this click cancelled.
        view.setCursor(new ItemStack(Material.ROTTEN_FLESH));
        InventoryClickEvent place = new InventoryClickEvent(view, InventoryType.SlotType.CRAFTING, null, -1);
        Bukkit.getServer().getPluginManager().callEvent(place);
        assertTrue(place.isCancelled());

        // The hotbar item lives in the player's own inventory, which stays when the next view
        // opens, while that new view's cursor is empty. So only the number-key swap of slot 2 can
        // cancel this click.
        player.getInventory().setItem(2, new ItemStack(Material.ROTTEN_FLESH));
        InventoryClickEvent swap = new InventoryClickEvent(player.openInventory(new Inventory(InventoryType.FURNACE)),
                InventoryType.SlotType.CRAFTING, null, 2);
        Bukkit.getServer().getPluginManager().callEvent(swap);
        assertTrue(swap.isCancelled());
        // One message per cancelled click: hotbar, cursor and number key.
        assertEquals(3, player.getMessages().size());
    }

    @Test
    public void smeltGateLeavesOtherClicksAlone() {
        Player player = playerWith();
        // Pork is not gated, an empty slot holds nothing, and a chest is not a furnace, so none of
        // these clicks may be cancelled or close the view.
        assertLeftAlone(player, click(player, InventoryType.FURNACE, InventoryType.SlotType.CONTAINER, Material.PORK));
        assertLeftAlone(player, click(player, InventoryType.FURNACE, InventoryType.SlotType.CONTAINER, null));
        assertLeftAlone(player, click(player, InventoryType.CHEST, InventoryType.SlotType.CONTAINER, Material.ROTTEN_FLESH));
        assertTrue(player.getMessages().isEmpty());
    }

    /**
     * Checks that a click was neither cancelled nor closed the player's view.
     */
    private static void assertLeftAlone(Player player, InventoryClickEvent event) {
        assertFalse(event.isCancelled());
        assertNotNull(player.getOpenInventory());
    }
}
