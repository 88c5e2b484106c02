// Stand-in for Forge's CriticalHitEvent: posted when a player hits; DEFAULT leaves vanilla's decision.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's event, this stub carries neither the struck entity nor the vanilla-critical flag.
 */
public class CriticalHitEvent extends Event {
    private final Player player;
    private float damageModifier;

    public CriticalHitEvent(Player player, float damageModifier) {
        this.player = player;
        this.damageModifier = damageModifier;
    }

    public Player getPlayer() {
        return player;
    }

    public float getDamageModifier() {
        return damageModifier;
    }

    public void setDamageModifier(float damageModifier) {
        this.damageModifier = damageModifier;
    }
}
