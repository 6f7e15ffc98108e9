// Plain stand-in for the host's (Minecraft's) GuiGraphics. In place of pixels it records each blit and
// fill as one line, with the shader colour and blending in force, in a list that callers can read.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.resources.ResourceLocation;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    private final int width;
    private final int height;
    private final List<String> draws = new ArrayList<>();

    public GuiGraphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** blit */
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        draws.add(String.format("blit %s %d,%d %d,%d %dx%d %s", texture, x, y, u, v, width, height, state()));
    }

    /** fill */
    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        draws.add(String.format("fill #%08X %d,%d %d,%d %s", argb, x1, y1, x2, y2, state()));
    }

    /** the GUI's width */
    public int m_280182_() {
        // Fixed at construction here; the host's returns the window's scaled GUI width.
        return width;
    }

    /** the GUI's height */
    public int m_280206_() {
        return height;
    }

    public List<String> getDraws() {
        return draws;
    }

    private static String state() {
        float[] c = RenderSystem.getShaderColor();
        return "rgba=" + c[0] + "," + c[1] + "," + c[2] + "," + c[3] + " blend=" + RenderSystem.isBlendEnabled();
    }
}
