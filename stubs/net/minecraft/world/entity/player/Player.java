// Stand-in for Minecraft's Player: only the ItemStack that the game puts in its main hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public record Player(ItemStack mainHand) {
    public ItemStack m_21205_() {
        return mainHand;
    }
}
