/*
 * Defines a main-hand enchantment that only applies to swords, axes and tridents, and its level
 * raises the damage multiplier in CriticalHitHandler. Rarity is read from the config once, when
 * the instance is built, while the maximum level is read again on every call.
 */
package com.example.examplemod.Enchantment;

import com.example.examplemod.MyConfig;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CritEffectEnchantment extends Enchantment {
    public CritEffectEnchantment() {
        super(MyConfig.getRarityFromInt(MyConfig.CRIT_EFFECT_ENCHANT_RARITY.get()),
                EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        Item item = stack.m_41720_();
        // Same item test as CriticalHitHandler.isHoldingWeapon, so changing one without the other
        // splits where the enchantment fits from where it works.
        return item instanceof SwordItem || item instanceof AxeItem || item instanceof TridentItem;
    }

    @Override
    public int m_6586_() {
        return MyConfig.CRIT_EFFECT_MAX_LEVEL.get();
    }
}
