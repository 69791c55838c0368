/*
 * Sets up one quarry for a test: it loads the mod, places the quarry block at the origin of a
 * fresh server world and keeps the block entity found there. Helpers then fill the fuel and bit
 * slots, use the block to open its menu, set and read blocks, run world ticks and read the
 * quarry's synced properties. Each fixture has its own world and player, while the mod's
 * registrations are shared by all fixtures.
 */
package mc.lethargos.lethysquarry;

import mc.lethargos.lethysquarry.block.QuarryBlockEntity;
import mc.lethargos.lethysquarry.item.DrillBitItem;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_7923;

/** The mod loaded as Fabric loads it, and a quarry placed at the origin of a server world. */
public class QuarryFixture {
    public final class_3218 world = new class_3218();
    public final class_2338 pos = new class_2338(0, 0, 0);
    public final class_1657 player = new class_1657(world);
    public final QuarryBlockEntity quarry;

    public QuarryFixture() throws Exception {
        KnotClient.load();
        world.method_8501(pos, LethysQuarry.QUARRY_BLOCK.method_9564());
        // The cast holds only if placing the block made a QuarryBlockEntity at pos; every helper
        // below works on this one entity.
        quarry = (QuarryBlockEntity) world.method_8321(pos);
    }

    public static DrillBitItem bit(String name) {
        // An id that names a registered item which is not a DrillBitItem fails the cast with a
        // ClassCastException.
        return (DrillBitItem) class_7923.field_41178.method_10223(class_2960.method_60655(LethysQuarry.MOD_ID, name));
    }

    /** Coal in the fuel slot and the named bit in the drill slot. */
    public QuarryFixture fed(String bitName) {
        // Two coal, so one is left after the first mining cycle, as the mining test checks.
        quarry.method_5447(0, new class_1799(class_1802.field_8713, 2));
        quarry.method_5447(1, new class_1799(bit(bitName)));
        return this;
    }

    public void open() {
        // Uses the block through its state with a hit on pos; the tests then find the opened menu
        // in player.field_7512.
        world.method_8320(pos).method_55781(world, player, new class_3965(pos));
    }

    public void set(int x, int y, int z, class_2248 block) {
        world.method_8501(new class_2338(x, y, z), block.method_9564());
    }

    public class_2248 at(int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z)).method_26204();
    }

    public void tick(int times) {
        for (int i = 0; i < times; i++) {
            // One call per world tick; one mining cycle of a fast bit takes four of them in the
            // tests.
            world.method_18471();
        }
    }

    public int property(int index) {
        // As the tests read them, index 5 is the status, 6 the filter mode, 7 power and 8 the Y
        // limit.
        return quarry.getPropertyDelegate().method_17390(index);
    }
}
