// Stand-in for Minecraft's ItemStack: an Item and the enchantments that the game puts on it, with their levels.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item m_41720_() {
        return item;
    }
}
