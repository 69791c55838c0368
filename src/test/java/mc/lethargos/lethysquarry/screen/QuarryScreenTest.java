/*
 * Drives the quarry screen: the fixture opens the menu on the server side, class_3929.method_17541
 * builds the client screen for the same sync id, and each render records its draw calls as strings
 * that the tests search. After the quarry changes, client.method_1574 runs before the next render
 * so the screen shows the new values. The tests cover the drawn panel and widgets, clicks on the
 * power and filter buttons, the Y-limit text field, and the status line for every status value.
 */
package mc.lethargos.lethysquarry.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import mc.lethargos.lethysquarry.LethysQuarry;
import mc.lethargos.lethysquarry.QuarryFixture;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3929;
import org.junit.jupiter.api.Test;

class QuarryScreenTest {
    private static final String TEXTURE = "texture lethysquarry:textures/gui/quarry_gui_new.png at ";
    private final QuarryFixture f = new QuarryFixture().fed("drill_bit_6_slow");
    /**
     * Declared after f because its initializer reads f.player, and field initializers run in
     * declaration order.
     */
    private final class_310 client = new class_310(f.player);
    private final QuarryScreen screen;

    QuarryScreenTest() throws Exception {
        f.open();
        // Opens the screen for the already-open menu's sync id with the quarry's name as its
        // title; the screen is then taken from client.field_1755.
        class_3929.method_17541(LethysQuarry.QUARRY_SCREEN_HANDLER, client, f.player.field_7512.field_7763, f.quarry.method_5476());
        screen = (QuarryScreen) client.field_1755;
    }

    private List<String> render(int mouseX, int mouseY) {
        class_332 context = new class_332();
        screen.method_25394(context, mouseX, mouseY, 0);
        return context.calls;
    }

    /** The panel is 176x222, centred in 400x300 at 112,39. */
    @Test
    void drawsTheSyncedQuarryAndClicksItsButtons() {
        // Ten ticks with the slow bit are enough for the status to read Mining once
        // client.method_1574 brings it over.
        f.tick(10);
        client.method_1574();
        List<String> drawn = render(0, 0);
        // Textures are drawn at screen positions, panel origin plus offset, e.g. 201,86 is 112 +
        // 89, 39 + 47, while text positions such as 8,5 and 90,109 are relative to the panel.
        assertTrue(drawn.containsAll(List.of(TEXTURE + "112,39 uv 0,0 size 176x222",
                TEXTURE + "201,86 uv 176,0 size 11x15",
                TEXTURE + "120,84 uv 176,17 size 14x13",
                TEXTURE + "120,104 uv 176,30 size 14x14",
                "text \"Quarry\" at 8,5 color 404040",
                "text \"Status: Mining\" green at 90,109 color ffffff",
                "text \"B\" at 58,103 color ffffff")), drawn.toString());

        // 121,105 lies in the 14x14 sprite drawn at 120,104, and 172,144 is 60,105 from the panel
        // origin, beside the "B" label at 58,103.
        screen.method_25402(121, 105, 0);
        screen.method_25402(172, 144, 0);
        assertEquals(0, f.property(7));
        assertEquals(1, f.property(6));
        client.method_1574();
        // Hovering the same points draws each button's tooltip at the mouse position, here
        // confirming power off and the whitelist.
        assertTrue(render(121, 105).contains("tooltip \"Power: OFF\" at 121,105"));
        assertTrue(render(172, 144).contains("tooltip \"Filter: Whitelist\" at 172,144"));
    }

    @Test
    void yLimitFieldSendsOnlyWholeNumbers() {
        client.method_1574();
        // 230,135 lies on the Y-limit field, whose text is drawn at 230,134; key 259 is GLFW's
        // backspace, turning "-64" into "-6", a whole number that is sent.
        screen.method_25402(230, 135, 0);
        screen.method_25404(259, 0, 0);
        assertEquals(-6, f.property(8));
        // A lone "-" and then an empty field send nothing.
        screen.method_25404(259, 0, 0);
        screen.method_25404(259, 0, 0);
        assertEquals(-6, f.property(8));
        "-20".chars().forEach(c -> screen.method_25400((char) c, 0));
        assertEquals(-20, f.property(8));

        // The click at 0,0, off the field, comes before the outside change, and after syncing the
        // field shows the quarry's 7.
        screen.method_25402(0, 0, 0);
        f.quarry.setYLimit(7);
        client.method_1574();
        assertTrue(render(0, 0).contains("text \"7\" at 230,134 color e0e0e0"));
    }

    @Test
    void statusLineForEachStatus() {
        // The array index is the status value; each entry is the end of the status text plus the
        // colour name the draw records.
        String[] lines = {"Idle\" gray", "Mining\" green", "No Fuel\" red", "No Drill Bit\" red", "Output Full\" yellow", "Y Lim\" red"};
        for (int status = 0; status < lines.length; status++) {
            // The status is written straight into the property delegate, so every value can be
            // shown without bringing the quarry into that state.
            f.quarry.getPropertyDelegate().method_17391(5, status);
            client.method_1574();
            assertTrue(render(0, 0).contains("text \"Status: " + lines[status] + " at 90,109 color ffffff"), lines[status]);
        }
    }
}
