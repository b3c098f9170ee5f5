// Stand-in.
package dev.architectury.event;

import java.lang.reflect.Proxy;
import java.util.*;

public final class EventFactory {
	@SafeVarargs
	public static <T> Event<T> createLoop(T... typeGetter) { return of(typeGetter.getClass().getComponentType()); }
	@SafeVarargs
	public static <T> Event<T> createEventResult(T... typeGetter) { return of(typeGetter.getClass().getComponentType()); }

	private static <T> Event<T> of(Class<?> type) {
		List<T> listeners = new ArrayList<>();
		T invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			for (T listener : listeners) {
				Object result = method.invoke(listener, args);
				// Unwrapping here lets createEventResult serve compound events, which Architectury
				// builds with createCompoundEventResult.
				Object outcome = result instanceof CompoundEventResult<?> compound ? compound.result() : result;
				if (outcome instanceof EventResult eventResult && eventResult.interruptsFurtherEvaluation()) return result;
			}
			if (method.getReturnType() == EventResult.class) return EventResult.pass();
			return method.getReturnType() == CompoundEventResult.class ? CompoundEventResult.pass() : null;
		});
		return new Event<>() {
			public T invoker() { return invoker; }

			public void register(T listener) { listeners.add(listener); }
		};
	}
}
