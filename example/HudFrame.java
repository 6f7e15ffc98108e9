// Fires the HUD overlay event for one frame, as the host would, and prints every draw of the
// form-ability slots. Arguments are key=value; the README lists the keys.
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.seldaro.kenjiscombatforms.api.managers.AbilityManager.AbilityOption1;
import net.seldaro.kenjiscombatforms.api.managers.AbilityManager.AbilityOption2;
import net.seldaro.kenjiscombatforms.api.managers.AbilityManager.AbilityOption3;
import net.seldaro.kenjiscombatforms.api.managers.client_data.ClientFistData;
import net.seldaro.kenjiscombatforms.screen.abilities_gui.form_abilities.FormAbilityHandler;
import net.seldaro.kenjiscombatforms.screen.guiEffects.BlinkEffect;

import java.util.Properties;

public class HudFrame {
    /**
     * Holds every key=value argument; flag, cooldown and bar read it, so main fills it first.
     */
    static final Properties args = new Properties();

    public static void main(String[] argv) {
        for (String arg : argv) {
            // Splitting at the first '=' keeps any later ones in the value; an argument without
            // '=' makes keyValue[1] throw ArrayIndexOutOfBoundsException.
            String[] keyValue = arg.split("=", 2);
            args.setProperty(keyValue[0], keyValue[1]);
        }
        // what the server's sync sets
        ClientFistData.setChosenAbility2(AbilityOption2.valueOf(args.getProperty("chosen2", "NONE")));
        // valueOf needs the exact constant name, so an unknown or lower-case name throws
        // IllegalArgumentException; a missing key gives NONE.
        ClientFistData.setChosenAbility3(AbilityOption3.valueOf(args.getProperty("chosen3", "NONE")));
        ClientFistData.setCurrentAbility1(AbilityOption1.valueOf(args.getProperty("current1", "NONE")));
        ClientFistData.setCurrentAbility3(AbilityOption3.valueOf(args.getProperty("current3", "NONE")));
        if (flag("blink")) {
            // Nothing here calls tick, so the fade rests on partialTick alone: 0.5 gives gone 0.05
            // and alpha (int)(255 * 0.95) = 242.
            BlinkEffect.start();
        }

        // The GuiGraphics size sets the blink fill's extent, 0,0 to 320,240.
        GuiGraphics graphics = new GuiGraphics(320, 240);
        RenderGuiOverlayEvent event = new RenderGuiOverlayEvent(graphics, Float.parseFloat(args.getProperty("partialTick", "0")));
        // The same origin and icon sizes go to all three calls.
        int x = 30, y = 200, u = 0, v = 0, iconWidth = 20, iconHeight = 20, boldIconWidth = 26;
        float alpha = 0.8F;
        FormAbilityHandler.drawAbility1Icon(event, flag("finals"), flag("ability4Active"), cooldown(1), cooldown(4),
                tex("ability1_bg"), tex("ability1"), tex("ability1_overlay"), tex("ability4_bg"), tex("ability4"),
                tex("ability4_overlay"), x, y, u, v, iconWidth, iconHeight, boldIconWidth, bar(1), bar(4), alpha);
        FormAbilityHandler.drawAbility2Icon(event, flag("finals"), cooldown(2), cooldown(5),
                tex("ability2_bg"), tex("ability2"), tex("ability2_overlay"), tex("ability5_bg"), tex("ability5"),
                tex("ability5_overlay"), x, y, u, v, iconWidth, iconHeight, bar(2), bar(5), alpha);
        FormAbilityHandler.drawAbility3Icon(event, cooldown(3), tex("ability3_bg"), tex("ability3"),
                tex("ability3_overlay"), x, y, u, v, iconWidth, iconHeight, bar(3), alpha);
        // Draws print in call order, slot 1's first.
        graphics.getDraws().forEach(System.out::println);
    }

    static boolean flag(String key) {
        // True only for "true" in any letter case; a missing key gives null and so false.
        return Boolean.parseBoolean(args.getProperty(key));
    }

    static int cooldown(int slot) {
        // A missing cdN key counts as 0; a non-number throws NumberFormatException.
        return Integer.parseInt(args.getProperty("cd" + slot, "0"));
    }

    /** The bar of a 20 pixel icon fills with the cooldown left, out of 100 ticks. */
    static int bar(int slot) {
        // cd1=37 gives 7, cd1=150 gives 30 cut to 20, and cd1=-12 gives -2 raised to 0.
        return Math.max(0, Math.min(20, cooldown(slot) / 5));
    }

    static ResourceLocation tex(String name) {
        // tex("ability1") names kenjiscombatforms:textures/gui/ability1.png.
        return new ResourceLocation("kenjiscombatforms", "textures/gui/" + name + ".png");
    }
}
