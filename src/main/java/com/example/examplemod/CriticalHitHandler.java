/*
 * Decides every player critical hit from two weapon enchantments and the config values.
 * onCriticalHit reads both enchantment levels from the main-hand item. It rolls the chance through
 * shouldCrit and checks the item type through isHoldingWeapon. It then either forces a crit with a
 * computed damage multiplier or blocks the crit. When the chance enchantment is disabled in the
 * config, the event is left untouched and the game decides as usual.
 */
package com.example.examplemod;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class CriticalHitHandler {

    @SubscribeEvent
    public static void onCriticalHit(CriticalHitEvent event) {
        Player player = event.getPlayer();

        // 获取玩家手中的武器
        ItemStack weapon = player.m_21205_();

        // 通过附魔获取等级
        int critChanceLevel = EnchantmentHelper.m_44843_(
                ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("modification_of_critical_hit", "critchance")),
                weapon);

        // The level is looked up by the registry name given in ModEventSubscriber, so both strings
        // must stay in step.
        int critEffectLevel = EnchantmentHelper.m_44843_(
                ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("modification_of_critical_hit", "criteffect")),
                weapon);

        // 检查是否应该触发暴击
        if (MyConfig.CRIT_CHANCE_ENCHANT_ENABLED.get()) {
            // The random roll is drawn before the item check. A failed roll or a non-weapon gives
            // DENY, which also blocks crits the game would otherwise grant.
            if (shouldCrit(critChanceLevel) && isHoldingWeapon(player)) {
                // 必定触发暴击
                float damageMultiplier = (float) (MyConfig.INITIAL_CRIT_EFFECT.get()+ (MyConfig.CRIT_EFFECT_INCREASE_PER_LEVEL.get() * (MyConfig.CRIT_EFFECT_ENCHANT_ENABLED.get() ? critEffectLevel : 0)));
                // With default config this is 1.5 + 0.5 × effect level, so level 3 gives 3.0. With
                // the effect enchantment disabled, the level counts as 0, giving 1.5.
                event.setDamageModifier(damageMultiplier);
                event.setResult(Event.Result.ALLOW);
            } else {
                // 阻止暴击
                event.setResult(Event.Result.DENY);
            }
        }
    }

    private static boolean shouldCrit(int critChanceLevel) {
        // 计算随机数是否触发暴击
        double chance = MyConfig.DEFAULT_CRIT_CHANCE.get() + (MyConfig.CRIT_CHANCE_INCREASE_PER_LEVEL.get() * critChanceLevel);
        // nextInt yields 0 to 99, so chance 0.20 passes on 0 to 19 (20%). Any chance at or above
        // 1.0, such as 0.20 + 0.16 × 5, always crits.
        return ThreadLocalRandom.current().nextInt(0, 100) < chance * 100;
    }


    /**
     * Uses the same sword, axe and trident test as both enchantment classes.
     */
    public static boolean isHoldingWeapon(Player player) {
        ItemStack mainHandItem = player.m_21205_(); // 获取玩家主手物品

        Item item = mainHandItem.m_41720_(); // 获取物品实例

        // 检查物品是否为剑、斧或三叉戟
        return item instanceof SwordItem || item instanceof AxeItem || item instanceof TridentItem;
    }

}
