// Stand-in for Forge's Mod annotation: the class that the game constructs, and its event handlers.
package net.minecraftforge.fml.common;

public @interface Mod {
    String value();

    @interface EventBusSubscriber {
    }
}
