/*
 * Exercises the mod through vanilla methods and the Architectury event invokers. Before each test,
 * loadDefaultConfig deletes the settings file and reruns registerConfigs, which writes defaults
 * back and resets each setting field, so edits a test makes to those statics never reach the next
 * one. Helpers build damaged or enchanted stacks, place east-facing blocks at POS, fill a menu's
 * two inputs and take its result, and the tests compare outcomes with worked numbers.
 */
package net.dorravio.improved_damage;

import static net.dorravio.improved_damage.ImprovedDamage.*;
import static net.dorravio.improved_damage.configuration.ImprovedDamageConfiguration.*;
import static net.dorravio.improved_damage.init.ImprovedDamageModBlocks.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import architectury_inject_durability_overhaul_common_312ceba58130462d9036f8dc73dbe1ee_b15ba48daa55ff0b76bf5c9e1ecf1004c4d28d05d52d216d8dd9ad726a179417durability_overhaul200devjar.PlatformMethods;
import com.mojang.blaze3d.platform.InputConstants;
import dev.architectury.event.EventResult;
import dev.architectury.event.events.client.*;
import dev.architectury.event.events.common.*;
import java.nio.file.*;
import java.util.*;
import net.dorravio.improved_damage.client.*;
import net.dorravio.improved_damage.init.ImprovedDamageModMenus;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.*;

class ImprovedDamageTest {
	static final Path CONFIG = Path.of("config", "improved_damage.properties");
	static final BlockPos POS = new BlockPos(0, 64, 0);
	/**
	 * JUnit makes a new instance per test method by default, so each test gets its own player and
	 * level.
	 */
	final ServerPlayer player = new ServerPlayer(new ServerLevel());

	@BeforeEach
	void loadDefaultConfig() throws Exception {
		Files.deleteIfExists(CONFIG);
		registerConfigs();
	}

	static ItemStack stack(Item item, int damage, ResourceKey<Enchantment> enchantment) {
		ItemStack stack = new ItemStack(item);
		stack.setDamageValue(damage);
		if (enchantment != null) stack.enchant(BuiltInRegistries.ENCHANTMENT.getHolderOrThrow(enchantment), 1);
		return stack;
	}

	ItemStack broken(Item item) {
		ItemStack stack = new ItemStack(item);
		// 999 exceeds the durability of every item passed here, so the stack is used up; the
		// callback for a breaking item does nothing.
		stack.hurtAndBreak(999, null, player, brokenItem -> {});
		return stack;
	}

	static List<Double> modifiers(ItemStack stack, EquipmentSlot slot) {
		List<Double> amounts = new ArrayList<>();
		stack.forEachModifier(slot, (attribute, modifier) -> amounts.add(Math.round(modifier.amount() * 100) / 100.0));
		return amounts;
	}

	static BlockState east(Block block) {
		// Anvils default to facing north, so comparing east-facing states also catches a lost
		// FACING.
		return block.defaultBlockState().setValue(AnvilBlock.FACING, Direction.EAST);
	}

