/*
 * Draws the quarry container screen from QuarryScreenHandler's synced properties: a background
 * with a progress arrow, fuel gauge and power indicator, labels, a status line, a filter-mode
 * letter and an editable Y limit field. Clicks on the filter and power areas, and edits to the
 * field, go to the server as button-click ids that QuarryScreenHandler.method_7604 decodes.
 * Nothing changes locally; the screen only shows the new state once the properties sync back. Each
 * tick the field is reloaded from the synced Y limit while it is not focused.
 */
package mc.lethargos.lethysquarry.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_124;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_465;
import net.minecraft.class_757;

public class QuarryScreen extends class_465<QuarryScreenHandler> {

    private static final class_2960 TEXTURE = class_2960.method_60655("lethysquarry", "textures/gui/quarry_gui_new.png");
    private class_342 yLimitField;

    public QuarryScreen(QuarryScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.field_2779 = 222;
        // field_25270 is set 94 below field_2779, so it tracks the height of 222 and comes out as
        // 128.
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // The panel is centred, so with field_22789 = 400 and field_2792 = 176 the left edge x is
        // 112. The same x and y are recomputed in each method that places or hit-tests GUI
        // elements.
        int x = (field_22789 - field_2792) / 2;
        int y = (field_22790 - field_2779) / 2;
        
        yLimitField = new class_342(this.field_22793, x + 114, y + 92, 52, 14, class_2561.method_43470(""));
        yLimitField.method_1880(4);
        yLimitField.method_1858(true);
        yLimitField.method_1852(String.valueOf(field_2797.getYLimit()));
        yLimitField.method_1863(text -> {
            try {
                // An empty field or a lone "-" is what you get partway through typing a value, so
                // neither is sent. Any other text that will not parse is dropped by the catch
                // below.
                if (!text.isEmpty() && !text.equals("-")) {
                    int val = Integer.parseInt(text);
                    if (field_22787 != null && field_22787.field_1761 != null) {
                        // Offset by 1000 away from zero so the value can't collide with the toggle button ids
                        int action = val >= 0 ? 1000 + val : -1000 + val;
                        field_22787.field_1761.method_2900(field_2797.field_7763, action);
                    }
                }
            } catch (NumberFormatException ignored) {}
        });
        this.method_37063(yLimitField);
    }

    @Override
    protected void method_37432() {
        super.method_37432();
        // Sync back if it's not focused
        if (yLimitField != null && !yLimitField.method_25370()) {
            String serverValue = String.valueOf(field_2797.getYLimit());
            if (!yLimitField.method_1882().equals(serverValue)) {
                yLimitField.method_1852(serverValue);
            }
        }
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        int x = (field_22789 - field_2792) / 2;
        int y = (field_22790 - field_2779) / 2;

        context.method_25302(TEXTURE, x, y, 0, 0, field_2792, field_2779);

        renderProgressArrow(context, x, y);
        renderFuel(context, x, y);
        renderPower(context, x, y);
    }

    private void renderPower(class_332 context, int x, int y) {
        if (this.field_2797.isPowerOn()) {
            // Power indicator 14x14 at 176, 30
            context.method_25302(TEXTURE, x + 8, y + 65, 176, 30, 14, 14);
        }
    }

    private void renderProgressArrow(class_332 context, int x, int y) {
        if(this.field_2797.getProgress() > 0) {
            int maxProgress = this.field_2797.getMaxProgress();
            // The arrow is 22 px wide at most. For example, progress 30 of 60 gives 11 px, and
            // integer division truncates. A max progress of 0 is treated as 1 to avoid dividing by
            // zero.
            int progress = this.field_2797.getProgress() * 22 / (maxProgress > 0 ? maxProgress : 1);
            context.method_25302(TEXTURE, x + 89, y + 47, 176, 0, progress, 15);
        }
    }

