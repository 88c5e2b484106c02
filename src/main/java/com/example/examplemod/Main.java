/*
 * Mod entry point. The constructor registers the common config and hands the mod event bus to
 * ModEventSubscriber so both enchantments get registered. It also puts CriticalHitHandler on the
 * game event bus.
 */
package com.example.examplemod;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("modification_of_critical_hit")
public class Main {

    public Main() {
        // 注册配置文件
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MyConfig.CONFIG_SPEC);
        ModEventSubscriber.init(FMLJavaModLoadingContext.get().getModEventBus());
        MinecraftForge.EVENT_BUS.register(CriticalHitHandler.class);
    }
}
