package net.dorravio.improved_damage.neoforge;

import net.dorravio.improved_damage.ImprovedDamage;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * NeoForge constructs this class once at load, running the shared setup.
 */
@Mod("improved_damage")
public class ImprovedDamageNeoForge {
    public ImprovedDamageNeoForge(IEventBus modBus) {
        ImprovedDamage.init();
    }
}
