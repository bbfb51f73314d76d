// The stand-in server's start: loads a plug-in from the plugin.yml on the class path into the Bukkit
// API stand-in, as a server does, and plays one player's actions at it. Not a real server: no
// console, recipe matching, world or network.
package gq.chaosdev.standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;

/**
 * Usage: ServerStart ACTION... where an action is "grant NODE", "craft MATERIAL[:DURABILITY]" or
 * "craft none", "click MATERIAL" or "click none".
 */
public final class ServerStart {

    private ServerStart() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length % 2 != 0) {
            throw new IllegalArgumentException("Action without an argument: " + args[args.length - 1]);
        }
        Server server = new Server();
        Bukkit.setServer(server);
        Map<String, String> description = readPluginYml();
        // A real Bukkit server loads the main class from the plug-in's own jar and requires it to
        // extend JavaPlugin; here any class on the class path that implements Plugin is created
        // with its no-argument constructor.
        Plugin plugin = (Plugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        System.out.println("Enabled " + description.get("name") + " " + description.get("version"));

        for (Iterator<Recipe> it = server.recipeIterator(); it.hasNext();) {
            System.out.println(describe(it.next()));
        }

        Player player = new Player();
        for (int i = 0; i < args.length; i += 2) {
            String action = args[i];
            String argument = args[i + 1];
            int seen = player.getMessages().size();
            if (action.equals("grant")) {
                player.grant(argument);
                System.out.println("grant " + argument);
            } else if (action.equals("craft")) {
                CraftingInventory grid = new CraftingInventory(parseItem(argument));
                server.getPluginManager().callEvent(new PrepareItemCraftEvent(grid, player.openInventory(grid)));
                System.out.println("craft " + argument + " -> " + (grid.getResult() == null ? "none" : item(grid.getResult())));
            } else if (action.equals("click")) {
                InventoryClickEvent click = new InventoryClickEvent(player.openInventory(new Inventory(InventoryType.FURNACE)),
                        InventoryType.SlotType.CONTAINER, parseItem(argument), -1);
                server.getPluginManager().callEvent(click);
                System.out.println("click " + argument + " -> cancelled: " + click.isCancelled()
                        + ", inventory closed: " + (player.getOpenInventory() == null));
            } else {
                throw new IllegalArgumentException("Unknown action: " + action);
            }
            for (String message : player.getMessages().subList(seen, player.getMessages().size())) {
                System.out.println("  message: " + message);
            }
        }
        plugin.onDisable();
        System.out.println("Disabled " + description.get("name"));
    }

    /** The "key: value" lines of the plugin.yml on the class path. */
    private static Map<String, String> readPluginYml() throws IOException {
        InputStream in = ServerStart.class.getClassLoader().getResourceAsStream("plugin.yml");
        if (in == null) {
            throw new IllegalStateException("No plugin.yml on the class path");
        }
        Map<String, String> values = new HashMap<String, String>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        try {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    // Only flat "key: value" lines are read, and values keep any quotes, unlike a
                    // real server, which parses plugin.yml as YAML.
                    values.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
            }
        } finally {
            reader.close();
        }
        return values;
    }

    /** "none" is no item; otherwise MATERIAL or MATERIAL:DURABILITY. */
    private static ItemStack parseItem(String text) {
        if (text.equals("none")) {
            return null;
        }
        String[] parts = text.split(":", 2);
        short durability = parts.length == 2 ? Short.parseShort(parts[1]) : 0;
        return new ItemStack(Material.valueOf(parts[0]), 1, durability);
    }

    private static String item(ItemStack stack) {
        return stack.getType() + ":" + stack.getDurability() + " x" + stack.getAmount();
    }

    private static String describe(Recipe recipe) {
        if (recipe instanceof FurnaceRecipe) {
            return "furnace " + ((FurnaceRecipe) recipe).getInput().getType() + " -> " + item(recipe.getResult());
        }
        ShapedRecipe shaped = (ShapedRecipe) recipe;
        StringBuilder line = new StringBuilder("shaped ").append(item(shaped.getResult())).append(" [");
        line.append(String.join("|", shaped.getShape())).append(']');
        for (Map.Entry<Character, ItemStack> key : shaped.getIngredientMap().entrySet()) {
            ItemStack ingredient = key.getValue();
            line.append(' ').append(key.getKey()).append('=')
                    .append(ingredient == null ? "none" : ingredient.getType() + ":" + ingredient.getDurability());
        }
        return line.toString();
    }
}
