// Stand-in for the game's part: constructs Main, loads its config, fires the enchantment registry, enchants a weapon
// as /enchant does and swings it, posting one CriticalHitEvent a swing.
package example;

import java.nio.file.Path;

import com.example.examplemod.Main;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Game {
    public static void main(String[] args) {
        new Main();
        ModLoadingContext.get().configs.get(ModConfig.Type.COMMON).load(Path.of("config/modification_of_critical_hit-common.toml"));
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());

        ItemStack stack = new ItemStack(switch (args[0]) {
            case "sword" -> new SwordItem();
            case "axe" -> new AxeItem();
            case "trident" -> new TridentItem();
            default -> new Item();
        });
        String[] names = {"critchance", "criteffect"};
        for (int i = 0; i < names.length; i++) {
            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("modification_of_critical_hit", names[i]));
            int level = Integer.parseInt(args[i + 1]);
            // Only fit and top level are checked here; vanilla /enchant also refuses an
            // enchantment that clashes with one already on the item.
            if (!enchantment.m_6081_(stack)) {
                System.out.println(names[i] + " refused: not for this item");
            } else if (level > enchantment.m_6586_()) {
                System.out.println(names[i] + " refused: level " + level + " is above its maximum " + enchantment.m_6586_());
            } else {
                stack.enchantments.put(enchantment, level);
            }
        }

        int[] counts = new int[Event.Result.values().length];
        float multiplier = 1.0f;
        for (int swing = 0; swing < Integer.parseInt(args[3]); swing++) {
            // Every swing starts at 1.0f, whereas Forge's attack code passes 1.5f when vanilla
            // would crit.
            CriticalHitEvent event = new CriticalHitEvent(new Player(stack), 1.0f);
            MinecraftForge.EVENT_BUS.post(event);
            counts[event.getResult().ordinal()]++;
            if (event.getResult() == Event.Result.ALLOW) {
                multiplier = event.getDamageModifier();
            }
        }
        for (Event.Result result : Event.Result.values()) {
            System.out.println(result + ": " + counts[result.ordinal()]);
        }
        System.out.println("damage multiplier of the allowed swings: " + multiplier);
    }
}
