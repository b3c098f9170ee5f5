package net.dorravio.improved_damage.neoforge;

import net.dorravio.improved_damage.ImprovedDamage;
import net.dorravio.improved_damage.client.ImprovedDamageClientEvents;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * NeoForge constructs this class once at load, running the shared setup, and the client setup on
 * the client.
 */
@Mod("improved_damage")
public class ImprovedDamageNeoForge {
    public ImprovedDamageNeoForge(IEventBus modBus, Dist dist) {
        ImprovedDamage.init();
        if (dist.isClient()) ImprovedDamageClientEvents.clientLoad();
    }
}
