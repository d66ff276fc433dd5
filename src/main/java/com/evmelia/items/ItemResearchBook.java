/*
 * Keeps a count for each animal name of how many times the book was used on a de-extincted animal,
 * stored as an int in the stack's tag under that name. The interaction reads the count through
 * getResearch and writes it back plus one through saveResearch, which only stores names that are
 * keys in the DeDatabase map. getAllResearch gathers the stored counts for names listed in the
 * database. The tooltip adds a red line while func_77942_o is false.
 */
package com.evmelia.items;

import com.evmelia.database.DeExtincted;
import com.evmelia.entities.EntityDeExtinctedAnimal;
import com.evmelia.init.DeDatabase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ItemResearchBook extends ItemBasic
{
    public ItemResearchBook()
    {
        super(new Item.Properties().func_200917_a(1));
    }

    @Override
    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) 
    {
    	// Any other target, including null, fails this check and falls through to PASS.
    	if(target instanceof EntityDeExtinctedAnimal)
    	{
    		EntityDeExtinctedAnimal entity = (EntityDeExtinctedAnimal)target;
    		String name = entity.getAnimal().getName();
        	// The value saved is the one just read for this name, 0 when absent, plus one.
        	saveResearch(stack, name, getResearch(stack, name) + 1);
        	this.playWritingSound(playerIn);
        	// Returns SUCCESS for any de-extincted animal, even when saveResearch writes nothing
        	// because the name is unknown to the database.
        	return ActionResultType.SUCCESS;
    	}

    	return ActionResultType.PASS;
    }
    
    private void playWritingSound(PlayerEntity player) {player.func_184185_a(SoundEvents.field_219618_ai, 1.0F, 1.0F);}

    @OnlyIn(Dist.CLIENT)
	@Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) 
    {    	
    	if(!stack.func_77942_o())
    	{
    		tooltip.add(new TranslationTextComponent("item.evmelia.item_research_book.has_not_research").func_211709_a(TextFormatting.RED));
    	}
    }

    public int getResearch(ItemStack bookStack, String name)
    {
    	// Returns 0 for a stack of another item, a stack without a tag, or a name never saved, so
    	// a first encounter reads 0 and is saved as 1.
    	if(bookStack.func_77973_b() instanceof ItemResearchBook)
    	{
    		CompoundNBT tag = bookStack.func_77978_p();

        	if(tag != null && tag.func_74764_b(name)) return tag.func_74762_e(name);
    	}
    	
    	return 0;
    }
    
    /**
     * Only names present both in the database and in the tag appear in the map, so a book with no
     * saved counts yields an empty map. Unlike getResearch it does not check the item type, and it
     * reads the tag through func_196082_o.
     */
    public Map<String, Integer> getAllResearch(ItemStack bookStack)
    {
    	Map<String, Integer> research = new HashMap<String, Integer>();
    	CompoundNBT tag = bookStack.func_196082_o();
				
    	for(DeExtincted deExtincted : DeDatabase.LIST_DE_EXTINCTED.values())
    	{
    		String name = deExtincted.getName();
    		if(tag.func_74764_b(name)) research.put(name, tag.func_74762_e(name));
    	}
    	
    	return research;
    }
    
    public void saveResearch(ItemStack bookStack, String name, int research)
    {
    	// Writes nothing for a stack of another item or for a name that is not a key of
    	// LIST_DE_EXTINCTED, so such counts are dropped without notice.
    	if(bookStack.func_77973_b() instanceof ItemResearchBook)
    	{
    		CompoundNBT tag = bookStack.func_196082_o();

        	if(DeDatabase.LIST_DE_EXTINCTED.containsKey(name)) tag.func_74768_a(name, research);
    	}
    }
}
