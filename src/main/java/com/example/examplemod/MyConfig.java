/*
 * Holds the mod's common config. A static block builds one spec with five crit-chance and five
 * crit-effect entries, and Main registers that spec. The enchantments read rarity and maximum
 * level from here, while CriticalHitHandler reads chance, multiplier and enable flags on each
 * crit. getRarityFromInt turns the stored integer rarity into the game's rarity type.
 */
package com.example.examplemod;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.common.ForgeConfigSpec;

public class MyConfig {
    // 配置文件
    public static final ForgeConfigSpec CONFIG_SPEC;

    // 暴击率相关配置
    public static ForgeConfigSpec.DoubleValue DEFAULT_CRIT_CHANCE;
    /**
     * Added once per chance enchantment level. Combined with the default it can exceed 1.0, which
     * the handler treats as a certain crit.
     */
    public static ForgeConfigSpec.DoubleValue CRIT_CHANCE_INCREASE_PER_LEVEL;
    public static ForgeConfigSpec.IntValue CRIT_CHANCE_MAX_LEVEL;
    /**
     * When false, the handler leaves every crit event for the game to decide.
     */
    public static ForgeConfigSpec.BooleanValue CRIT_CHANCE_ENCHANT_ENABLED;
    public static ForgeConfigSpec.IntValue CRIT_CHANCE_ENCHANT_RARITY;

    // 暴击效果相关配置
    public static ForgeConfigSpec.DoubleValue INITIAL_CRIT_EFFECT;
    public static ForgeConfigSpec.DoubleValue CRIT_EFFECT_INCREASE_PER_LEVEL;
    public static ForgeConfigSpec.IntValue CRIT_EFFECT_MAX_LEVEL;
    /**
     * When false, the handler computes the multiplier as if the effect level were 0.
     */
    public static ForgeConfigSpec.BooleanValue CRIT_EFFECT_ENCHANT_ENABLED;
    public static ForgeConfigSpec.IntValue CRIT_EFFECT_ENCHANT_RARITY;
    static {
        // Dotted paths such as "crit_chance.default" place entries in crit_chance and crit_effect
        // sections of the config file.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // 暴击率相关配置
        DEFAULT_CRIT_CHANCE = builder
                .comment("Default Critical Hit Chance")
                .defineInRange("crit_chance.default", 0.20, 0, 1);
        CRIT_CHANCE_INCREASE_PER_LEVEL = builder
                .comment("Critical Hit Chance Increase Per Enchantment Level")
                .defineInRange("crit_chance.increase_per_level", 0.16, 0, 1);
        CRIT_CHANCE_MAX_LEVEL = builder
                .comment("Maximum Level for Critical Hit Chance Enchantment")
                .defineInRange("crit_chance.max_level", 5, 1, 20);
        CRIT_CHANCE_ENCHANT_ENABLED = builder
                .comment("Enable Critical Hit Chance Enchantment")
                .define("crit_chance.enchant_enabled", true);
        CRIT_CHANCE_ENCHANT_RARITY = builder
                .comment("Rarity of Critical Hit Chance Enchantment (1:COMMON, 2:UNCOMMON, 3:RARE, 4:VERY_RARE)")
                .defineInRange("crit_chance.enchant_rarity", 2, 1, 4);

        // 暴击效果相关配置
        INITIAL_CRIT_EFFECT = builder
                .comment("Initial Critical Hit Effect Multiplier")
                .defineInRange("crit_effect.initial", 1.5, 0.0, 10);
        // The default 1.5 plus 0.5 per level gives 2.0, 2.5 and 3.0 at levels 1 to 3. An initial
        // value below 1.0 would make crits deal less than normal damage.
        CRIT_EFFECT_INCREASE_PER_LEVEL = builder
                .comment("Critical Hit Effect Increase Per Enchantment Level")
                .defineInRange("crit_effect.increase_per_level", 0.5, 0.0, 50);
        CRIT_EFFECT_MAX_LEVEL = builder
                .comment("Maximum Level for Critical Hit Effect Enchantment")
                .defineInRange("crit_effect.max_level", 3, 1, 15);
        CRIT_EFFECT_ENCHANT_ENABLED = builder
                .comment("Enable Critical Hit Effect Enchantment")
                .define("crit_effect.enchant_enabled", true);
        CRIT_EFFECT_ENCHANT_RARITY = builder
                .comment("Rarity of Critical Hit Effect Enchantment (1:COMMON, 2:UNCOMMON, 3:RARE, 4:VERY_RARE)")
                .defineInRange("crit_effect.enchant_rarity", 3, 1, 4);

        // Built last, after every field above has been assigned.
        CONFIG_SPEC = builder.build();
    }
    public static Enchantment.Rarity getRarityFromInt(int rarity) {
        return switch (rarity) {
            case 1 -> Enchantment.Rarity.COMMON;
            case 2 -> Enchantment.Rarity.UNCOMMON;
            case 3 -> Enchantment.Rarity.RARE;
            case 4 -> Enchantment.Rarity.VERY_RARE;
            // Only reached for integers outside 1 to 4, which the rarity ranges above keep out of
            // the config.
            default -> Enchantment.Rarity.UNCOMMON; // 默认值
        };
    }

}
