// Stand-in for Minecraft's Enchantment: keeps its rarity; m_6081_ tells if it goes on a stack, m_6586_ its top level.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
    public enum Rarity {
        COMMON, UNCOMMON, RARE, VERY_RARE
    }

    private final Rarity rarity;

    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.rarity = rarity;
    }

    public Rarity getRarity() {
        return rarity;
    }

    public abstract boolean m_6081_(ItemStack stack);

    public abstract int m_6586_();
}
