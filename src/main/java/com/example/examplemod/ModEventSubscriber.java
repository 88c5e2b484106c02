/*
 * Registers the two enchantments under the mod's namespace through one deferred register. Entries
 * are only created once init has attached that register to the mod event bus, which Main does in
 * its constructor.
 */
package com.example.examplemod;

import com.example.examplemod.Enchantment.CritEffectEnchantment;
import com.example.examplemod.Enchantment.CritRateEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEventSubscriber {

    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "modification_of_critical_hit");

    /**
     * The path "critchance" must match the name CriticalHitHandler looks up in the enchantment
     * registry.
     */
    public static final RegistryObject<CritRateEnchantment> CRIT_CHANCE_ENCHANTMENT = ENCHANTMENTS.register("critchance", CritRateEnchantment::new);

    /**
     * Likewise "criteffect" pairs with the effect lookup, and the supplier builds the instance
     * only when registration runs.
     */
    public static final RegistryObject<CritEffectEnchantment> CRIT_EFFECT_ENCHANTMENT = ENCHANTMENTS.register("criteffect", CritEffectEnchantment::new);

    public static void init(IEventBus modEventBus) {
        ENCHANTMENTS.register(modEventBus);
    }
}
