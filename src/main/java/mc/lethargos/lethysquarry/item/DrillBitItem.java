/*
 * Defines an item that holds a fixed drill size and a mining interval in ticks, both set at
 * construction. It exposes them through getters and shows them as two tooltip lines, with the
 * interval converted to blocks per second.
 */
package mc.lethargos.lethysquarry.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class DrillBitItem extends class_1792 {

    private final int size;
    private final int ticksPerBlock;

    public DrillBitItem(class_1792.class_1793 settings, int size, int ticksPerBlock) {
        super(settings);
        this.size = size;
        this.ticksPerBlock = ticksPerBlock;
    }

    public int getSize() {
        return this.size;
    }

    public int getTicksPerBlock() {
        return this.ticksPerBlock;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // size is passed twice, so it fills both format arguments of the size translation key.
        tooltip.add(class_2561.method_43469("tooltip.lethysquarry.drill_bit.size", size, size)
                .method_27692(class_124.field_1080));

        // Converts the interval to blocks per second at 20 ticks per second, so ticksPerBlock 4
        // gives 5.0 and 3 gives "6.7". This is double division, so a ticksPerBlock of 0 gives
        // Infinity instead of throwing.
        double blocksPerSec = 20.0 / ticksPerBlock;
        tooltip.add(class_2561.method_43469("tooltip.lethysquarry.drill_bit.speed", String.format("%.1f", blocksPerSec))
                .method_27692(class_124.field_1080));
    }
}
