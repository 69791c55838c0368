/*
 * Registers QuarryScreen as the screen factory for LethysQuarry.QUARRY_SCREEN_HANDLER, through
 * class_3929.method_17542, when the client initializes.
 */
package mc.lethargos.lethysquarry.client;

import mc.lethargos.lethysquarry.LethysQuarry;
import mc.lethargos.lethysquarry.screen.QuarryScreen;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_3929;

public class LethysQuarryClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_3929.method_17542(LethysQuarry.QUARRY_SCREEN_HANDLER, QuarryScreen::new);
    }
}
