/*
 * Adds two client-side features: a key that opens the config screen, and an extra tooltip line
 * that shows an item's remaining durability. clientLoad should run once during client setup. It
 * registers the tooltip listener, then the key mapping along with a tick listener that polls the
 * key.
 */
package net.dorravio.improved_damage.client;

import com.mojang.blaze3d.platform.InputConstants;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.event.events.client.ClientTooltipEvent;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import net.dorravio.improved_damage.configuration.ImprovedDamageConfiguration;
import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;

public class ImprovedDamageClientEvents {

    /**
     * Starts unbound because it uses the unknown key code, and sits in the vanilla misc category
     * until the player assigns a key.
     */
    public static final KeyMapping CONFIG_KEY = new KeyMapping(
            "key.improved_damage.config",
            InputConstants.Type.KEYSYM,
            InputConstants.UNKNOWN.getValue(),
            "key.categories.misc"
    );

    public static void clientLoad() {
        registerTooltip();
        registerConfigKey();
    }

    private static void registerConfigKey() {
        KeyMappingRegistry.register(CONFIG_KEY);
        ClientTickEvent.CLIENT_POST.register((Minecraft client) -> {
            // Looping drains every click queued since the last tick, so no press is left over for
            // a later tick; each click opens a new screen whose parent is the current screen.
            while (CONFIG_KEY.consumeClick()) {
                client.setScreen(new ImprovedDamageConfigScreen(client.screen));
            }
        });
    }

    private static void registerTooltip() {
        ClientTooltipEvent.ITEM.register((stack, lines, context, flag) -> {
            // Nothing is added when tooltips are off or the item cannot take damage.
            if (!ImprovedDamageConfiguration.ENABLE_TOOLTIP || !stack.isDamageableItem()) return;

            MutableComponent line = Component.translatable("item.improved_damage.durability")
                    .append(": ")
                    .withStyle(ChatFormatting.GRAY);

            int maxDamage = stack.getMaxDamage();
            int damage = stack.getDamageValue();
            int durability = maxDamage - damage;

            // An undamaged item shows only its maximum in gray, e.g. "Durability: 250".
            if (damage == 0) {
                line.append(Component.literal(String.valueOf(maxDamage)).withStyle(ChatFormatting.GRAY));
            } else if (durability <= 0) {
                line.append(Component.translatable("item.improved_damage.broken").withStyle(ChatFormatting.RED));
            } else {
                // For example, max 250 and damage 100 give "150/250", where 150 takes the item's
                // durability-bar colour.
                line.append(Component.literal(String.valueOf(durability))
                                .withStyle(Style.EMPTY.withColor(TextColor.fromRgb(stack.getBarColor()))))
                        .append(Component.literal("/" + maxDamage).withStyle(ChatFormatting.GRAY));
            }

            lines.add(line);
        });
    }
}
