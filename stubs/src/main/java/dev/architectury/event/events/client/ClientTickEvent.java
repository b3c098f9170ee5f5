// Stand-in.
package dev.architectury.event.events.client;

import dev.architectury.event.*;
import net.minecraft.client.Minecraft;

public interface ClientTickEvent<T> {
	Event<Client> CLIENT_POST = EventFactory.createLoop();
	void tick(T instance);
	interface Client extends ClientTickEvent<Minecraft> {}
}
