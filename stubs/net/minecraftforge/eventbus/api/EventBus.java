// Stand-in for Forge's event bus: binds a Class's static @SubscribeEvent methods, or an object's instance ones.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(event -> {
                    try {
                        if (method.getParameterTypes()[0].isInstance(event)) {
                            method.invoke(isClass ? null : target, event);
                        }
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
        }
    }

    @Override
    public void post(Event event) {
        // This stub has no priorities or cancellation. Every listener runs in registration order
        // and checks the event type only when the event is posted.
        listeners.forEach(listener -> listener.accept(event));
    }
}
