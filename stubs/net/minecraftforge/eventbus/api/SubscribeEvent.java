// Stand-in for Forge's SubscribeEvent: marks a method that an IEventBus calls with the events it takes.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
