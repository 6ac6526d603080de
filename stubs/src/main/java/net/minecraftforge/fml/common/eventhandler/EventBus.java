// Stand-in for Forge's EventBus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
	private static final class Listener {
		final Object owner;
		final Object target;
		final Method method;
		final Class<?> eventType;
		final Type genericArg;
		final SubscribeEvent info;

		Listener(Object owner, Object target, Method method) {
			this.owner = owner;
			this.target = target;
			this.method = method;
			this.eventType = method.getParameterTypes()[0];
			Type param = method.getGenericParameterTypes()[0];
			Type arg = null;
			if (param instanceof ParameterizedType && GenericEvent.class.isAssignableFrom(eventType)) {
				arg = ((ParameterizedType) param).getActualTypeArguments()[0];
				if (arg instanceof ParameterizedType) {
					arg = ((ParameterizedType) arg).getRawType();
				}
				if (!(arg instanceof Class)) {
					arg = null;
				}
			}
			this.genericArg = arg;
			this.info = method.getAnnotation(SubscribeEvent.class);
		}
		boolean accepts(Event event) {
			if (!eventType.isInstance(event)) {
				return false;
			}
			if (genericArg != null && event instanceof GenericEvent && ((GenericEvent<?>) event).getGenericType() != genericArg) {
				return false;
			}
			return !event.isCanceled() || info.receiveCanceled();
		}
	}
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	public void register(Object target) {
		for (Listener l : listeners) {
			if (l.owner == target) {
				return;
			}
		}
		boolean isClass = target instanceof Class;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		List<Listener> found = new ArrayList<>();
		for (Method m : cls.getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) {
				continue;
			}
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
				throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
			}
			m.setAccessible(true);
			found.add(new Listener(target, isClass ? null : target, m));
		}
		// Sorting by signature text fixes the order of one target's same-priority listeners, an
		// order Forge leaves to reflection and does not promise.
		found.sort((a, b) -> a.method.toGenericString().compareTo(b.method.toGenericString()));
		listeners.addAll(found);
	}
	public void unregister(Object target) {
		listeners.removeIf(l -> l.owner == target);
	}
	/**
	 * Listeners run by reflection and any exception is rethrown as is, whereas Forge first passes
	 * it to its exception handler.
	 */
	public boolean post(Event event) {
		List<Listener> matching = new ArrayList<>();
		for (Listener l : listeners) {
			if (l.eventType.isInstance(event)) {
				matching.add(l);
			}
		}
		matching.sort((a, b) -> a.info.priority().compareTo(b.info.priority()));
		for (Listener l : matching) {
			if (!l.accepts(event)) {
				continue;
			}
			try {
				l.method.invoke(l.target, event);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException) {
					throw (RuntimeException) cause;
				}
				if (cause instanceof Error) {
					throw (Error) cause;
				}
				throw new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}
}
