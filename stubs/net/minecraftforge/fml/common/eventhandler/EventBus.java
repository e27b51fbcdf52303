// Stand-in for Forge 1.12.2's EventBus, not its code: calls each registered object's @SubscribeEvent methods that take the event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public class EventBus {
	private final List<Object> listeners = new ArrayList<>();

	public void register(Object target) {
		listeners.add(target);
	}

	public boolean post(Event event) {
		for (Object target : new ArrayList<>(listeners))
			for (Method method : target.getClass().getMethods())
				if (takes(method, event))
					try {
						method.invoke(target, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
		// Always false here, while Forge's post returns true when a cancelable event was
		// cancelled.
		return false;
	}

	private static boolean takes(Method method, Event event) {
		if (!method.isAnnotationPresent(SubscribeEvent.class) || method.getParameterCount() != 1 || !method.getParameterTypes()[0].isInstance(event))
			return false;
		Type type = method.getGenericParameterTypes()[0];
		return !(event instanceof RegistryEvent.Register) || type instanceof ParameterizedType
				&& ((ParameterizedType) type).getActualTypeArguments()[0] == ((RegistryEvent.Register<?>) event).getGenericType();
	}
}
