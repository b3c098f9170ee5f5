// Stand-in.
package dev.architectury.registry.menu;

import java.util.function.Consumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public final class MenuRegistry {
	public static <T extends AbstractContainerMenu> MenuType<T> ofExtended(ExtendedMenuTypeFactory<T> factory) {
		return new MenuType<>((containerId, inventory) -> factory.create(containerId, inventory, null));
	}

	public static void openExtendedMenu(ServerPlayer player, MenuProvider provider, Consumer<RegistryFriendlyByteBuf> bufWriter) {
		// Ignores bufWriter and sends nothing, unlike Architectury's, which opens the menu
		// client-side with that buffer.
		player.containerMenu = provider.createMenu(1, player.getInventory(), player);
	}

	public interface ExtendedMenuTypeFactory<T extends AbstractContainerMenu> {
		T create(int containerId, Inventory inventory, RegistryFriendlyByteBuf buf);
	}
}
