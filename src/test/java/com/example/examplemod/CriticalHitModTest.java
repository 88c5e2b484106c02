/*
 * Drives the mod through the stubs the way the game would, using static state shared by every
 * test. Main is constructed and the mod bus's RegisterEvent is posted once for the whole class.
 * Each test then writes a TOML text to target/common.toml and loads it into the COMMON spec. It
 * then swings an enchanted item, which posts a CriticalHitEvent on the game bus, and checks the
 * event's result and damage modifier. Each test loads its own config before swinging, so the order
 * in which the tests run does not matter.
 */
package com.example.examplemod;

import static com.example.examplemod.ModEventSubscriber.CRIT_CHANCE_ENCHANTMENT;
import static com.example.examplemod.ModEventSubscriber.CRIT_EFFECT_ENCHANTMENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.example.examplemod.Enchantment.CritEffectEnchantment;
import com.example.examplemod.Enchantment.CritRateEnchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantment.Rarity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event.Result;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class CriticalHitModTest {
    /**
     * Runs once for the class. The RegisterEvent must come after the constructor so that anything
     * Main puts on the mod bus is there to receive it; before that, the stub's registry entries
     * are not yet made.
     */
    @BeforeClass
    public static void loadModOnceAsTheGameDoes() {
        new Main();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
    }

    /**
     * Each call replaces the whole file, so a key the text leaves out reads as missing and takes
     * its default. Loading "" therefore resets every value. The path is returned so that a test
     * can read back what the stub spec wrote into the file.
     */
    private static Path load(String toml) throws IOException {
        Path file = Files.writeString(Path.of("target/common.toml"), toml);
        ModLoadingContext.get().configs.get(ModConfig.Type.COMMON).load(file);
        return file;
    }

    /**
     * Both enchantments are put on the stack even at level 0. The event starts with a damage
     * modifier of 1.0f, and it is returned after every handler on the game bus has run.
     */
    private static CriticalHitEvent swing(Item item, int critChanceLevel, int critEffectLevel) {
        ItemStack stack = new ItemStack(item);
        stack.enchantments.put(CRIT_CHANCE_ENCHANTMENT.get(), critChanceLevel);
        stack.enchantments.put(CRIT_EFFECT_ENCHANTMENT.get(), critEffectLevel);
        CriticalHitEvent event = new CriticalHitEvent(new Player(stack), 1.0f);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    @Test
    public void loadingRegistersConfigEnchantmentsAndHandler() throws IOException {
        assertSame(MyConfig.CONFIG_SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
        assertNotNull(CRIT_CHANCE_ENCHANTMENT.get());
        assertSame(CRIT_CHANCE_ENCHANTMENT.get(), ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("modification_of_critical_hit", "critchance")));
        assertSame(CRIT_EFFECT_ENCHANTMENT.get(), ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("modification_of_critical_hit", "criteffect")));
        // Defaults are loaded first so that values left by another test cannot change the outcome.
        load("");
        // A plain Item is expected to get DENY even at crit-chance level 5.
        assertEquals(Result.DENY, swing(new Item(), 5, 0).getResult());
    }

    @Test
    public void configFileIsReadAndOutOfRangeValuesFallBack() throws IOException {
        // max_level 7 is accepted. enchant_rarity 9 is out of range, so it falls back to its
        // default of 2, and the stub writes that default back into the file.
        Path file = load("[crit_chance]\nmax_level = 7\nenchant_rarity = 9\n");
        assertEquals(7, CRIT_CHANCE_ENCHANTMENT.get().m_6586_());
        assertEquals(2, (int) MyConfig.CRIT_CHANCE_ENCHANT_RARITY.get());
        assertTrue(Files.readString(file).contains("enchant_rarity = 2"));
    }

    @Test
    public void enchantmentsGoOnWeaponsOnlyAndFollowTheirConfig() throws IOException {
        for (Enchantment enchantment : List.of(CRIT_CHANCE_ENCHANTMENT.get(), CRIT_EFFECT_ENCHANTMENT.get())) {
            for (Item item : List.of(new SwordItem(), new AxeItem(), new TridentItem(), new Item())) {
                // The expected answer is true for SwordItem, AxeItem and TridentItem and false for
                // the plain Item.
                assertEquals(item.getClass() != Item.class, enchantment.m_6081_(new ItemStack(item)));
            }
        }
        load("[crit_chance]\nenchant_rarity = 4\n[crit_effect]\nmax_level = 4\nenchant_rarity = 1\n");
        assertEquals(4, CRIT_EFFECT_ENCHANTMENT.get().m_6586_());
        // The enchantments are built fresh after the load because the stub Enchantment fixes its
        // rarity at construction. Here 4 becomes VERY_RARE and 1 becomes COMMON.
        assertEquals(Rarity.VERY_RARE, new CritRateEnchantment().getRarity());
        assertEquals(Rarity.COMMON, new CritEffectEnchantment().getRarity());
    }

    @Test
    public void rarityFromIntMapsOneToFourAndFallsBackToUncommon() {
        // Any value outside 1 to 4 is expected to give UNCOMMON, shown here with 0.
        assertEquals(List.of(Rarity.COMMON, Rarity.UNCOMMON, Rarity.RARE, Rarity.VERY_RARE, Rarity.UNCOMMON),
                List.of(1, 2, 3, 4, 0).stream().map(MyConfig::getRarityFromInt).toList());
    }

    @Test
    public void critIsDecidedByChanceWeaponAndSwitch() throws IOException {
        // With defaults, crit-chance level 5 on a sword is expected to ALLOW. Crit-effect level 2
        // is expected to give 1.5 + 0.5 * 2 = 2.5.
        load("");
        CriticalHitEvent sword = swing(new SwordItem(), 5, 2);
        assertEquals(Result.ALLOW, sword.getResult());
        assertEquals(1.5f + 0.5f * 2, sword.getDamageModifier(), 1e-6f);
        // Only the effect switch is turned off, so the allowed crit keeps the base 1.5.
        load("[crit_effect]\nenchant_enabled = false\n");
        assertEquals(1.5f, swing(new SwordItem(), 5, 2).getDamageModifier(), 1e-6f);

        // With a base chance and a per-level gain of 0, no level can crit, so the swing is denied.
        load("[crit_chance]\ndefault = 0.0\nincrease_per_level = 0.0\n");
        assertEquals(Result.DENY, swing(new SwordItem(), 5, 2).getResult());

        // Turning off the chance switch leaves both the result (DEFAULT) and the starting 1.0
        // modifier untouched.
        load("[crit_chance]\nenchant_enabled = false\n");
        CriticalHitEvent disabled = swing(new SwordItem(), 5, 2);
        assertEquals(Result.DEFAULT, disabled.getResult());
        assertEquals(1.0f, disabled.getDamageModifier(), 0f);
    }
}
