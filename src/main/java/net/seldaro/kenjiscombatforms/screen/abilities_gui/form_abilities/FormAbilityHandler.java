/*
 * Draws the form ability icons for a GUI overlay event, with one static method per slot. Each
 * method picks a screen offset from the player's chosen or current ability options, which it reads
 * from ClientFistData. Each slot stacks textures at one spot: a background and a cooldown bar
 * while the cooldown runs, and an overlay drawn at the given alpha once the cooldown reaches zero.
 * The methods keep no fields but share RenderSystem shader colour and blend state, so a colour
 * left by one draw carries into any later draw that does not set its own.
 */
package net.seldaro.kenjiscombatforms.screen.abilities_gui.form_abilities;

import com.mojang.blaze3d.systems.RenderSystem;

import net.seldaro.kenjiscombatforms.api.managers.AbilityManager;
import net.seldaro.kenjiscombatforms.api.managers.client_data.ClientFistData;
import net.seldaro.kenjiscombatforms.screen.guiEffects.BlinkEffect;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;

public class FormAbilityHandler {
    /**
     * Picks one of three layouts. With chosen ability 3 and ability 2 both NONE, the icon sits 25
     * below (x, y). With only ability 3 NONE, it sits at (x + 28, y). Otherwise it also sits at (x
     * + 28, y), but when finals are active and ability 4 is not, the ability 4 textures take the
     * slot at boldIconWidth. For example, x = 10 and y = 100 give (10, 125) in the first layout
     * and (38, 100) in the others.
     */
    public static void drawAbility1Icon(RenderGuiOverlayEvent event, boolean areFinalsActive, boolean isAbility4Active,
                                        int ability1Cooldown, int ability4Cooldown, ResourceLocation ability1BgResource,
                                        ResourceLocation ability1Resource, ResourceLocation ability1OverlayResource,
                                        ResourceLocation ability4BgResource, ResourceLocation ability4Resource,
                                        ResourceLocation ability4OverlayResource, int x, int y, int u, int v,
                                        int iconWidth, int iconHeight, int boldIconWidth, int barHeightAbility1,
                                        int barHeightAbility4, float alpha) {
        if (ClientFistData.getChosenAbility3() == AbilityManager.AbilityOption3.NONE && ClientFistData.getChosenAbility2() == AbilityManager.AbilityOption2.NONE) {
            // A negative cooldown matches neither test, so only the blink effect is drawn for this
            // slot.
            if (ability1Cooldown > 0) {
                event.getGuiGraphics().m_280218_(ability1BgResource, x, y + 25, u, v, iconWidth, -iconHeight);
                // Shader colour is forced opaque between the background and the bar, so the bar
                // ignores alpha; the background uses whatever colour was already set.
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                event.getGuiGraphics().m_280218_(ability1Resource, x, y + 25, u, v, iconWidth, -barHeightAbility1);
            }
            if (ability1Cooldown == 0) {
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);
                event.getGuiGraphics().m_280218_(ability1OverlayResource, x, y + 25, u, v, iconWidth, -iconHeight);
            }
            // BlinkEffect renders after the icon, so it draws over it; it runs in every ability 1
            // path but not when ability 4 takes the slot.
            BlinkEffect.render(event.getGuiGraphics(), event.getPartialTick());
        } else if (ClientFistData.getChosenAbility3() == AbilityManager.AbilityOption3.NONE) {
            if (ability1Cooldown > 0) {
                event.getGuiGraphics().m_280218_(ability1BgResource, x + 28, y, u, v, iconWidth, -iconHeight);
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                event.getGuiGraphics().m_280218_(ability1Resource, x + 28, y, u, v, iconWidth, -barHeightAbility1);
            }
            if (ability1Cooldown == 0) {
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);
                event.getGuiGraphics().m_280218_(ability1OverlayResource, x + 28, y, u, v, iconWidth, -iconHeight);
            }
            BlinkEffect.render(event.getGuiGraphics(), event.getPartialTick());
        } else { // Rendering for when Ability 3 is not NONE
            // Only this layout enables blending itself; the first two layouts do not.
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            // This is the same as finals inactive or ability 4 active, so only finals active with
            // ability 4 inactive reaches the ability 4 branch.
            if (!(areFinalsActive && !isAbility4Active)) {
                // Setting alpha before the background makes the background translucent here,
                // unlike in the first two layouts.
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);
                if (ability1Cooldown > 0) {
                    event.getGuiGraphics().m_280218_(ability1BgResource, x + 28, y, u, v, iconWidth, -iconHeight);
                    RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                    event.getGuiGraphics().m_280218_(ability1Resource, x + 28, y, u, v, iconWidth, -barHeightAbility1);
                }
                if (ability1Cooldown == 0) {
                    RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);
                    event.getGuiGraphics().m_280218_(ability1OverlayResource, x + 28, y, u, v, iconWidth, -iconHeight);
                }
                BlinkEffect.render(event.getGuiGraphics(), event.getPartialTick());
            } else {
                // This tests != 0 rather than > 0, so a negative ability 4 cooldown still draws
                // the background and bar; no shader colour is set, so these draws use the colour
                // left by earlier calls.
                if (ability4Cooldown != 0) {
                    event.getGuiGraphics().m_280218_(ability4BgResource, x + 28, y, u, v, boldIconWidth, -iconHeight);
                    event.getGuiGraphics().m_280218_(ability4Resource, x + 28, y, u, v, boldIconWidth, -barHeightAbility4);
                }
                if (ability4Cooldown == 0) {
                    event.getGuiGraphics().m_280218_(ability4OverlayResource, x + 28, y, u, v, boldIconWidth, -iconHeight);
                }
            }
        }
    }

    /**
     * Chooses the layout from the current ability 3 and ability 1 first, then from the chosen
     * ability 3, giving (x + 22, y + 30), (x, y + 35) or (x - 5, y); in the last layout, active
     * finals swap in the ability 5 textures.
     */
    public static void drawAbility2Icon(RenderGuiOverlayEvent event, boolean areFinalsActive, int ability2Cooldown, int ability5Cooldown,
                                        ResourceLocation ability2BgResource, ResourceLocation ability2Resource, ResourceLocation ability2OverlayResource,
                                        ResourceLocation ability5BgResource, ResourceLocation ability5Resource, ResourceLocation ability5OverlayResource,
                                        int x, int y, int u, int v, int iconWidth, int iconHeight, int barHeightAbility2, int barHeightAbility5,
                                        float alpha) {
        if (ClientFistData.getCurrentAbility3() == AbilityManager.AbilityOption3.NONE && ClientFistData.getCurrentAbility1() != AbilityManager.AbilityOption1.NONE) {
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);
            // Unlike ability 1, the background and bar are drawn at any cooldown, with the
            // background at alpha and the bar opaque; the overlay is added on top only when the
            // cooldown is zero.
            event.getGuiGraphics().m_280218_(ability2BgResource, x + 22, y + 30, u, v, iconWidth, -iconHeight);
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            event.getGuiGraphics().m_280218_(ability2Resource, x + 22, y + 30, u, v, iconWidth, -barHeightAbility2);

            if (ability2Cooldown == 0) {
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);
                event.getGuiGraphics().m_280218_(ability2OverlayResource, x + 22, y + 30, u, v, iconWidth, -iconHeight);
            }
        } else if (ClientFistData.getChosenAbility3() == AbilityManager.AbilityOption3.NONE) {
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);
            event.getGuiGraphics().m_280218_(ability2BgResource, x, y + 35, u, v, iconWidth, -iconHeight);
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            event.getGuiGraphics().m_280218_(ability2Resource, x, y + 35, u, v, iconWidth, -barHeightAbility2);

            if (ability2Cooldown == 0) {
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);
                event.getGuiGraphics().m_280218_(ability2OverlayResource, x, y + 35, u, v, iconWidth, -iconHeight);
            }
        } else { // Rendering for when Ability 3 is not NONE
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();

            // With finals inactive the ability 2 textures stay in the (x - 5, y) slot; with finals
            // active the ability 5 textures replace them.
            if (!areFinalsActive) {
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);
                event.getGuiGraphics().m_280218_(ability2BgResource, x - 5, y, u, v, iconWidth, -iconHeight);
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                event.getGuiGraphics().m_280218_(ability2Resource, x - 5, y, u, v, iconWidth, -barHeightAbility2);

                if (ability2Cooldown == 0) {
                    RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);
                    event.getGuiGraphics().m_280218_(ability2OverlayResource, x - 5, y, u, v, iconWidth, -iconHeight);
                }
            } else {
                // As with ability 4, != 0 means a negative ability 5 cooldown still draws the
                // background and bar, in whatever shader colour is current.
                if (ability5Cooldown != 0) {
                    event.getGuiGraphics().m_280218_(ability5BgResource, x - 5, y, u, v, iconWidth, -iconHeight);
                    event.getGuiGraphics().m_280218_(ability5Resource, x - 5, y, u, v, iconWidth, -barHeightAbility5);
                }
                if (ability5Cooldown == 0) {
                    event.getGuiGraphics().m_280218_(ability5OverlayResource, x - 5, y, u, v, iconWidth, -iconHeight);
                }
            }
        }
    }

    /**
     * Uses one fixed position, (x - 15, y + 40), whatever abilities are chosen, and sets up no
     * blending of its own.
     */
    public static void drawAbility3Icon(RenderGuiOverlayEvent event, int ability3Cooldown, ResourceLocation ability3BgResource,
                                        ResourceLocation ability3Resource, ResourceLocation ability3OverlayResource,
                                        int x, int y, int u, int v, int iconWidth, int iconHeight, int barHeightAbility3, float alpha) {
        // A negative cooldown draws nothing, since neither test matches.
        if (ability3Cooldown > 0) {
            event.getGuiGraphics().m_280218_(ability3BgResource, x - 15, y + 40, u, v, iconWidth, -iconHeight);
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            event.getGuiGraphics().m_280218_(ability3Resource, x - 15, y + 40, u, v, iconWidth, -barHeightAbility3);
        }

        // When the cooldown is zero, the shader colour is still at alpha after this method
        // returns, and that affects the next draw that does not set it.
        if (ability3Cooldown == 0) {
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);
            event.getGuiGraphics().m_280218_(ability3OverlayResource, x - 15, y + 40, u, v, iconWidth, -iconHeight);
        }
    }
}
