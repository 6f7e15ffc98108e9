package net.seldaro.kenjiscombatforms.screen.guiEffects;

import net.minecraft.client.gui.GuiGraphics;

/**
 * A short screen effect: while a blink is under way the whole GUI is filled with black that fades
 * out over the blink's ticks.
 */
public class BlinkEffect {
    public static final int DURATION_TICKS = 10;
    private static int ticksLeft;

    public static void start() {
        ticksLeft = DURATION_TICKS;
    }

    /** Counts one client tick off the blink under way. */
    public static void tick() {
        if (ticksLeft > 0) {
            ticksLeft--;
        }
    }

    public static void render(GuiGraphics guiGraphics, float partialTick) {
        if (ticksLeft <= 0) {
            return;
        }
        // With 5 ticks left and a partial tick of 0.5, gone is 0.55 and alpha is (int)(255*0.45) =
        // 114.
        float gone = (DURATION_TICKS - ticksLeft + partialTick) / DURATION_TICKS;
        int alpha = (int) (255 * (1.0F - gone));
        // alpha << 24 puts the alpha in the top byte over black; 255 gives 0xFF000000.
        guiGraphics.m_280509_(0, 0, guiGraphics.m_280182_(), guiGraphics.m_280206_(), alpha << 24);
    }
}
