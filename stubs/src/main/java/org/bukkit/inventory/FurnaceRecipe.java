// Stand-in for the Bukkit server API (no reachable registry serves it): written from the calls of
// ChaosRecipes, its tests and the stand-in start, not the real API.
package org.bukkit.inventory;

import org.bukkit.Material;

/** A furnace recipe: one input item type smelts into the result. */
public class FurnaceRecipe implements Recipe {

    private final ItemStack result;
    private ItemStack input;

    public FurnaceRecipe(ItemStack result, Material source) {
        this.result = result;
        setInput(source);
    }

    public FurnaceRecipe setInput(Material input) {
        this.input = new ItemStack(input);
        return this;
    }

    public ItemStack getInput() {
        return input;
    }

    public ItemStack getResult() {
        return result;
    }
}