	static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath(MODID, path);
	}

	void rightClick(Block block, ItemStack held, EventResult expected, Block after) {
		player.level().setBlock(POS, east(block), 3);
		player.setItemInHand(MAIN_HAND, held);
		assertSame(expected, InteractionEvent.RIGHT_CLICK_BLOCK.invoker().click(player, MAIN_HAND, POS, Direction.UP));
		assertEquals(east(after), player.level().getBlockState(POS));
	}

	static <M extends AbstractContainerMenu> M fill(M menu, ItemStack left, ItemStack right) {
		// Slot.set skips the slots' placement rules, and an ItemCombinerMenu recomputes its result
		// as soon as an input changes.
		menu.getSlot(0).set(left);
		menu.getSlot(1).set(right);
		return menu;
	}

	AnvilMenu anvil(Block block, ItemStack left, ItemStack right) {
		player.level().setBlock(POS, east(block), 3);
		return fill(new AnvilMenu(1, player.getInventory(), ContainerLevelAccess.create(player.level(), POS)), left, right);
	}

	ItemStack take(AbstractContainerMenu menu) {
		Slot result = menu.getSlot(2);
		ItemStack stack = result.getItem();
		// Done by hand as a click would: mayPickup must allow it, the result slot is emptied, then
		// onTake consumes inputs and may wear the anvil.
		assertTrue(result.mayPickup(player));
		result.set(ItemStack.EMPTY);
		result.onTake(player, stack);
		return stack;
	}

	@Test
	void modRegistersItsContent() {
		for (String name : List.of("broken_anvil", "enchanter", "chipped_enchanter", "damaged_enchanter", "broken_enchanter")) {
			assertSame(BuiltInRegistries.BLOCK.get(id(name)), ((BlockItem) BuiltInRegistries.ITEM.get(id(name))).getBlock());
		}
		assertNotNull(BuiltInRegistries.DATA_COMPONENT_TYPE.get(id("broken")));
		assertSame(ImprovedDamageModMenus.ENCHANTER.get(), BuiltInRegistries.MENU.get(id("enchanter")));
		assertEquals("neoforge", PlatformMethods.getCurrentTarget());
	}

	@Test
	void configFileIsWrittenReadAndSaved() throws Exception {
		String written = Files.readString(CONFIG);
		// One line per SETTINGS entry, 19 in all.
		assertEquals(19, written.lines().count());
		// The file now says 0.5 while PENALTY_START is 0.1 in memory; reloading takes both from
		// the file.
		Files.writeString(CONFIG, written.replace("chance=0.12", "chance=0.5"));
		PENALTY_START = 0.1;
		registerConfigs();
		assertEquals(List.of(0.5, 0.5), List.of(ANVIL_BREAK_CHANCE, PENALTY_START));
		ENCHANTING_TABLE_MAX_LEVEL = 60;
		save();
		assertTrue(Files.readString(CONFIG).contains("\nenchanting_table_max_level=60 #Highest enchanting table cost | default: 30"));
	}

	@Test
	void attributesWeakenWithDamage() {
		// 225 of 250 is a damage ratio of 0.9, past PENALTY_START 0.5 and FLAT_REDUCTION_START
		// 0.8; 1.75 equals 5 × 0.55 − 1, the factor and flat cut seen in damagedToolsMineSlower.
		assertEquals(List.of(1.75, -3.37), modifiers(stack(Items.IRON_SWORD, 225, null), EquipmentSlot.MAINHAND));
		assertEquals(List.of(0.0, -3.5), modifiers(broken(Items.IRON_SWORD), EquipmentSlot.MAINHAND));
		// 100 of 250 is 0.4, under PENALTY_START, so 5.0 and −2.4 stay whole.
		assertEquals(List.of(5.0, -2.4), modifiers(stack(Items.IRON_SWORD, 100, null), EquipmentSlot.MAINHAND));
		// Diamond chestplate durability is 528, so 396 is a ratio of 0.75, under the flat start:
		// armor 8 and toughness 2 scale by 0.625, to 5.0 and 1.25.
		assertEquals(List.of(5.0, 1.25), modifiers(stack(Items.DIAMOND_CHESTPLATE, 396, null), EquipmentSlot.CHEST));
		ItemStack plate = stack(Items.DIAMOND_CHESTPLATE, 396, null);
		var armor = plate.get(DataComponents.ATTRIBUTE_MODIFIERS).modifiers().get(0);
		// The armor modifier relabelled as attack damage keeps its full 8.0 on this equally worn
		// plate.
		plate.set(DataComponents.ATTRIBUTE_MODIFIERS, new ItemAttributeModifiers(List.of(new ItemAttributeModifiers.Entry(Attributes.ATTACK_DAMAGE, armor.modifier(), armor.slot()))));
		assertEquals(List.of(8.0), modifiers(plate, EquipmentSlot.CHEST));
	}

	@Test
	void durableScalesThePenalty() {
		ItemStack sword = stack(Items.IRON_SWORD, 250, null);
		for (int level = 1; level < 4; level++) {
			sword.enchant(BuiltInRegistries.ENCHANTMENT.getHolderOrThrow(DURABLE), level);
			// At 250 of 250, levels 1 to 3 give 1 − 0.5 × 0.75, 0.5 and 0.25 (the default Durable
			// multipliers), that is 0.625, 0.75 and 0.875, with no flat part.
			assertEquals(new Penalty(1 - 0.5 * (1 - 0.25 * level), 0), getPenalty(sword));
		}
		// Multiplier 1 at level 3 leaves the full ratio, 1 − 0.5 × 1 = 0.5, and level 3 now skips
		// the flat cut.
		DURABLE_3_MULT = 1;
		DURABLE_NO_FLAT_LEVEL = 3;
		assertEquals(new Penalty(0.5, 0), getPenalty(sword));
	}

	@Test
	void damagedToolsMineSlower() {
		// Iron pickaxe speed 6 at 225 of 250: 6 × 0.55 − 1 = 2.3.
		assertEquals(6 * 0.55F - 1, stack(Items.IRON_PICKAXE, 225, null).getDestroySpeed(Blocks.STONE.defaultBlockState()), 1e-5);
		BROKEN_DESTROY_SPEED = 0.25;
		assertEquals(0.25, broken(Items.IRON_PICKAXE).getDestroySpeed(Blocks.STONE.defaultBlockState()));
	}

	@Test
	void usedUpItemsBreakInsteadOfVanishing() {
		ItemStack sword = broken(Items.IRON_SWORD);
		// Used up, the sword stays one item at full damage, 250, and counts as broken.
		assertEquals(List.of(1, 250, true), List.of(sword.getCount(), sword.getDamageValue(), isBroken(sword)));
		sword.setDamageValue(100);
		// After breaking, lowering the damage value to 100 does not let further wear count.
		sword.hurtAndBreak(10, null, player, item -> {});
		assertEquals(100, sword.getDamageValue());
	}

	@Test
	void brokenToolsAndBowsAreRefused() {
		player.setItemInHand(MAIN_HAND, broken(Items.IRON_PICKAXE));
		// Breaking stone with a broken pickaxe is interrupted with FALSE; below, only the broken
		// bow interrupts a right-click.
		assertSame(EventResult.interruptFalse(), BlockEvent.BREAK.invoker().breakBlock(player.level(), POS, Blocks.STONE.defaultBlockState(), player, null));
		for (ItemStack bow : List.of(broken(Items.BOW), new ItemStack(Items.BOW))) {
			player.setItemInHand(MAIN_HAND, bow);
			assertEquals(isBroken(bow), InteractionEvent.RIGHT_CLICK_ITEM.invoker().click(player, MAIN_HAND).result().interruptsFurtherEvaluation());
		}
	}

	@Test
	void mendingMultipliesMaximumDurability() {
		assertEquals(500, stack(Items.IRON_SWORD, 0, Enchantments.MENDING).getMaxDamage());
	}

	@Test
	void barFollowsDurabilityAndIsFullAndRedWhenBroken() {
		ItemStack sword = broken(Items.IRON_SWORD), damaged = stack(Items.IRON_SWORD, 125, null);
		// Broken gives a full 13-pixel red bar; 125 of 250 is half, 6.5 rounded to 7, and yellow.
		assertEquals(List.of(13, 0xFF0200, 7, 0xFFFF00), List.of(sword.getBarWidth(), sword.getBarColor(), damaged.getBarWidth(), damaged.getBarColor()));
	}

	@Test
	void tooltipShowsDurability() {
		List<Component> lines = new ArrayList<>();
		ClientTooltipEvent.ITEM.invoker().append(stack(Items.IRON_SWORD, 100, null), lines, Item.TooltipContext.EMPTY, TooltipFlag.NORMAL);
		assertEquals("item.improved_damage.durability: 150/250", lines.get(0).getString());
	}

	@Test
	void boundConfigKeyOpensTheScreenWhichSavesOnClose() throws Exception {
		InputConstants.Key key = InputConstants.Type.KEYSYM.getOrCreate(79);
		ImprovedDamageClientEvents.CONFIG_KEY.setKey(key);
		KeyMapping.click(key);
		ClientTickEvent.CLIENT_POST.invoker().tick(Minecraft.getInstance());
		ImprovedDamageConfigScreen screen = (ImprovedDamageConfigScreen) Minecraft.getInstance().screen;
		((OptionInstance<Integer>) screen.list.options.get(2)).set(35);
		screen.onClose();
		assertTrue(Files.readString(CONFIG).contains("\npenalty_start=0.35 #"));
	}

	@Test
	void anvilRepairsCombinesAndRenames() {
		ANVIL_BREAK_CHANCE = 0;
		AnvilMenu menu = anvil(Blocks.ANVIL, broken(Items.IRON_SWORD), new ItemStack(Items.IRON_INGOT, 5));
		ItemStack sword = take(menu);
		// Five ingots fully repair the broken sword and clear its broken state, leaving one ingot;
		// chance 0 keeps the anvil unworn.
		assertEquals(List.of(0, false, 1, east(Blocks.ANVIL)), List.of(sword.getDamageValue(), isBroken(sword), menu.getSlot(1).getItem().getCount(), player.level().getBlockState(POS)));
		// One ingot takes the shovel from 200 damage to 75, a repair of 125.
		assertEquals(75, anvil(Blocks.ANVIL, stack(Items.IRON_SHOVEL, 200, null), new ItemStack(Items.IRON_INGOT)).getSlot(2).getItem().getDamageValue());
		assertEquals(104, anvil(Blocks.ANVIL, stack(Items.IRON_SWORD, 200, null), stack(Items.IRON_SWORD, 100, null)).getSlot(2).getItem().getDamageValue());
		// No result when the right sword has Mending, or, next line, when joining 10 damage with
		// 240.
		assertFalse(anvil(Blocks.ANVIL, stack(Items.IRON_SWORD, 200, null), stack(Items.IRON_SWORD, 100, Enchantments.MENDING)).getSlot(2).hasItem());
		assertFalse(anvil(Blocks.ANVIL, stack(Items.IRON_SWORD, 10, null), stack(Items.IRON_SWORD, 240, null)).getSlot(2).hasItem());
	}

	@Test
	void usingAnAnvilWearsItDownToTheBrokenAnvil() {
		// Chance 1 makes every survival use wear the anvil, so the damaged one must turn broken,
		// still facing east.
		ANVIL_BREAK_CHANCE = 1;
		AnvilMenu menu = anvil(Blocks.DAMAGED_ANVIL, new ItemStack(Items.IRON_SWORD), ItemStack.EMPTY);
		menu.setItemName("Blade");
		ItemStack blade = take(menu);
		assertEquals("Blade", blade.getHoverName().getString());
		assertEquals(east(BROKEN_ANVIL.get()), player.level().getBlockState(POS));
		// In creative mode the anvil is not worn even at chance 1, and a new menu has no name
		// text, so the custom name is dropped.
		player.getAbilities().instabuild = true;
		assertEquals("item.minecraft.iron_sword", take(anvil(Blocks.ANVIL, blade, ItemStack.EMPTY)).getHoverName().getString());
		assertEquals(east(Blocks.ANVIL), player.level().getBlockState(POS));
	}

	@Test
	void ironBlocksRepairAnvilsAndBrokenAnvilsRefuseAllElse() {
		ItemStack iron = new ItemStack(Items.IRON_BLOCK, 2);
		// In survival one of the two iron blocks is used; the creative click below uses none, so
		// one remains.
		rightClick(BROKEN_ANVIL.get(), iron, EventResult.interruptTrue(), Blocks.DAMAGED_ANVIL);
		player.getAbilities().instabuild = true;
		rightClick(Blocks.CHIPPED_ANVIL, iron, EventResult.interruptTrue(), Blocks.ANVIL);
		assertEquals(1, iron.getCount());
		rightClick(BROKEN_ANVIL.get(), new ItemStack(Items.AMETHYST_BLOCK), EventResult.interruptFalse(), BROKEN_ANVIL.get());
	}

	@Test
	void enchanterPutsABooksEnchantmentsOnAnItem() {
		// On the server side this reaches openExtendedMenu, which sets player.containerMenu to the
		// provider's menu.
		ENCHANTER.get().defaultBlockState().useWithoutItem(player.level(), player, new BlockHitResult(null, Direction.UP, POS, false));
		ItemStack book = stack(Items.ENCHANTED_BOOK, 0, Enchantments.MENDING);
		assertFalse(fill(player.containerMenu, new ItemStack(Items.IRON_BLOCK), book).getSlot(2).hasItem());
		// Slot.set bypasses the book-only rule, but a sword holds no stored enchantments, so
		// nothing applies.
		assertFalse(fill(player.containerMenu, new ItemStack(Items.IRON_SWORD), stack(Items.IRON_SWORD, 0, Enchantments.MENDING)).getSlot(2).hasItem());
		assertEquals(1, getEnchantmentLevel(take(fill(player.containerMenu, new ItemStack(Items.IRON_SWORD), book)), Enchantments.MENDING));
		rightClick(BROKEN_ENCHANTER.get(), new ItemStack(Items.AMETHYST_BLOCK), EventResult.interruptTrue(), DAMAGED_ENCHANTER.get());
	}

	@Test
	void enchantingCostCapsBookshelvesAndRescalesToTheMaximumLevel() {
		ENCHANTING_TABLE_MAX_LEVEL = 60;
		// 64 shelves count as the configured 15; the bottom option, index 2, is expected to cost
		// the raised maximum of 60.
		assertEquals(60, EnchantmentHelper.getEnchantmentCost(RandomSource.create(), 2, 64, new ItemStack(Items.IRON_SWORD)));
	}

	@Test
	void craftingRepairCanBeTurnedOff() {
		CRAFTING_REPAIR = false;
		assertFalse(new RepairItemRecipe().matches(CraftingInput.of(2, 1, List.of(stack(Items.IRON_SWORD, 9, null), stack(Items.IRON_SWORD, 5, null))), null));
	}
}
