/*
 * Registers the quarry block with a matching block item, its block-entity type bound to that
 * block, its screen-handler type, fifteen drill-bit items and an item group. The static fields
 * register when the class loads and run in textual order, so QUARRY_BLOCK must be declared before
 * QUARRY_BLOCK_ENTITY, which reads it. onInitialize then creates the drill bits, records them in
 * DRILL_BITS and registers the group with a listener that lists the quarry block followed by every
 * bit.
 */
package mc.lethargos.lethysquarry;

import java.util.ArrayList;
import java.util.List;

import mc.lethargos.lethysquarry.block.QuarryBlock;
import mc.lethargos.lethysquarry.block.QuarryBlockEntity;
import mc.lethargos.lethysquarry.item.DrillBitItem;
import mc.lethargos.lethysquarry.screen.QuarryScreenHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7699;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LethysQuarry implements ModInitializer {
    public static final String MOD_ID = "lethysquarry";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Returns the same item instance it registers under the mod's namespace, so callers can store
     * the result directly.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, name), item);
    }

    /**
     * The block item is registered under the same name, so block and item share one identifier,
     * e.g. lethysquarry:quarry.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        registerItem(name, new class_1747(block, new class_1792.class_1793()));
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(MOD_ID, name), block);
    }

    // --- Drill Bit Registration ---
    public static final List<DrillBitItem> DRILL_BITS = new ArrayList<>();

    // --- Quarry Block & Entity ---
    public static final class_2248 QUARRY_BLOCK = registerBlock("quarry", new QuarryBlock(class_4970.class_2251.method_9630(class_2246.field_10085)));

    @SuppressWarnings("DataFlowIssue")
    public static final class_2591<QuarryBlockEntity> QUARRY_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655(MOD_ID, "quarry"),
            class_2591.class_2592.method_20528(QuarryBlockEntity::new, QUARRY_BLOCK).method_11034(null)
    );

    public static final class_3917<QuarryScreenHandler> QUARRY_SCREEN_HANDLER = class_2378.method_10230(
            class_7923.field_41187,
            class_2960.method_60655(MOD_ID, "quarry"),
            new class_3917<>(QuarryScreenHandler::new, class_7699.method_45397())
    );

    // --- Item Group ---
    private static final class_5321<class_1761> ITEM_GROUP_KEY = class_5321.method_29179(
            class_7924.field_44688, class_2960.method_60655(MOD_ID, "item_group")
    );
    /**
     * The icon comes from a lambda, so its stack is built only when the group asks for it.
     */
    private static final class_1761 ITEM_GROUP = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(QUARRY_BLOCK))
            .method_47321(class_2561.method_43471("itemGroup.lethysquarry.item_group"))
            .method_47324();

    @Override
    public void onInitialize() {
        LOGGER.info("Lethy's Quarry Initialized!");

        // --- Drill Bits ---
        int[] sizes = {6, 10, 16, 32, 64};
        String[] speedNames = {"slow", "normal", "fast"};
        int[] ticksPerBlockValues = {20, 7, 4};

        // Nested loops make 5 sizes × 3 speeds = 15 bits; speedNames and ticksPerBlockValues are
        // parallel arrays, so slow pairs with 20 ticks per block, normal with 7 and fast with 4.
        // For s = 1, t = 2 the name is drill_bit_10_fast.
        for (int s = 0; s < sizes.length; s++) {
            for (int t = 0; t < speedNames.length; t++) {
                String name = "drill_bit_" + sizes[s] + "_" + speedNames[t];
                DrillBitItem bit = new DrillBitItem(new class_1792.class_1793(), sizes[s], ticksPerBlockValues[t]);
                class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, name), bit);
                DRILL_BITS.add(bit);
            }
        }

        // --- Item Group ---
        class_2378.method_39197(class_7923.field_44687, ITEM_GROUP_KEY, ITEM_GROUP);
        // Entries follow insertion order: the quarry block, then bits by size from 6 to 64, slow
        // to fast within each size.
        ItemGroupEvents.modifyEntriesEvent(ITEM_GROUP_KEY).register(entries -> {
            entries.method_45421(QUARRY_BLOCK);
            for (DrillBitItem bit : DRILL_BITS) {
                entries.method_45421(bit);
            }
        });
    }
}
