/*
 * Registers a set of extra crafting recipes, one smelting recipe and the plugin's event listeners
 * when the server enables the plugin. onEnable first stores the running instance in a static
 * field, then builds listener objects from that instance and passes them to registerEvents, then
 * creates each recipe as a result stack plus a three-row grid whose symbols are bound to
 * materials, and hands each recipe to the server. getPlugin exposes the stored instance to other
 * code, and onDisable clears it, so callers see null outside the enabled period. Recipes are only
 * ever added here; nothing in this class removes them.
 */
package gq.chaosdev.chaosrecipes;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.Listener;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Entry class the server loads as a plugin; the server calls onEnable when the plugin starts and
 * onDisable when it stops, so all setup lives in onEnable.
 */
public class ChaosRecipes
extends JavaPlugin
{
  /**
   * Static handle to the enabled instance, shared with any code that calls getPlugin; it is null
   * before onEnable runs and again after onDisable.
   */
  private static ChaosRecipes plugin;
  
  /**
   * Runs all setup in one pass: store the instance, register listeners, then build and add every
   * recipe in order; each recipe is independent, so the order only decides which ones are in place
   * if a later step throws.
   */
  public void onEnable()
  {
    // Must come before the listeners below are built, because they receive the static field rather
    // than this; assigning later would hand them null.
    plugin = this;
    
    // Both listeners are registered under this plugin through the helper below.
    registerEvents(this, new Listener[] {new ItemCraftEvent(plugin), new SmeltEvent(plugin) });
    
    // A ShapedRecipe is a result stack plus a grid of up to three rows of up to three characters;
    // a space is an empty slot and every other character must be bound to a material with
    // setIngredient.
    ItemStack saddle = new ItemStack(Material.SADDLE);
    ShapedRecipe Saddle = new ShapedRecipe(saddle);
    // The shape must be set before any setIngredient call, since Bukkit only accepts ingredient
    // keys that already appear in the shape. Here the grid takes 4 leather, 2 string and 2 iron
    // ingots, with the bottom middle slot empty.
    Saddle.shape(new String[] { "***", "S*S", "% %" });
    Saddle.setIngredient('*', Material.LEATHER);
    Saddle.setIngredient('%', Material.IRON_INGOT);
    Saddle.setIngredient('S', Material.STRING);
    // Once its ingredients are bound, the recipe is registered with the server so crafting grids
    // can match it.
    getServer().addRecipe(Saddle);
    
    // The three barding recipes share one grid: the main material fills six slots (one in the top
    // row, two in the middle, three in the bottom) around a single wool slot in the centre.
    ItemStack ironbarding = new ItemStack(Material.IRON_BARDING);
    ShapedRecipe ironBarding = new ShapedRecipe(ironbarding);
    ironBarding.shape(new String[] { "  *", "*%*", "***" });
    // The third argument is the ingredient's data value, so only wool with data value 15 fits the
    // centre slot; the gold and diamond versions below differ only in main material and in this
    // value (14 and 11).
    ironBarding.setIngredient('%', Material.WOOL, 15);
    ironBarding.setIngredient('*', Material.IRON_INGOT);
    getServer().addRecipe(ironBarding);
    
    ItemStack goldbarding = new ItemStack(Material.GOLD_BARDING);
    ShapedRecipe goldBarding = new ShapedRecipe(goldbarding);
    goldBarding.shape(new String[] { "  *", "*%*", "***" });
    goldBarding.setIngredient('%', Material.WOOL, 14);
    goldBarding.setIngredient('*', Material.GOLD_INGOT);
    getServer().addRecipe(goldBarding);
    
    ItemStack diamondbarding = new ItemStack(Material.DIAMOND_BARDING);
    ShapedRecipe diamondBarding = new ShapedRecipe(diamondbarding);
    diamondBarding.shape(new String[] { "  *", "*%*", "***" });
    diamondBarding.setIngredient('%', Material.WOOL, 11);
    diamondBarding.setIngredient('*', Material.DIAMOND);
    getServer().addRecipe(diamondBarding);
    
    // A diagonal of three items: string in the top right corner, leather in the centre and in the
    // bottom left corner.
    ItemStack nametag = new ItemStack(Material.NAME_TAG);
    ShapedRecipe nameTag = new ShapedRecipe(nametag);
    nameTag.shape(new String[] { "  %", " * ", "*  " });
    nameTag.setIngredient('*', Material.LEATHER);
    nameTag.setIngredient('%', Material.STRING);
    getServer().addRecipe(nameTag);
    
    ItemStack rabbithide = new ItemStack(Material.RABBIT_HIDE);
    // The constructor's second argument sets an input that setInput below replaces, so the furnace
    // recipe actually turns rotten flesh into one rabbit hide.
    FurnaceRecipe rabbitHide = new FurnaceRecipe(rabbithide, Material.RABBIT_HIDE);
    rabbitHide.setInput(Material.ROTTEN_FLESH);
    getServer().addRecipe(rabbitHide);
    
    // Built from the material alone, this result stack has data value 0, unlike the egg results
    // below, which set one explicitly.
    ItemStack spawnegg = new ItemStack(Material.MONSTER_EGG);
    ShapedRecipe spawnEgg = new ShapedRecipe(spawnegg);
    // Centre egg with a diamond on each side, soul sand above and a prismarine shard below: five
    // ingredients in a plus shape.
    spawnEgg.shape(new String[] { " # ", "@%@", " * " });
    spawnEgg.setIngredient('%', Material.EGG);
    spawnEgg.setIngredient('*', Material.PRISMARINE_SHARD);
    spawnEgg.setIngredient('#', Material.SOUL_SAND);
    spawnEgg.setIngredient('@', Material.DIAMOND);
    getServer().addRecipe(spawnEgg);
    
    // The third constructor argument is the result's data value, which is the only thing that
    // tells the egg results below apart. Each of them takes a MONSTER_EGG in the centre, one
    // distinguishing item to its right and prismarine crystals below. For example, pigEgg turns
    // egg plus pork plus crystals into one MONSTER_EGG with data value 90.
    ItemStack pigegg = new ItemStack(Material.MONSTER_EGG, 1, (short)90);
    ShapedRecipe pigEgg = new ShapedRecipe(pigegg);
    // The top row is all spaces, so only the middle and bottom rows hold ingredients.
    pigEgg.shape(new String[] { "   ", " %*", " S " });
    pigEgg.setIngredient('*', Material.PORK);
    pigEgg.setIngredient('%', Material.MONSTER_EGG);
    pigEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(pigEgg);
    
    ItemStack sheepegg = new ItemStack(Material.MONSTER_EGG, 1, (short)91);
    ShapedRecipe sheepEgg = new ShapedRecipe(sheepegg);
    sheepEgg.shape(new String[] { "   ", " %*", " S " });
    // Wool is bound here without a data value, unlike the barding and record recipes, which fix
    // one.
    sheepEgg.setIngredient('*', Material.WOOL);
    sheepEgg.setIngredient('%', Material.MONSTER_EGG);
    sheepEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(sheepEgg);
    
    ItemStack cowegg = new ItemStack(Material.MONSTER_EGG, 1, (short)92);
    ShapedRecipe cowEgg = new ShapedRecipe(cowegg);
    cowEgg.shape(new String[] { "   ", " %*", " S " });
    cowEgg.setIngredient('*', Material.LEATHER);
    cowEgg.setIngredient('%', Material.MONSTER_EGG);
    cowEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(cowEgg);
    
    ItemStack chickenegg = new ItemStack(Material.MONSTER_EGG, 1, (short)93);
    ShapedRecipe chickenEgg = new ShapedRecipe(chickenegg);
    chickenEgg.shape(new String[] { "   ", " %*", " S " });
    chickenEgg.setIngredient('*', Material.FEATHER);
    chickenEgg.setIngredient('%', Material.MONSTER_EGG);
    chickenEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(chickenEgg);
    
    ItemStack squidegg = new ItemStack(Material.MONSTER_EGG, 1, (short)94);
    ShapedRecipe squidEgg = new ShapedRecipe(squidegg);
    squidEgg.shape(new String[] { "   ", " %*", " S " });
    squidEgg.setIngredient('*', Material.INK_SACK);
    squidEgg.setIngredient('%', Material.MONSTER_EGG);
    squidEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(squidEgg);
    
    ItemStack wolfegg = new ItemStack(Material.MONSTER_EGG, 1, (short)95);
    ShapedRecipe wolfEgg = new ShapedRecipe(wolfegg);
    wolfEgg.shape(new String[] { "   ", " %*", " S " });
    wolfEgg.setIngredient('*', Material.BONE);
    wolfEgg.setIngredient('%', Material.MONSTER_EGG);
    wolfEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(wolfEgg);
    
    ItemStack mooshroomegg = new ItemStack(Material.MONSTER_EGG, 1, (short)96);
    ShapedRecipe mooshroomEgg = new ShapedRecipe(mooshroomegg);
    // Unlike the other egg recipes, this one fills the top row too: a brown mushroom sits above
    // the egg, making four ingredients in all.
    mooshroomEgg.shape(new String[] { " B ", " %*", " S " });
    mooshroomEgg.setIngredient('*', Material.RED_MUSHROOM);
    mooshroomEgg.setIngredient('%', Material.MONSTER_EGG);
    mooshroomEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    mooshroomEgg.setIngredient('B', Material.BROWN_MUSHROOM);
    getServer().addRecipe(mooshroomEgg);
    
    ItemStack ocelotegg = new ItemStack(Material.MONSTER_EGG, 1, (short)98);
    ShapedRecipe ocelotEgg = new ShapedRecipe(ocelotegg);
    ocelotEgg.shape(new String[] { "   ", " %*", " S " });
    ocelotEgg.setIngredient('*', Material.RAW_FISH);
    ocelotEgg.setIngredient('%', Material.MONSTER_EGG);
    ocelotEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(ocelotEgg);
    
    ItemStack horseegg = new ItemStack(Material.MONSTER_EGG, 1, (short)100);
    ShapedRecipe horseEgg = new ShapedRecipe(horseegg);
    horseEgg.shape(new String[] { "   ", " %*", " S " });
    horseEgg.setIngredient('*', Material.APPLE);
    horseEgg.setIngredient('%', Material.MONSTER_EGG);
    horseEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(horseEgg);
    
    ItemStack rabbitegg = new ItemStack(Material.MONSTER_EGG, 1, (short)101);
    ShapedRecipe rabbitEgg = new ShapedRecipe(rabbitegg);
    rabbitEgg.shape(new String[] { "   ", " %*", " S " });
    rabbitEgg.setIngredient('*', Material.CARROT_ITEM);
    rabbitEgg.setIngredient('%', Material.MONSTER_EGG);
    rabbitEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(rabbitEgg);
    
    ItemStack golemegg = new ItemStack(Material.MONSTER_EGG, 1, (short)99);
    ShapedRecipe golemEgg = new ShapedRecipe(golemegg);
    // Here the distinguishing item is placed on both sides of the egg, so the recipe needs two
    // iron blocks; villagerEgg below uses the same layout with two emerald blocks.
    golemEgg.shape(new String[] { "   ", "*%*", " S " });
    golemEgg.setIngredient('*', Material.IRON_BLOCK);
    golemEgg.setIngredient('%', Material.MONSTER_EGG);
    golemEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(golemEgg);
    
    ItemStack villageregg = new ItemStack(Material.MONSTER_EGG, 1, (short)120);
    ShapedRecipe villagerEgg = new ShapedRecipe(villageregg);
    villagerEgg.shape(new String[] { "   ", "*%*", " S " });
    villagerEgg.setIngredient('*', Material.EMERALD_BLOCK);
    villagerEgg.setIngredient('%', Material.MONSTER_EGG);
    villagerEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(villagerEgg);
    
    // The result data values are not in ascending order across these recipes; each recipe is
    // independent, so a new variant can be added anywhere in this run.
    ItemStack bategg = new ItemStack(Material.MONSTER_EGG, 1, (short)65);
    ShapedRecipe batEgg = new ShapedRecipe(bategg);
    batEgg.shape(new String[] { "   ", " %*", " S " });
    batEgg.setIngredient('*', Material.DIRT);
    batEgg.setIngredient('%', Material.MONSTER_EGG);
    batEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(batEgg);
    
    ItemStack spideregg = new ItemStack(Material.MONSTER_EGG, 1, (short)52);
    ShapedRecipe spiderEgg = new ShapedRecipe(spideregg);
    spiderEgg.shape(new String[] { "   ", " %*", " S " });
    spiderEgg.setIngredient('*', Material.SPIDER_EYE);
    spiderEgg.setIngredient('%', Material.MONSTER_EGG);
    spiderEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(spiderEgg);
    
    ItemStack ghastegg = new ItemStack(Material.MONSTER_EGG, 1, (short)56);
    ShapedRecipe ghastEgg = new ShapedRecipe(ghastegg);
    ghastEgg.shape(new String[] { "   ", " %*", " S " });
    ghastEgg.setIngredient('*', Material.GHAST_TEAR);
    ghastEgg.setIngredient('%', Material.MONSTER_EGG);
    ghastEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(ghastEgg);
    
    ItemStack pigmanegg = new ItemStack(Material.MONSTER_EGG, 1, (short)57);
    ShapedRecipe pigmanEgg = new ShapedRecipe(pigmanegg);
    pigmanEgg.shape(new String[] { "   ", " %*", " S " });
    pigmanEgg.setIngredient('*', Material.GOLD_BLOCK);
    pigmanEgg.setIngredient('%', Material.MONSTER_EGG);
    pigmanEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(pigmanEgg);
    
    ItemStack endermanegg = new ItemStack(Material.MONSTER_EGG, 1, (short)58);
    ShapedRecipe endermanEgg = new ShapedRecipe(endermanegg);
    endermanEgg.shape(new String[] { "   ", " %*", " S " });
    endermanEgg.setIngredient('*', Material.EYE_OF_ENDER);
    endermanEgg.setIngredient('%', Material.MONSTER_EGG);
    endermanEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(endermanEgg);
    
    ItemStack cavespideregg = new ItemStack(Material.MONSTER_EGG, 1, (short)59);
    ShapedRecipe cavespiderEgg = new ShapedRecipe(cavespideregg);
    cavespiderEgg.shape(new String[] { "   ", " %*", " S " });
    cavespiderEgg.setIngredient('*', Material.STRING);
    cavespiderEgg.setIngredient('%', Material.MONSTER_EGG);
    cavespiderEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(cavespiderEgg);
    
    ItemStack silverfishegg = new ItemStack(Material.MONSTER_EGG, 1, (short)60);
    ShapedRecipe silverfishEgg = new ShapedRecipe(silverfishegg);
    silverfishEgg.shape(new String[] { "   ", " %*", " S " });
    silverfishEgg.setIngredient('*', Material.SMOOTH_BRICK);
    silverfishEgg.setIngredient('%', Material.MONSTER_EGG);
    silverfishEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(silverfishEgg);
    
    ItemStack blazeegg = new ItemStack(Material.MONSTER_EGG, 1, (short)61);
    ShapedRecipe blazeEgg = new ShapedRecipe(blazeegg);
    blazeEgg.shape(new String[] { "   ", " %*", " S " });
    blazeEgg.setIngredient('*', Material.BLAZE_ROD);
    blazeEgg.setIngredient('%', Material.MONSTER_EGG);
    blazeEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(blazeEgg);
    
    ItemStack magmacubeegg = new ItemStack(Material.MONSTER_EGG, 1, (short)62);
    ShapedRecipe magmacubeEgg = new ShapedRecipe(magmacubeegg);
    magmacubeEgg.shape(new String[] { "   ", " %*", " S " });
    magmacubeEgg.setIngredient('*', Material.MAGMA_CREAM);
    magmacubeEgg.setIngredient('%', Material.MONSTER_EGG);
    magmacubeEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(magmacubeEgg);
    
    ItemStack witchegg = new ItemStack(Material.MONSTER_EGG, 1, (short)66);
    ShapedRecipe witchEgg = new ShapedRecipe(witchegg);
    witchEgg.shape(new String[] { "   ", " %*", " S " });
    witchEgg.setIngredient('*', Material.WEB);
    witchEgg.setIngredient('%', Material.MONSTER_EGG);
    witchEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(witchEgg);
    
    ItemStack endermiteegg = new ItemStack(Material.MONSTER_EGG, 1, (short)67);
    ShapedRecipe endermiteEgg = new ShapedRecipe(endermiteegg);
    endermiteEgg.shape(new String[] { "   ", " %*", " S " });
    endermiteEgg.setIngredient('*', Material.ENDER_STONE);
    endermiteEgg.setIngredient('%', Material.MONSTER_EGG);
    endermiteEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(endermiteEgg);
    
    ItemStack guardianegg = new ItemStack(Material.MONSTER_EGG, 1, (short)68);
    ShapedRecipe guardianEgg = new ShapedRecipe(guardianegg);
    guardianEgg.shape(new String[] { "   ", " %*", " S " });
    // This egg uses a prismarine shard as its right-hand item, so shard and crystals appear
    // together.
    guardianEgg.setIngredient('*', Material.PRISMARINE_SHARD);
    guardianEgg.setIngredient('%', Material.MONSTER_EGG);
    guardianEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(guardianEgg);
    
    ItemStack creeperegg = new ItemStack(Material.MONSTER_EGG, 1, (short)50);
    ShapedRecipe creeperEgg = new ShapedRecipe(creeperegg);
    creeperEgg.shape(new String[] { "   ", " %*", " S " });
    creeperEgg.setIngredient('*', Material.SULPHUR);
    creeperEgg.setIngredient('%', Material.MONSTER_EGG);
    creeperEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(creeperEgg);
    
    ItemStack skeletonegg = new ItemStack(Material.MONSTER_EGG, 1, (short)51);
    ShapedRecipe skeletonEgg = new ShapedRecipe(skeletonegg);
    skeletonEgg.shape(new String[] { "   ", " %*", " S " });
    skeletonEgg.setIngredient('*', Material.ARROW);
    skeletonEgg.setIngredient('%', Material.MONSTER_EGG);
    skeletonEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(skeletonEgg);
    
    ItemStack zombieegg = new ItemStack(Material.MONSTER_EGG, 1, (short)54);
    ShapedRecipe zombieEgg = new ShapedRecipe(zombieegg);
    zombieEgg.shape(new String[] { "   ", " %*", " S " });
    zombieEgg.setIngredient('*', Material.ROTTEN_FLESH);
    zombieEgg.setIngredient('%', Material.MONSTER_EGG);
    zombieEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(zombieEgg);
    
    ItemStack slimeegg = new ItemStack(Material.MONSTER_EGG, 1, (short)55);
    ShapedRecipe slimeEgg = new ShapedRecipe(slimeegg);
    slimeEgg.shape(new String[] { "   ", " %*", " S " });
    slimeEgg.setIngredient('*', Material.SLIME_BALL);
    slimeEgg.setIngredient('%', Material.MONSTER_EGG);
    slimeEgg.setIngredient('S', Material.PRISMARINE_CRYSTALS);
    getServer().addRecipe(slimeEgg);
    
    // Eight of the ring material around a MONSTER_EGG with data value 60 yield a stack of 8
    // MONSTER_EGGS; the first constructor number is the stack size and the second is the data
    // value.
    ItemStack monsteregg1 = new ItemStack(Material.MONSTER_EGGS, 8, (short)1);
    ShapedRecipe monsterEgg1 = new ShapedRecipe(monsteregg1);
    monsterEgg1.shape(new String[] { "***", "*%*", "***" });
    monsterEgg1.setIngredient('*', Material.COBBLESTONE);
    // Only an egg with data value 60 fits the centre slot; all five recipes in this group use that
    // same centre.
    monsterEgg1.setIngredient('%', Material.MONSTER_EGG, 60);
    getServer().addRecipe(monsterEgg1);
    
    ItemStack monsteregg2 = new ItemStack(Material.MONSTER_EGGS, 8, (short)2);
    ShapedRecipe monsterEgg2 = new ShapedRecipe(monsteregg2);
    monsterEgg2.shape(new String[] { "***", "*%*", "***" });
    // From here on the ring is SMOOTH_BRICK, and the result's data value climbs by one per recipe:
    // brick bound without a data value gives 2, then brick data 1 gives 3, data 2 gives 4 and data
    // 3 gives 5.
    monsterEgg2.setIngredient('*', Material.SMOOTH_BRICK);
    monsterEgg2.setIngredient('%', Material.MONSTER_EGG, 60);
    getServer().addRecipe(monsterEgg2);
    
    ItemStack monsteregg3 = new ItemStack(Material.MONSTER_EGGS, 8, (short)3);
    ShapedRecipe monsterEgg3 = new ShapedRecipe(monsteregg3);
    monsterEgg3.shape(new String[] { "***", "*%*", "***" });
    monsterEgg3.setIngredient('*', Material.SMOOTH_BRICK, 1);
    monsterEgg3.setIngredient('%', Material.MONSTER_EGG, 60);
    getServer().addRecipe(monsterEgg3);
    
    ItemStack monsteregg4 = new ItemStack(Material.MONSTER_EGGS, 8, (short)4);
    ShapedRecipe monsterEgg4 = new ShapedRecipe(monsteregg4);
    monsterEgg4.shape(new String[] { "***", "*%*", "***" });
    monsterEgg4.setIngredient('*', Material.SMOOTH_BRICK, 2);
    monsterEgg4.setIngredient('%', Material.MONSTER_EGG, 60);
    getServer().addRecipe(monsterEgg4);
    
    ItemStack monsteregg5 = new ItemStack(Material.MONSTER_EGGS, 8, (short)5);
    ShapedRecipe monsterEgg5 = new ShapedRecipe(monsteregg5);
    monsterEgg5.shape(new String[] { "***", "*%*", "***" });
    monsterEgg5.setIngredient('*', Material.SMOOTH_BRICK, 3);
    monsterEgg5.setIngredient('%', Material.MONSTER_EGG, 60);
    getServer().addRecipe(monsterEgg5);
    
    // The record recipes share one grid: obsidian in the four corners, four wool on the edges and
    // an emerald in the centre, nine items in all. The wool data value is what picks the record,
    // so two recipes must not share both layout and value.
    ItemStack rec1 = new ItemStack(Material.GOLD_RECORD);
    ShapedRecipe Rec1 = new ShapedRecipe(rec1);
    Rec1.shape(new String[] { "$*$", "*%*", "$*$" });
    // Wool with data value 4 on all four edges gives this record; the ones below swap only this
    // value.
    Rec1.setIngredient('*', Material.WOOL, 4);
    Rec1.setIngredient('%', Material.EMERALD);
    Rec1.setIngredient('$', Material.OBSIDIAN);
    getServer().addRecipe(Rec1);
    
    ItemStack rec2 = new ItemStack(Material.GREEN_RECORD);
    ShapedRecipe Rec2 = new ShapedRecipe(rec2);
    Rec2.shape(new String[] { "$*$", "*%*", "$*$" });
    Rec2.setIngredient('*', Material.WOOL, 13);
    Rec2.setIngredient('%', Material.EMERALD);
    Rec2.setIngredient('$', Material.OBSIDIAN);
    getServer().addRecipe(Rec2);
    
    ItemStack rec3 = new ItemStack(Material.RECORD_3);
    ShapedRecipe Rec3 = new ShapedRecipe(rec3);
    Rec3.shape(new String[] { "$*$", "*%*", "$*$" });
    Rec3.setIngredient('*', Material.WOOL, 6);
    Rec3.setIngredient('%', Material.EMERALD);
    Rec3.setIngredient('$', Material.OBSIDIAN);
    getServer().addRecipe(Rec3);
    
    ItemStack rec4 = new ItemStack(Material.RECORD_4);
    ShapedRecipe Rec4 = new ShapedRecipe(rec4);
    Rec4.shape(new String[] { "$*$", "*%*", "$*$" });
    Rec4.setIngredient('*', Material.WOOL, 14);
    Rec4.setIngredient('%', Material.EMERALD);
    Rec4.setIngredient('$', Material.OBSIDIAN);
    getServer().addRecipe(Rec4);
    
    ItemStack rec5 = new ItemStack(Material.RECORD_5);
    ShapedRecipe Rec5 = new ShapedRecipe(rec5);
    Rec5.shape(new String[] { "$*$", "*%*", "$*$" });
    Rec5.setIngredient('*', Material.WOOL, 5);
    Rec5.setIngredient('%', Material.EMERALD);
    Rec5.setIngredient('$', Material.OBSIDIAN);
    getServer().addRecipe(Rec5);
    
    ItemStack rec6 = new ItemStack(Material.RECORD_6);
    ShapedRecipe Rec6 = new ShapedRecipe(rec6);
    Rec6.shape(new String[] { "$*$", "*%*", "$*$" });
    Rec6.setIngredient('*', Material.WOOL, 11);
    Rec6.setIngredient('%', Material.EMERALD);
    Rec6.setIngredient('$', Material.OBSIDIAN);
    getServer().addRecipe(Rec6);
    
    ItemStack rec7 = new ItemStack(Material.RECORD_7);
    ShapedRecipe Rec7 = new ShapedRecipe(rec7);
    // This grid splits the edges: 'g' marks the right and bottom edges, so the recipe takes two
    // wool with data value 2 on the top and left edges and two with data value 0 on the other two.
    Rec7.shape(new String[] { "$*$", "*%g", "$g$" });
    Rec7.setIngredient('*', Material.WOOL, 2);
    Rec7.setIngredient('g', Material.WOOL, 0);
    Rec7.setIngredient('%', Material.EMERALD);
    Rec7.setIngredient('$', Material.OBSIDIAN);
    getServer().addRecipe(Rec7);
    
    ItemStack rec8 = new ItemStack(Material.RECORD_8);
    ShapedRecipe Rec8 = new ShapedRecipe(rec8);
    Rec8.shape(new String[] { "$*$", "*%*", "$*$" });
    Rec8.setIngredient('*', Material.WOOL, 15);
    Rec8.setIngredient('%', Material.EMERALD);
    Rec8.setIngredient('$', Material.OBSIDIAN);
    getServer().addRecipe(Rec8);
    
    ItemStack rec9 = new ItemStack(Material.RECORD_9);
    ShapedRecipe Rec9 = new ShapedRecipe(rec9);
    Rec9.shape(new String[] { "$*$", "*%*", "$*$" });
    // Wool with data value 0 on all four edges; Rec7 also uses data 0, but only on two edges
    // alongside data 2, so their grids differ.
    Rec9.setIngredient('*', Material.WOOL, 0);
    Rec9.setIngredient('%', Material.EMERALD);
    Rec9.setIngredient('$', Material.OBSIDIAN);
    getServer().addRecipe(Rec9);
    
    ItemStack rec10 = new ItemStack(Material.RECORD_10);
    ShapedRecipe Rec10 = new ShapedRecipe(rec10);
    // Same split edge layout as Rec7: data value 5 on the top and left edges and 13 on the right
    // and bottom edges.
    Rec10.shape(new String[] { "$*$", "*%g", "$g$" });
    Rec10.setIngredient('*', Material.WOOL, 5);
    Rec10.setIngredient('g', Material.WOOL, 13);
    Rec10.setIngredient('%', Material.EMERALD);
    Rec10.setIngredient('$', Material.OBSIDIAN);
    getServer().addRecipe(Rec10);
    
    ItemStack rec11 = new ItemStack(Material.RECORD_11);
    ShapedRecipe Rec11 = new ShapedRecipe(rec11);
    Rec11.shape(new String[] { "$*$", "*%*", "$*$" });
    // The only record recipe without wool: coal blocks fill the four edge slots.
    Rec11.setIngredient('*', Material.COAL_BLOCK);
    Rec11.setIngredient('%', Material.EMERALD);
    Rec11.setIngredient('$', Material.OBSIDIAN);
    getServer().addRecipe(Rec11);
    
    ItemStack rec12 = new ItemStack(Material.RECORD_12);
    ShapedRecipe Rec12 = new ShapedRecipe(rec12);
    Rec12.shape(new String[] { "$*$", "*%*", "$*$" });
    Rec12.setIngredient('*', Material.WOOL, 3);
    Rec12.setIngredient('%', Material.EMERALD);
    Rec12.setIngredient('$', Material.OBSIDIAN);
    getServer().addRecipe(Rec12);
    
    


    // The skull recipes take SKULL_ITEM with data value 1 in the centre, one item to its right and
    // an emerald below; only that right-hand item and the result's data value change (0, 2, then
    // 4).
    ItemStack skhead = new ItemStack(Material.SKULL_ITEM, 1, (short)0);
    ShapedRecipe skHead = new ShapedRecipe(skhead);
    skHead.shape(new String[] { "   ", " %*", " $ " });
    skHead.setIngredient('*', Material.BONE);
    skHead.setIngredient('%', Material.SKULL_ITEM, 1);
    skHead.setIngredient('$', Material.EMERALD);
    getServer().addRecipe(skHead);
   
    ItemStack zhead = new ItemStack(Material.SKULL_ITEM, 1, (short)2);
    ShapedRecipe zHead = new ShapedRecipe(zhead);
    zHead.shape(new String[] { "   ", " %*", " $ " });
    zHead.setIngredient('*', Material.ROTTEN_FLESH);
    zHead.setIngredient('%', Material.SKULL_ITEM, 1);
    zHead.setIngredient('$', Material.EMERALD);
    getServer().addRecipe(zHead);
   
    // Registers another separate ItemCraftEvent object under this plugin; the plugin manager keeps
    // it alongside the one registered at the start of this method.
    registerEvents(this, new Listener[] { new ItemCraftEvent(plugin) });
   
    ItemStack chead = new ItemStack(Material.SKULL_ITEM, 1, (short)4);
    ShapedRecipe cHead = new ShapedRecipe(chead);
    cHead.shape(new String[] { "   ", " %*", " $ " });
    cHead.setIngredient('*', Material.SULPHUR);
    cHead.setIngredient('%', Material.SKULL_ITEM, 1);
    cHead.setIngredient('$', Material.EMERALD);
    getServer().addRecipe(cHead);
  }
  
  /**
   * Clearing the static field means getPlugin returns null once the plugin is disabled, and the
   * field no longer refers to this instance.
   */
  public void onDisable()
  {
    plugin = null;
  }
  
  /**
   * Static helper that takes any number of listeners; with none passed, the loop simply does
   * nothing. The plugin argument shadows the static field, so listeners are registered under
   * whatever plugin the caller passes, not necessarily the stored instance.
   */
  public static void registerEvents(Plugin plugin, Listener... listeners)
  {
    for (Listener listener : listeners) {
      // Each listener is handed to the server's plugin manager one at a time, tied to the given
      // plugin; registering the same kind of listener twice gives two separate registrations.
      Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
    }
  }
  
  /**
   * Returns the instance stored by onEnable, or null if called before enable or after disable;
   * callers that may run outside that window have to handle null.
   */
  public static ChaosRecipes getPlugin()
  {
    return plugin;
  }
}
