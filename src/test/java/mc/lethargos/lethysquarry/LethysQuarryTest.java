/*
 * Checks what loading the mod through KnotClient registers: the quarry block under its id, the
 * drill bit items with their size and speed, the mod's item group with its title and its entries
 * in order, and the text of a bit's tooltip. Each test calls KnotClient.load itself, and because
 * later calls return at once, both tests share one set of registrations whichever runs first.
 */
package mc.lethargos.lethysquarry;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import mc.lethargos.lethysquarry.item.DrillBitItem;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class LethysQuarryTest {
    @Test
    void loadRegistersTheQuarryAndFifteenBitsInGroupOrder() throws Exception {
        KnotClient.load();
        DrillBitItem bit = QuarryFixture.bit("drill_bit_10_fast");
        assertEquals(10, bit.getSize());
        assertEquals(4, bit.getTicksPerBlock());
        assertEquals(LethysQuarry.QUARRY_BLOCK, class_7923.field_41175.method_10223(class_2960.method_60655("lethysquarry", "quarry")));

        List<String> expected = new ArrayList<>(List.of("lethysquarry:quarry"));
        // Five sizes times three speeds give fifteen ids after the quarry, each size listed slow,
        // normal, fast, which is the order the group must show.
        for (int size : new int[]{6, 10, 16, 32, 64}) {
            for (String speed : new String[]{"slow", "normal", "fast"}) {
                expected.add("lethysquarry:drill_bit_" + size + "_" + speed);
            }
        }
        var group = class_7923.field_44687.method_10223(class_2960.method_60655("lethysquarry", "item_group"));
        assertEquals("Lethy's Quarry", group.method_7737().getString());
        assertEquals(expected, group.method_47313().stream()
                .map((class_1799 stack) -> class_7923.field_41178.method_10221(stack.method_7909()).toString()).toList());
    }

    @Test
    void drillBitTooltipShowsItsSizeAndSpeed() throws Exception {
        KnotClient.load();
        // A one-item stack of the 16x16 fast bit is rendered to plain strings so that the whole
        // tooltip, item name included, is compared.
        List<String> lines = new class_1799(QuarryFixture.bit("drill_bit_16_fast"))
                .method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070).stream().map(class_2561::getString).toList();
        assertEquals(List.of("Drill Bit 16x16 (Fast)", "Size: 16x16", "Speed: 5.0 blocks/s"), lines);
    }
}
