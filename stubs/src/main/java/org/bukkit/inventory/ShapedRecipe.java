// Stand-in for the Bukkit server API (no reachable registry serves it): written from the calls of
// ChaosRecipes, its tests and the stand-in start, not the real API.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.Material;

/**
 * A crafting recipe with rows of keys; each non-space key stands for one ingredient, a space for an
 * empty slot.
 */
public class ShapedRecipe implements Recipe {

    private final ItemStack result;
    private String[] rows = new String[0];
    private final Map<Character, ItemStack> ingredients = new LinkedHashMap<Character, ItemStack>();

    public ShapedRecipe(ItemStack result) {
        this.result = result;
    }

    /** Sets the rows; the keys become the non-space characters in them, with no ingredient yet. */
    public ShapedRecipe shape(String... shape) {
        rows = shape.clone();
        ingredients.clear();
        for (String row : rows) {
            for (char key : row.toCharArray()) {
                if (key != ' ') {
                    ingredients.put(key, null);
                }
            }
        }
        return this;
    }

    /** The ingredient with data value 0. */
    public ShapedRecipe setIngredient(char key, Material ingredient) {
        return setIngredient(key, ingredient, 0);
    }

    public ShapedRecipe setIngredient(char key, Material ingredient, int data) {
        if (!ingredients.containsKey(key)) {
            throw new IllegalArgumentException("Symbol '" + key + "' is not in the shape");
        }
        ingredients.put(key, new ItemStack(ingredient, 1, (short) data));
        return this;
    }

    public ItemStack getResult() {
        return result;
    }

    public String[] getShape() {
        return rows.clone();
    }

    /** Each key of the shape, in order of first use, with its ingredient (null if none is set). */
    public Map<Character, ItemStack> getIngredientMap() {
        return new LinkedHashMap<Character, ItemStack>(ingredients);
    }
}
