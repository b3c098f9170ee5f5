// Stand-in.
package dev.architectury.event;

public enum EventResult {
	PASS, TRUE, FALSE;
	public static EventResult pass() { return PASS; }
	public static EventResult interruptTrue() { return TRUE; }
	public static EventResult interruptFalse() { return FALSE; }
	public boolean interruptsFurtherEvaluation() { return this != PASS; }
}
