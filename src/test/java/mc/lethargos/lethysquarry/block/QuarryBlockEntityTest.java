/*
 * Runs a QuarryBlockEntity in a fixture world and checks it only from outside, through its slots,
 * the blocks around it, its properties and its saved data. Status is read as property 5, with 0
 * Idle, 1 Mining, 2 No Fuel, 3 No Drill Bit, 4 Output Full and 5 for the Y limit. Mining starts at
 * the corner -3,-1,-3 and moves along x first, so the tests place blocks on that row to see what a
 * given number of ticks removes. Slot 0 is fuel, slot 1 the bit, 2 to 10 output and 11 the filter.
 */
package mc.lethargos.lethysquarry.block;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mc.lethargos.lethysquarry.QuarryFixture;
import mc.lethargos.lethysquarry.screen.QuarryScreenHandler;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import org.junit.jupiter.api.Test;

class QuarryBlockEntityTest {
    @Test
    void usingThePlacedQuarryOpensItsMenu() throws Exception {
        QuarryFixture f = new QuarryFixture();
        f.quarry.method_5447(0, new class_1799(class_1802.field_8713, 3));
        f.open();
        QuarryScreenHandler handler = (QuarryScreenHandler) f.player.field_7512;
        // assertSame rather than equals: the menu's slot 0 holds the quarry's own stack object,
        // not a copy.
        assertSame(f.quarry.method_5438(0), handler.method_7611(0).method_7677());
    }

