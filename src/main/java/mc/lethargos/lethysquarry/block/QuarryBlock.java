/*
 * The quarry block: it holds a QuarryBlockEntity, lets the world tick it, and opens its menu when
 * a player uses it.
 */
package mc.lethargos.lethysquarry.block;

import mc.lethargos.lethysquarry.LethysQuarry;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class QuarryBlock extends class_2248 implements class_2343 {

    public QuarryBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new QuarryBlockEntity(pos, state);
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Only the quarry's own type is ticked, so the cast to it holds.
        return type == LethysQuarry.QUARRY_BLOCK_ENTITY ? (class_5558<T>) (class_5558<QuarryBlockEntity>) QuarryBlockEntity::tick : null;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The menu is opened on the server, which syncs it to the client.
        if (!world.field_9236 && world.method_8321(pos) instanceof QuarryBlockEntity quarry) {
            player.method_17355(quarry);
        }
        return class_1269.method_29236(world.field_9236);
    }
}
