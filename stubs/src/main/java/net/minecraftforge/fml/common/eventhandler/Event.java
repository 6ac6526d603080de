// Stand-in for Forge's Event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.*;

public class Event {
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface HasResult {
	}
	public enum Result {
		DENY, DEFAULT, ALLOW
	}
	private boolean canceled;
	/**
	 * Kept with no getter or setter, unlike Forge's Event, which has getResult and setResult.
	 */
	private Result result = Result.DEFAULT;

	public Event() {
	}
	public boolean isCancelable() {
		return marked(Cancelable.class);
	}
	public boolean isCanceled() {
		return canceled;
	}
	public void setCanceled(boolean cancel) {
		if (!isCancelable()) {
			throw new UnsupportedOperationException("Attempted to cancel an uncancelable event " + getClass().getName());
		}
		canceled = cancel;
	}
	private boolean marked(Class<? extends java.lang.annotation.Annotation> annotation) {
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
			if (c.isAnnotationPresent(annotation)) {
				return true;
			}
		}
		return false;
	}
}