    @Test
    void minesTheAreaBlockByBlockIntoTheOutput() throws Exception {
        QuarryFixture f = new QuarryFixture().fed("drill_bit_6_fast");
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                f.set(x, -1, z, class_2246.field_10340);
            }
        }
        // The field_9987 corner and the field_10124 spot next to it use no cycle, which is why the
        // first four ticks already mine the stone at x = -1.
        f.set(-3, -1, -3, class_2246.field_9987);
        f.set(-2, -1, -3, class_2246.field_10124);
        f.set(-3, -2, -3, class_2246.field_10566);

        f.tick(4);
        // The first cycle uses one of the two coal.
        assertEquals(1, f.quarry.method_5438(0).method_7947());
        assertEquals(1, f.property(5));
        assertEquals(class_2246.field_10124, f.at(-1, -1, -3));
        assertEquals(class_2246.field_10340, f.at(0, -1, -3));

        // The other 46 stone blocks, then the layer below.
        f.tick(4 * 47);
        // All 47 stone items stack in slot 2, and what the dirt below gives goes to the next
        // output slot, 3.
        assertEquals(47, f.quarry.method_5438(2).method_7947());
        assertEquals(class_1802.field_8831, f.quarry.method_5438(3).method_7909());
        // After all 48 cycles the corner field_9987 is still in place.
        assertEquals(class_2246.field_9987, f.at(-3, -1, -3));
    }

    @Test
    void filterModes() throws Exception {
        for (int mode = 0; mode <= 1; mode++) {
            QuarryFixture f = new QuarryFixture().fed("drill_bit_6_fast");
            f.set(-3, -1, -3, class_2246.field_10340);
            f.set(-2, -1, -3, class_2246.field_10566);
            // Slot 11 holds the one listed item; mode 0, the starting mode, is the blacklist and
            // toggleFilterMode switches to the whitelist.
            f.quarry.method_5447(11, new class_1799(class_1802.field_20391));
            if (mode == 1) {
                f.quarry.toggleFilterMode();
            }
            f.tick(4);
            // A blacklist passes the listed stone and takes the dirt; a whitelist takes only the stone.
            assertEquals(mode == 0 ? class_2246.field_10340 : class_2246.field_10124, f.at(-3, -1, -3));
            assertEquals(mode == 0 ? class_2246.field_10124 : class_2246.field_10566, f.at(-2, -1, -3));
        }
    }

    @Test
    void stopsAtTheYLimit() throws Exception {
        QuarryFixture f = new QuarryFixture().fed("drill_bit_6_fast");
        f.set(-3, -1, -3, class_2246.field_10340);
        f.set(-3, -2, -3, class_2246.field_10566);
        // Twelve ticks are three fast cycles, more than the one the stone at y -1 needs, so the
        // dirt at y -2 is left by the limit, not for lack of time; the limit layer itself is still
        // mined.
        f.quarry.setYLimit(-1);
        f.tick(12);
        assertEquals(5, f.property(5));
        assertEquals(class_2246.field_10124, f.at(-3, -1, -3));
        assertEquals(class_2246.field_10566, f.at(-3, -2, -3));
    }

    @Test
    void stallsWhenTheOutputIsFull() throws Exception {
        QuarryFixture f = new QuarryFixture().fed("drill_bit_6_fast");
        f.set(-3, -1, -3, class_2246.field_10340);
        f.tick(4);
        // Nine full stacks of 64 over slots 2 to 10 leave no room for the next stone's drop.
        for (int slot = 2; slot <= 10; slot++) {
            f.quarry.method_5447(slot, new class_1799(class_1802.field_8831, 64));
        }
        f.set(-2, -1, -3, class_2246.field_10340);
        // Eight ticks are two cycles, yet the stone stays and status is 4: the block is kept while
        // its drop cannot be stored.
        f.tick(8);
        assertEquals(4, f.property(5));
        assertEquals(class_2246.field_10340, f.at(-2, -1, -3));
    }

    @Test
    void idleStatuses() throws Exception {
        QuarryFixture off = new QuarryFixture().fed("drill_bit_6_fast");
        off.set(-3, -1, -3, class_2246.field_10340);
        // Power off is checked over two cycles' worth of ticks: no coal is used and nothing is
        // mined.
        off.quarry.togglePower();
        off.tick(8);
        assertEquals(0, off.property(5));
        assertEquals(2, off.quarry.method_5438(0).method_7947());
        assertEquals(class_2246.field_10340, off.at(-3, -1, -3));

        QuarryFixture noFuel = new QuarryFixture().fed("drill_bit_6_fast");
        // One tick after a slot is emptied is enough for the status to change.
        noFuel.quarry.method_5441(0);
        noFuel.tick(1);
        assertEquals(2, noFuel.property(5));

        QuarryFixture noBit = new QuarryFixture().fed("drill_bit_6_fast");
        noBit.quarry.method_5441(1);
        noBit.tick(1);
        assertEquals(3, noBit.property(5));
    }

    @Test
    void sidedSlotsForAutomation() throws Exception {
        QuarryBlockEntity q = new QuarryFixture().quarry;
        class_1799 coal = new class_1799(class_1802.field_8713);
        class_1799 stone = new class_1799(class_1802.field_20391);
        class_1799 bit = new class_1799(QuarryFixture.bit("drill_bit_6_slow"));
        // The three faces asked give disjoint slot sets, and slot 11 is in none of them.
        assertArrayEquals(new int[]{0}, q.method_5494(class_2350.field_11036));
        assertArrayEquals(new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10}, q.method_5494(class_2350.field_11033));
        assertArrayEquals(new int[]{1}, q.method_5494(class_2350.field_11043));
        assertTrue(q.method_5492(0, coal, class_2350.field_11036));
        assertFalse(q.method_5492(0, stone, class_2350.field_11036));
        // The face matters as well as the item: coal is refused into slot 0 through field_11039.
        assertFalse(q.method_5492(0, coal, class_2350.field_11039));
        assertTrue(q.method_5492(1, bit, class_2350.field_11034));
        assertFalse(q.method_5492(1, stone, class_2350.field_11034));
        // The filter slot refuses stone from field_11036 even though that face accepts fuel.
        assertFalse(q.method_5492(11, stone, class_2350.field_11036));
        assertTrue(q.method_5493(2, stone, class_2350.field_11033));
        assertFalse(q.method_5493(2, stone, class_2350.field_11036));
        // Output leaves slot 2 only through field_11033, and fuel slot 0 cannot be taken out even
        // there.
        assertFalse(q.method_5493(0, coal, class_2350.field_11033));
    }

    @Test
    void savesAndLoads() throws Exception {
        QuarryFixture f = new QuarryFixture().fed("drill_bit_6_normal");
        f.set(-3, -1, -3, class_2246.field_10340);
        f.tick(10);
        f.quarry.toggleFilterMode();
        f.quarry.togglePower();
        f.quarry.setYLimit(-20);
        // The compound saved after the toggles and the new Y limit is loaded into a new entity at
        // the same position; saving that entity again must give an equal compound, so every saved
        // key is read back.
        class_2487 nbt = f.quarry.method_38244(null);

        QuarryBlockEntity loaded = new QuarryBlockEntity(f.pos, f.world.method_8320(f.pos));
        loaded.method_58690(nbt, null);
        assertEquals(nbt, loaded.method_38244(null));
        assertEquals(class_1802.field_20391, loaded.method_5438(2).method_7909());
        // Ten ticks with the normal bit mine the stone at x = -3 and move the mining position one
        // step, to x = -2.
        assertEquals(3, nbt.method_10550("Progress"));
        assertEquals(-2, nbt.method_10550("MineX"));

        nbt.remove("YLimit");
        loaded.method_58690(nbt, null);
        // With no YLimit key, loading falls back to -64.
        assertEquals(-64, loaded.getPropertyDelegate().method_17390(8));
    }
}
