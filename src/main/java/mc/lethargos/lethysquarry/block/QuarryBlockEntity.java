/*
 * Runs a fuel-burning quarry that digs a square area below its block one block at a time, layer by
 * layer downward, and stores the drops in its own inventory. The static tick reads the drill bit
 * in slot 1 for area size and ticks per block, burns fuel from slot 0, advances progress and calls
 * mineNextBlock when progress reaches maxProgress. The mining cursor and areaInitialized are saved
 * to NBT, so digging resumes where it stopped. Nine numeric fields reach the screen handler
 * through the property delegate, and toggleFilterMode, togglePower and setYLimit change settings
 * from outside.
 */
package mc.lethargos.lethysquarry.block;

import java.util.ArrayList;
import java.util.List;

import mc.lethargos.lethysquarry.LethysQuarry;
import mc.lethargos.lethysquarry.inventory.ImplementedInventory;
import mc.lethargos.lethysquarry.item.DrillBitItem;
import mc.lethargos.lethysquarry.screen.QuarryScreenHandler;

import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3908;
import net.minecraft.class_3913;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class QuarryBlockEntity extends class_2586 implements ImplementedInventory, class_3908 {

    // Inventory layout:
    // 0: fuel slot
    // 1: drill bit slot
    // 2-10: output slots
    // 11-19: filter slots
    private final class_2371<class_1799> inventory = class_2371.method_10213(20, class_1799.field_8037);

    /**
     * burnTime counts down the remaining fuel ticks while fuelTime keeps the full value of the
     * item last burned.
     */
    private int burnTime;
    private int fuelTime;
    private int progress;
    /**
     * tick overwrites this from the drill bit on every tick that has one, so the default 20 only
     * matters before a bit is seen.
     */
    private int maxProgress = 20;
    private int size = 6; // quarry area size
    private int status = 0; // 0=off, 1=working, 2=no_fuel, 3=no_drill_bit, 4=inventory_full, 5=at_limit
    private int filterMode = 0; // 0=skip listed blocks, 1=mine only listed blocks
    private int powerOn = 1; // 0=off, 1=on
    private int yLimit = -64; // mining stops at this Y level
    private int mineX, mineY, mineZ; // current mining position
    /**
     * False until the first mine and again after a size change; while false, atLimit and
     * isInventoryNotFull ignore the cursor fields.
     */
    private boolean areaInitialized = false;

    /**
     * Indices 0–8 map to fields in a fixed order the screen handler must share; unknown indices
     * read as 0 and ignore writes. The cursor and areaInitialized are not exposed.
     */
    private final class_3913 propertyDelegate = new class_3913() {
        @Override
        public int method_17390(int index) {
            return switch (index) {
                case 0 -> burnTime;
                case 1 -> fuelTime;
                case 2 -> progress;
                case 3 -> size;
                case 4 -> maxProgress;
                case 5 -> status;
                case 6 -> filterMode;
                case 7 -> powerOn;
                case 8 -> yLimit;
                default -> 0;
            };
        }

        @Override
        public void method_17391(int index, int value) {
            switch (index) {
                case 0 -> burnTime = value;
                case 1 -> fuelTime = value;
                case 2 -> progress = value;
                case 3 -> size = value;
                case 4 -> maxProgress = value;
                case 5 -> status = value;
                case 6 -> filterMode = value;
                case 7 -> powerOn = value;
                case 8 -> yLimit = value;
            }
        }

        @Override
        public int method_17389() {
            return 9;
        }
    };

    public QuarryBlockEntity(class_2338 pos, class_2680 state) {
        super(LethysQuarry.QUARRY_BLOCK_ENTITY, pos, state);
    }

    /**
     * Each face offers a disjoint slot set, and filter slots 11–19 are offered on no face, so
     * automation cannot change the filter.
     */
    @Override
    public int[] method_5494(class_2350 side) {
        if (side == class_2350.field_11036) {
            return new int[]{0}; // fuel input
        } else if (side == class_2350.field_11033) {
            return new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10}; // output only
        } else {
            return new int[]{1}; // drill bit from sides
        }
    }

    /**
     * Slot 0 takes only items the fuel registry has a value for, and only through the face that
     * offers slot 0; slot 1 takes any DrillBitItem; everything else is refused, so output slots
     * cannot be filled from outside.
     */
    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 side) {
        if (side == class_2350.field_11036 && slot == 0) {
            return FuelRegistry.INSTANCE.get(stack.method_7909()) != null;
        }
        if (slot == 1) {
            return stack.method_7909() instanceof DrillBitItem;
        }
        return false;
    }

    /**
     * Extraction is allowed only for output slots 2–10 and only through the face that offers them.
     */
    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 side) {
        return side == class_2350.field_11033 && slot >= 2 && slot <= 10;
    }

    @Override
    public class_2371<class_1799> getItems() {
        return inventory;
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("container.lethysquarry.quarry");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new QuarryScreenHandler(syncId, playerInventory, this, propertyDelegate);
    }

    /**
     * The cursor and areaInitialized are saved along with the delegate fields, so a reloaded
     * quarry continues from the same position instead of restarting at the top.
     */
    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        class_1262.method_5426(nbt, inventory, registryLookup);
        nbt.method_10569("BurnTime", burnTime);
        nbt.method_10569("FuelTime", fuelTime);
        nbt.method_10569("Progress", progress);
        nbt.method_10569("Size", size);
        nbt.method_10569("MaxProgress", maxProgress);
        nbt.method_10569("MineX", mineX);
        nbt.method_10569("MineY", mineY);
        nbt.method_10569("MineZ", mineZ);
        nbt.method_10556("AreaInitialized", areaInitialized);
        nbt.method_10569("Status", status);
        nbt.method_10569("FilterMode", filterMode);
        nbt.method_10569("PowerOn", powerOn);
        nbt.method_10569("YLimit", yLimit);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        class_1262.method_5429(nbt, inventory, registryLookup);
        burnTime = nbt.method_10550("BurnTime");
        fuelTime = nbt.method_10550("FuelTime");
        progress = nbt.method_10550("Progress");
        size = nbt.method_10550("Size");
        maxProgress = nbt.method_10550("MaxProgress");
        mineX = nbt.method_10550("MineX");
        mineY = nbt.method_10550("MineY");
        mineZ = nbt.method_10550("MineZ");
        areaInitialized = nbt.method_10577("AreaInitialized");
        status = nbt.method_10550("Status");
        filterMode = nbt.method_10550("FilterMode");
        powerOn = nbt.method_10550("PowerOn");
        // A tag without YLimit would read as 0, which would stop mining far above the bottom; the
        // presence check falls back to -64 instead.
        yLimit = nbt.method_10545("YLimit") ? nbt.method_10550("YLimit") : -64;
    }

    /**
     * Returns at once on the client. Without a drill bit the quarry idles with status 3 and
     * progress reset. A bit of a different size clears areaInitialized so the next mine restarts
     * the cursor at the top corner of the new square.
     */
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, QuarryBlockEntity entity) {
        if (world.field_9236) return;

        class_1799 drillBit = entity.inventory.get(1);
        if (!(drillBit.method_7909() instanceof DrillBitItem bit)) {
            entity.status = 3; // idle - no drill bit
            entity.progress = 0;
            return;
        }

        // Update size and maxProgress from drill bit
        if (entity.size != bit.getSize()) {
            entity.size = bit.getSize();
            entity.areaInitialized = false;
        }
        entity.maxProgress = bit.getTicksPerBlock();

        // atLimit needs an initialized cursor, since the cursor fields mean nothing before the
        // first mine. canWork gates fuel: none is burned down or consumed while off, at the limit
        // or unable to store the next block's drops.
        boolean atLimit = entity.areaInitialized && (entity.mineY < entity.yLimit || entity.mineY < world.method_31607());
        boolean canWork = entity.powerOn == 1 && !atLimit && entity.isInventoryNotFull(world);

        // Consume fuel
        if (entity.burnTime > 0 && canWork) {
            entity.burnTime--;
        }

        // Burn new fuel
        if (entity.burnTime == 0) {
            // Runs after the decrement, so the next fuel item is taken on the same tick the last
            // one runs out and work continues without a gap.
            class_1799 fuel = entity.inventory.get(0);
            if (!fuel.method_7960() && canWork) {
                Integer fuelValue = FuelRegistry.INSTANCE.get(fuel.method_7909());
                if (fuelValue != null && fuelValue > 0) {
                    entity.burnTime = fuelValue;
                    entity.fuelTime = fuelValue;
                    fuel.method_7934(1);
                    entity.method_5431();
                }
            }
        }

        // Determine status and work
        if (entity.burnTime > 0) {
            if (entity.powerOn == 1) {
                if (atLimit) {
                    entity.status = 5; // at limit
                    if (entity.progress > 0) {
                        // Progress decays by one per stalled tick instead of resetting, so a short
                        // stall loses little work.
                        entity.progress = Math.max(0, entity.progress - 1);
                    }
                } else if (entity.isInventoryNotFull(world)) {
                    entity.status = 1; // working
                    // With a fast bit (maxProgress 4) progress goes 1, 2, 3, 4 and the fourth
                    // working tick resets it and mines one block.
                    entity.progress++;
                    if (entity.progress >= entity.maxProgress) {
                        entity.progress = 0;
                        entity.mineNextBlock(world, pos);
                        entity.method_5431();
                    }
                } else {
                    entity.status = 4; // inventory full
                    if (entity.progress > 0) {
                        entity.progress = Math.max(0, entity.progress - 1);
                    }
                }
            } else {
                entity.status = 0; // off
                if (entity.progress > 0) {
                    entity.progress = Math.max(0, entity.progress - 1);
                }
            }
        } else {
            // No fuel
            if (atLimit && entity.powerOn == 1) {
                // Without fuel the status still prefers the more specific reason: limit first,
                // then full output, then no fuel.
                entity.status = 5;
            } else if (entity.powerOn == 1 && !entity.isInventoryNotFull(world)) {
                entity.status = 4;
            } else if (entity.powerOn == 1) {
                entity.status = 2; // no fuel
            } else {
                entity.status = 0; // off
            }
            if (entity.progress > 0) {
                entity.progress = Math.max(0, entity.progress - 1);
            }
        }
    }

    /**
     * Returns true unless the block at the cursor is known to block work: area uninitialized,
     * target air, bedrock or filtered, or a non-server world all count as room. Otherwise it
     * computes that block's drops and checks that they fit, so status 4 reflects the block at the
     * cursor, not general fullness.
     */
    private boolean isInventoryNotFull(class_1937 world) {
        if (!areaInitialized) return true;

        class_2338 targetPos = new class_2338(mineX, mineY, mineZ);
        class_2680 targetState = world.method_8320(targetPos);

        if (targetState.method_26215() || targetState.method_27852(class_2246.field_9987)
                || isFiltered(targetState.method_26204().method_8389())) {
            return true;
        }

        // Check if we have space in output slots (2-10)
        if (world instanceof class_3218 serverWorld) {
            List<class_1799> drops = class_2248.method_9562(targetState, serverWorld, targetPos, null);
            return dropsFit(drops);
        }
        return true;
    }

    /**
     * Mode 0 treats listed items as filtered and skipped; mode 1 inverts the result so only listed
     * items are mined.
     */
    private boolean isFiltered(class_1792 item) {
        boolean inFilter = false;
        for (int i = 11; i <= 19; i++) {
            if (inventory.get(i).method_7909() == item) {
                inFilter = true;
                break;
            }
        }
        return filterMode == 0 ? inFilter : !inFilter;
    }

    /**
     * On the first call it sets the cursor to the corner one layer below the quarry. It then scans
     * from the cursor, skipping air, bedrock and filtered blocks; a mined block or a stall on full
     * output ends the call, and the cursor only moves past a block after its drops are stored.
     */
    private void mineNextBlock(class_1937 world, class_2338 pos) {
        if (!areaInitialized) {
            // For size 6 at x = 100 the cursor starts at 97 and advanceCoordinate wraps once it
            // passes 103, so a side spans 97..103, seven blocks; even sizes give size + 1 per
            // side.
            mineX = pos.method_10263() - size / 2;
            mineY = pos.method_10264() - 1;
            mineZ = pos.method_10260() - size / 2;
            areaInitialized = true;
        }

        // Find next minable block
        int blocksChecked = 0;
        // Caps the scan at 1000 positions so a large empty or fully filtered region cannot stall
        // one tick; the scan resumes from the cursor on the next mine.
        int maxChecks = 1000;
        while (blocksChecked < maxChecks) {
            // Check Y limit
            if (mineY < world.method_31607() || mineY < yLimit) {
                // Reached limit, become idle
                status = 5;
                return;
            }

            class_2338 targetPos = new class_2338(mineX, mineY, mineZ);
            class_2680 targetState = world.method_8320(targetPos);

            if (!targetState.method_26215() && !targetState.method_27852(class_2246.field_9987)) {
                // Check if item is filtered
                if (!isFiltered(targetState.method_26204().method_8389())) {
                    if (world instanceof class_3218 serverWorld) {
                        List<class_1799> drops = class_2248.method_9562(targetState, serverWorld, targetPos, null);
                        // Check if drops fit in output
                        if (dropsFit(drops)) {
                            // Insert drops into output inventory
                            for (class_1799 drop : drops) {
                                insertToOutput(drop);
                            }
                            // The block is removed without drops because they were already
                            // inserted above.
                            world.method_22352(targetPos, false);
                            // Advance to NEXT position for the next tick
                            advanceCoordinate(pos);
                            return;
                        } else {
                            // Inventory full, stall until space frees up
                            status = 4;
                            return;
                        }
                    }
                    // Outside a server world the cursor is left where it is.
                    return;
                }
            }

            // Advance to next position (only reached if air, bedrock, or filtered)
            advanceCoordinate(pos);
            blocksChecked++;
        }
    }

    /**
     * Each drop that fits is tried into the output, so the next one sees the room it took; the
     * output is then put back as it was.
     */
    private boolean dropsFit(List<class_1799> drops) {
        // Copies slots 2–10 before the trial inserts change them, so the restore loop puts the
        // exact prior contents back.
        List<class_1799> output = new ArrayList<>();
        for (int i = 2; i <= 10; i++) {
            output.add(inventory.get(i).method_7972());
        }
        boolean fits = true;
        for (class_1799 drop : drops) {
            if (!canFit(drop)) {
                fits = false;
                break;
            }
            // A copy is inserted so the caller's drop list keeps its counts for the real insertion
            // that follows.
            insertToOutput(drop.method_7972());
        }
        for (int i = 2; i <= 10; i++) {
            inventory.set(i, output.get(i - 2));
        }
        return fits;
    }

    /**
     * Simulates a merge without changing any slot: an empty slot means the stack fits, otherwise
     * matching stacks absorb up to their free space. Example: a slot of 40 with a limit of 64
     * absorbs 24, so a drop of 30 needs 6 more room elsewhere.
     */
    private boolean canFit(class_1799 stack) {
        class_1799 remaining = stack.method_7972();
        for (int i = 2; i <= 10; i++) {
            class_1799 slot = inventory.get(i);
            if (slot.method_7960()) {
                return true;
            }
            if (class_1799.method_31577(slot, remaining)) {
                int maxTransfer = Math.min(slot.method_7914() - slot.method_7947(), remaining.method_7947());
                remaining.method_7934(maxTransfer);
                if (remaining.method_7960()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Steps x first, then z, then down one layer, so each layer is finished before going lower;
     * mineY dropping below yLimit or the world's bottom is what ends mining.
     */
    private void advanceCoordinate(class_2338 pos) {
        mineX++;
        if (mineX > pos.method_10263() + size / 2) {
            mineX = pos.method_10263() - size / 2;
            mineZ++;
            if (mineZ > pos.method_10260() + size / 2) {
                mineZ = pos.method_10260() - size / 2;
                mineY--;
            }
        }
    }

    /**
     * Merges into slots 2–10 in order, filling the first empty slot or topping up matching stacks
     * and shrinking the passed stack as it goes. Any leftover stays in the passed stack and is not
     * stored, so callers check dropsFit first.
     */
    private void insertToOutput(class_1799 stack) {
        for (int i = 2; i <= 10; i++) {
            class_1799 slot = inventory.get(i);
            if (slot.method_7960()) {
                inventory.set(i, stack.method_7972());
                stack.method_7939(0);
                return;
            }
            if (class_1799.method_31577(slot, stack)) {
                int maxTransfer = Math.min(slot.method_7914() - slot.method_7947(), stack.method_7947());
                slot.method_7933(maxTransfer);
                stack.method_7934(maxTransfer);
                if (stack.method_7960()) {
                    return;
                }
            }
        }
    }

    public void toggleFilterMode() {
        filterMode = filterMode == 0 ? 1 : 0;
        // Marks the entity changed so the new mode is saved.
        method_5431();
    }

    public void togglePower() {
        powerOn = powerOn == 0 ? 1 : 0;
        method_5431();
    }

    /**
     * Accepts any int; a limit above the layer just below the quarry makes atLimit true as soon as
     * the area is initialized.
     */
    public void setYLimit(int limit) {
        this.yLimit = limit;
        method_5431();
    }

    /**
     * Returns the same delegate createMenu passes to the screen handler, so callers see live field
     * values.
     */
    public class_3913 getPropertyDelegate() {
        return propertyDelegate;
    }
}
