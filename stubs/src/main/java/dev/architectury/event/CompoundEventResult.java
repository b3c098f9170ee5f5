// Stand-in.
package dev.architectury.event;

public record CompoundEventResult<T>(EventResult result, T object) {
	public static <T> CompoundEventResult<T> pass() { return new CompoundEventResult<>(EventResult.pass(), null); }
	public static <T> CompoundEventResult<T> interruptFalse(T object) { return new CompoundEventResult<>(EventResult.interruptFalse(), object); }
}
