// Stand-in for Forge's event bus: dispatches each posted event to the listeners of its type, in registration order.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener<?>> listeners = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            // Forge rejects a @SubscribeEvent method that lacks exactly one Event parameter, while
            // this stub just takes the first parameter type.
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                addListener((Class<Event>) method.getParameterTypes()[0], event -> invoke(method, isClass ? null : target, event));
            }
        }
    }

    @Override
    public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
        listeners.add(new Listener<>(eventType, listener));
    }

    @Override
    public void post(Event event) {
        // EventPriority and cancellation are ignored, so listeners run in registration order,
        // unlike Forge.
        for (Listener<?> listener : List.copyOf(listeners)) {
            listener.accept(event);
        }
    }

    private static void invoke(Method method, Object target, Event event) {
        try {
            method.invoke(target, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException cause ? cause : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private record Listener<T extends Event>(Class<T> eventType, Consumer<T> action) {
        void accept(Event event) {
            if (eventType.isInstance(event)) {
                action.accept(eventType.cast(event));
            }
        }
    }
}
