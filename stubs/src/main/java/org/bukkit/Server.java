// Stand-in for the Bukkit server API (no reachable registry serves it): written from the calls of
// ChaosRecipes, its tests and the stand-in start, not the real API.
package org.bukkit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

/** The server's recipe list, in the order recipes were added, and its plugin manager. */
public class Server {

    private final List<Recipe> recipes = new ArrayList<Recipe>();
    private final PluginManager pluginManager = new PluginManager();

    public boolean addRecipe(Recipe recipe) {
        return recipes.add(recipe);
    }

    public Iterator<Recipe> recipeIterator() {
        return recipes.iterator();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
