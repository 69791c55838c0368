/*
 * Opens the quarry menu through the fixture and checks the resulting handler: its slot count, that
 * the player may use it, how button ids change the quarry's synced properties, and how
 * shift-clicks move stacks between quarry and player slots. Every change is read back from the
 * quarry itself, so each check also shows the handler writes through to the block entity.
 */
package mc.lethargos.lethysquarry.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mc.lethargos.lethysquarry.QuarryFixture;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import org.junit.jupiter.api.Test;

class QuarryScreenHandlerTest {
    @Test
    void openedMenuHoldsBothInventoriesAndDecodesButtonIds() throws Exception {
        QuarryFixture f = new QuarryFixture();
        f.open();
        QuarryScreenHandler handler = (QuarryScreenHandler) f.player.field_7512;
        // Twenty slots come before the player's thirty-six; 20 + 27 main-inventory slots puts
        // hotbar slot 0 at index 47, as used below.
        assertEquals(20 + 36, handler.field_7761.size());
        assertTrue(handler.method_7597(f.player));
        // Button id, then the property it changes and the value it should then hold.
        int[][] presses = {{0, 6, 1}, {1, 7, 0}, {1000, 8, 0}, {1005, 8, 5}, {-1010, 8, -10}};
        for (int[] press : presses) {
            // Each press must report true before its effect is checked.
            assertTrue(handler.method_7604(f.player, press[0]));
            assertEquals(press[2], f.property(press[1]));
        }
        assertEquals(1, handler.getFilterMode());
        assertEquals(-10, handler.getYLimit());
    }

    @Test
    void shiftClickMovesBetweenQuarryAndPlayer() throws Exception {
        QuarryFixture f = new QuarryFixture();
        f.open();
        QuarryScreenHandler handler = (QuarryScreenHandler) f.player.field_7512;
        class_1661 inventory = f.player.method_31548();

        // Quarry to player: like stacks are topped up first, then the last empty player slot.
        f.quarry.method_5447(0, new class_1799(class_1802.field_8713, 10));
        inventory.method_5447(9, new class_1799(class_1802.field_8713, 60));
        // 10 = 4 + 6: four coal raise slot 9 from 60 to 64 and the other six go to inventory slot
        // 8, leaving quarry slot 0 empty.
        handler.method_7601(f.player, 0);
        assertEquals(64, inventory.method_5438(9).method_7947());
        assertEquals(6, inventory.method_5438(8).method_7947());
        assertTrue(f.quarry.method_5438(0).method_7960());

        // Player hotbar slot 0 (handler slot 47) to the quarry's slots in order.
        f.quarry.method_5447(0, new class_1799(class_1802.field_20391, 62));
        inventory.method_5447(0, new class_1799(class_1802.field_20391, 5));
        // 62 + 5 = 67 is over 64, so two fill quarry slot 0 and the other three go to slot 1.
        handler.method_7601(f.player, 47);
        assertEquals(64, f.quarry.method_5438(0).method_7947());
        assertEquals(3, f.quarry.method_5438(1).method_7947());
        assertTrue(inventory.method_5438(0).method_7960());
    }
}