    private void renderFuel(class_332 context, int x, int y) {
        if(this.field_2797.getBurnTime() > 0) {
            int maxFuelHeight = 14;
            // For example, burn time 800 of 1600 gives 7 of 14 px. Both the screen y and the
            // texture v are moved down by the empty part, so the gauge empties from the top. A
            // fuel time of 0 is treated as 1.
            int fuel = (int)((float)this.field_2797.getBurnTime() * maxFuelHeight / (this.field_2797.getFuelTime() > 0 ? this.field_2797.getFuelTime() : 1));
            context.method_25302(TEXTURE, x + 8, y + 44 + (maxFuelHeight - fuel), 176, 16 + (maxFuelHeight - fuel), 14, fuel);
        }
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51439(this.field_22793, this.field_22785, this.field_25267, 5, 0x404040, false);
        context.method_51439(this.field_22793, class_2561.method_43470("Filter:"), 34, 17, 0x404040, false);
        context.method_51439(this.field_22793, class_2561.method_43470("Output:"), 112, 17, 0x404040, false);

        
        int status = this.field_2797.getStatus();
        // Status codes 1 to 5 pick a message and colour; any other value, including 0, shows idle.
        // Only code 5 uses literal text rather than a translation key.
        class_2561 statusMsg = switch (status) {
            case 1 -> class_2561.method_43471("gui.lethysquarry.status.mining").method_27692(class_124.field_1060);
            case 2 -> class_2561.method_43471("gui.lethysquarry.status.no_fuel").method_27692(class_124.field_1061);
            case 3 -> class_2561.method_43471("gui.lethysquarry.status.no_drill").method_27692(class_124.field_1061);
            case 4 -> class_2561.method_43471("gui.lethysquarry.status.full").method_27692(class_124.field_1065);
            case 5 -> class_2561.method_43470("Status: Y Lim").method_27692(class_124.field_1061);
            default -> class_2561.method_43471("gui.lethysquarry.status.idle").method_27692(class_124.field_1080);
        };
        
        // The label is right-aligned to end at x 114, where the text field starts. Its width is
        // measured with a trailing space so a gap is left before the field.
        context.method_51439(this.field_22793, class_2561.method_43470("Y Limit:"), 114 - this.field_22793.method_1727("Y Limit: "), 95, 0x404040, false);
        
        // Status line at 90,109
        context.method_51439(this.field_22793, statusMsg, 90, 109, 0xFFFFFF, true);
        
        // Centered filter label in the 18x18 button at 52,98
        int mode = this.field_2797.getFilterMode();
        class_2561 modeChar = mode == 0 ? class_2561.method_43470("B") : class_2561.method_43470("W");
        // The letter is centred in the 18 px button, so a glyph 6 px wide is drawn at 52 + 6 = 58.
        context.method_51439(this.field_22793, modeChar, 52 + (18 - this.field_22793.method_27525(modeChar)) / 2, 103, 0xFFFFFF, false);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int x = (field_22789 - field_2792) / 2;
        int y = (field_22790 - field_2779) / 2;
        
        // Filter Toggle Button area
        if (mouseX >= x + 52 && mouseX <= x + 70 && mouseY >= y + 98 && mouseY <= y + 116) {
            field_22787.field_1761.method_2900(field_2797.field_7763, 0);
            return true;
        }
        
        // Power Button area
        if (mouseX >= x + 8 && mouseX <= x + 22 && mouseY >= y + 65 && mouseY <= y + 79) {
            field_22787.field_1761.method_2900(field_2797.field_7763, 1);
            return true;
        }
        
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The order matters. The background is drawn first, then super draws the container, then
        // the hover highlight and tooltip, and last method_2380.
        method_25420(context, mouseX, mouseY, delta);
        super.method_25394(context, mouseX, mouseY, delta);
        
        int x = (field_22789 - field_2792) / 2;
        int y = (field_22790 - field_2779) / 2;

        // Power Button Tooltip
        if (mouseX >= x + 8 && mouseX <= x + 22 && mouseY >= y + 65 && mouseY <= y + 79) {
            // This fills the button area with a translucent white highlight while the mouse is
            // over it.
            context.method_25294(x + 8, y + 65, x + 22, y + 79, 0x40FFFFFF);
            context.method_51438(this.field_22793, class_2561.method_43470(this.field_2797.isPowerOn() ? "Power: ON" : "Power: OFF"), mouseX, mouseY);
        }

        // Filter Button Tooltip
        if (mouseX >= x + 52 && mouseX <= x + 70 && mouseY >= y + 98 && mouseY <= y + 116) {
            context.method_25294(x + 52, y + 98, x + 70, y + 116, 0x40FFFFFF);
            context.method_51438(this.field_22793, class_2561.method_43470(this.field_2797.getFilterMode() == 0 ? "Filter: Blacklist" : "Filter: Whitelist"), mouseX, mouseY);
        }
        
        method_2380(context, mouseX, mouseY);
    }
}
