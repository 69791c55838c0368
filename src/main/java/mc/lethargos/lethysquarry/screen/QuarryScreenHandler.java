/*
 * Links a 20-slot quarry inventory and 9 synced int properties to the player's inventory for the
 * quarry GUI. The server constructor gets the real inventory and property delegate. The client
 * constructor builds empty placeholders that get filled by syncing. Slot ranges, property indices
 * and button ids here must match what QuarryScreen draws, reads and sends.
 */
package mc.lethargos.lethysquarry.screen;

import mc.lethargos.lethysquarry.LethysQuarry;
import mc.lethargos.lethysquarry.block.QuarryBlockEntity;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

public class QuarryScreenHandler extends class_1703 {
    private final class_1263 inventory;
    private final class_3913 propertyDelegate;

    // CLIENT CONSTRUCTOR
    public QuarryScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(20), new class_3919(9));
    }

    // SERVER CONSTRUCTOR
    public QuarryScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate) {
        super(LethysQuarry.QUARRY_SCREEN_HANDLER, syncId);
        // 2 left column + 9 output + 9 filter
        method_17359(inventory, 20);
        method_17361(propertyDelegate, 9);
        this.inventory = inventory;
        this.propertyDelegate = propertyDelegate;

        inventory.method_5435(playerInventory.field_7546);

        // Left column slots (0-1)
        this.method_7621(new class_1735(inventory, 0, 7, 25));
        this.method_7621(new class_1735(inventory, 1, 7, 99));

        // Filter slots (11-19)
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // The index runs across each row: i is the column and j is the row. For example, i
                // = 2, j = 1 gives inventory slot 16 drawn at 71, 47. The filter grid is added
                // before the output grid, so handler slots 2-10 are filter slots and 11-19 are
                // output slots.
                this.method_7621(new class_1735(inventory, 11 + i + j * 3, 35 + i * 18, 29 + j * 18));
            }
        }

        // Output slots (2-10)
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                this.method_7621(new class_1735(inventory, 2 + i + j * 3, 113 + i * 18, 29 + j * 18));
            }
        }

        // PLAYER INVENTORY
        int invY = 140;
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Player slots 9-35 form three rows from y 140, and the hotbar (0-8) sits at 198.
                // They become handler slots 20-55.
                this.method_7621(new class_1735(playerInventory, j + i * 9 + 9, 8 + j * 18, invY + i * 18));
            }
        }
        for (int i = 0; i < 9; ++i) {
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, invY + 58));
        }

        this.method_17360(propertyDelegate);
    }

    @Override
    public boolean method_7604(class_1657 player, int id) {
        // Ids between -999 and -1 and from 2 to 999 do nothing but still return true. When
        // inventory is not a QuarryBlockEntity, such as the client placeholder, the call goes to
        // super.
        if (this.inventory instanceof QuarryBlockEntity qbe) {
            if (id == 0) {
                qbe.toggleFilterMode();
            } else if (id == 1) {
                qbe.togglePower();
            } else if (id >= 1000) {
                qbe.setYLimit(id - 1000);
            } else if (id <= -1000) {
                qbe.setYLimit(id + 1000);
            }
            return true;
        }
        return super.method_7604(player, id);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(invSlot);

        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();

            // Handler slots 0-19 are all quarry slots. Their stacks fill player slots from the end
            // backwards. Player stacks go to quarry slots 0-19 in order, which can include filter
            // and output slots.
            if (invSlot < 20) {
                if (!this.method_7616(originalStack, 20, this.field_7761.size(), true))
                    return class_1799.field_8037;
            } else {
                if (!this.method_7616(originalStack, 0, 20, false))
                    return class_1799.field_8037;
            }

            // The returned value is a copy taken before the move. Returning empty when nothing
            // moved ends the caller's repeat.
            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }
        return newStack;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }

    // HELPER ACCESSORS
    public int getBurnTime() {
        return this.propertyDelegate.method_17390(0);
    }

    public int getFuelTime() {
        return this.propertyDelegate.method_17390(1);
    }

    public int getProgress() {
        return this.propertyDelegate.method_17390(2);
    }

    public int getSize() {
        return this.propertyDelegate.method_17390(3);
    }

    public int getMaxProgress() {
        return this.propertyDelegate.method_17390(4);
    }

    public int getStatus() {
        return this.propertyDelegate.method_17390(5);
    }

    public int getFilterMode() {
        return this.propertyDelegate.method_17390(6);
    }

    public boolean isPowerOn() {
        // Power counts as on only when property 7 is exactly 1.
        return this.propertyDelegate.method_17390(7) == 1;
    }

    public int getYLimit() {
        return this.propertyDelegate.method_17390(8);
    }

    public class_3913 getPropertyDelegate() {
        return propertyDelegate;
    }
}
