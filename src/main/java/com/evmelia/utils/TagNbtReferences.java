package com.evmelia.utils;

/**
 * String keys shared by the code that saves and loads tile and item data. Renaming a value means
 * data saved under the old key is no longer found through this constant.
 */
public class TagNbtReferences {

   /**Used to retrieve the number of recipes used inside of tiles that have crafting recipes.*/
   public static final String TAG_TILE_RECIPES_USED = "RecipesUsedSize";
   /**Used to retrieve recipe location saved inside of tiles.*/
   public static final String TAG_TILE_RECIPE_LOCATION = "RecipeLocation";
   /**That's the String of that NBT Tag contained on block NBT's which stores the current working time.*/
   public static final String TAG_TILE_WORK_TIME = "WorkTime";
   /**That's the String of that NBT Tag contained on block NBT's which stores the max working time.*/
   public static final String TAG_TILE_WORK_TIME_MAX = "WorkTimeMax";
   /**That's the String of that NBT Tag contained on block NBT's which stores the current working state on it.*/
   public static final String TAG_TILE_WORK_STATE = "WorkState";
   /**That's the String of that NBT Tag contained on block NBT's which contains all the items/inventory on it.*/
   public static final String TAG_TILE_INVENTORY = "Inventory";
   /**That's the String of that NBT Tag contained on block NBT's which stores a custom name on it.*/
   public static final String TAG_TILE_CUSTOM_NAME = "CustomName";

   /**That's the String of that NBT Tag contained on item NBT's which stores the entity DNA on it.*/
   public static final String TAG_ITEM_DNA = "TagDna";
   
}
