/*
 * Checks the draws recorded by the three FormAbilityHandler slot calls against expected lines
 * built by blit and fill. Each case sets ClientFistData, the shader colour or a blink, then calls
 * slot1, slot2 or slot3. These draw from the fixed origin 100,50 with 20-pixel icons and return
 * the list in draw order. ClientFistData, RenderSystem and BlinkEffect keep static state, so
 * startFromOneState resets all three before each test.
 */
package net.seldaro.kenjiscombatforms.screen.abilities_gui.form_abilities;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.seldaro.kenjiscombatforms.api.managers.AbilityManager.AbilityOption1;
import net.seldaro.kenjiscombatforms.api.managers.AbilityManager.AbilityOption2;
import net.seldaro.kenjiscombatforms.api.managers.AbilityManager.AbilityOption3;
import net.seldaro.kenjiscombatforms.api.managers.client_data.ClientFistData;
import net.seldaro.kenjiscombatforms.screen.guiEffects.BlinkEffect;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class FormAbilityHandlerTest {
    private static final int X = 100, Y = 50, BAR = 7;
    /**
     * Read by event() when each slot call builds its event, so setting it mid-test changes the
     * fade of later calls.
     */
    private float partialTick = 0.0F;

    @BeforeEach
    void startFromOneState() {
        ClientFistData.setChosenAbility2(AbilityOption2.NONE);
        ClientFistData.setChosenAbility3(AbilityOption3.NONE);
        ClientFistData.setCurrentAbility1(AbilityOption1.NONE);
        ClientFistData.setCurrentAbility3(AbilityOption3.NONE);
        // the host's render state is global
        RenderSystem.enableBlend();
        // Expected lines embed the shader colour and blending, and some tests lower alpha to 0.25,
        // so both are put back here.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        // Ten ticks count off any blink a previous test started, since its ticks left are static
        // and tick stops at zero.
        ticks(BlinkEffect.DURATION_TICKS);
    }

    @Test
    void drawsSlot1() {
        ClientFistData.setChosenAbility2(AbilityOption2.FIST_ABILITY2);
        // With chosen ability 2 set, slot 1 sits at 128,50, and a zero cooldown draws only the
        // overlay, at the given alpha 0.5.
        assertEquals(List.of(blit("over1", 128, 50, 20, -20, 0.5F)), slot1(false, false, 0, 0));
    }

    @Test
    void drawsSlot2() {
        ClientFistData.setCurrentAbility1(AbilityOption1.FIST_ABILITY1);
        assertEquals(List.of(blit("bg2", 122, 80, 20, -20, 0.5F), blit("bar2", 122, 80, 20, -BAR, 1.0F),
                blit("over2", 122, 80, 20, -20, 0.5F)), slot2(false, 0, 0));
    }

    @Test
    void drawsSlot3() {
        assertEquals(List.of(blit("bg3", 85, 90, 20, -20, 1.0F), blit("bar3", 85, 90, 20, -BAR, 1.0F)), slot3(5));
    }

    @Test
    void slot1MovesWithTheChosenAbilitiesAndGivesWayToSlot4UnderFinals() {
        // With no ability set, slot 1 sits at 100,75; its background takes this shader alpha 0.25
        // while the bar stays at 1.0.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 0.25F);
        assertEquals(List.of(blit("bg1", 100, 75, 20, -20, 0.25F), blit("bar1", 100, 75, 20, -BAR, 1.0F)),
                slot1(false, false, 30, 0));

        ClientFistData.setChosenAbility3(AbilityOption3.FIST_ABILITY3);
        List<String> beside = List.of(blit("bg1", 128, 50, 20, -20, 0.5F), blit("bar1", 128, 50, 20, -BAR, 1.0F));
        assertEquals(beside, slot1(false, false, 30, 0));
        assertEquals(beside, slot1(true, true, 30, 0));

        BlinkEffect.start();
        // Finals with ability 4 inactive switches to the slot-4 textures at the bold width 26; no
        // blink fill is expected even though one was started.
        assertEquals(List.of(blit("bg4", 128, 50, 26, -20, 1.0F), blit("bar4", 128, 50, 26, -BAR, 1.0F)),
                slot1(true, false, 30, -3));
        assertEquals(List.of(blit("over4", 128, 50, 26, -20, 1.0F)), slot1(true, false, 30, 0));
    }

    @Test
    void slot2MovesWithTheAbilitiesAndGivesWayToSlot5UnderFinals() {
        assertEquals(List.of(blit("bg2", 100, 85, 20, -20, 0.5F), blit("bar2", 100, 85, 20, -BAR, 1.0F)),
                slot2(false, 9, 0));

        ClientFistData.setChosenAbility3(AbilityOption3.FIST_ABILITY3);
        ClientFistData.setCurrentAbility1(AbilityOption1.FIST_ABILITY1);
        assertEquals(blit("bg2", 122, 80, 20, -20, 0.5F), slot2(false, 9, 0).get(0));

        ClientFistData.setCurrentAbility3(AbilityOption3.FIST_ABILITY3);
        // Adding current ability 3 moves slot 2 to 95,50, and a negative cooldown of -4 still
        // draws background and bar.
        assertEquals(List.of(blit("bg2", 95, 50, 20, -20, 0.5F), blit("bar2", 95, 50, 20, -BAR, 1.0F)),
                slot2(false, -4, 0));

        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 0.25F);
        // Under finals the slot-5 background and bar both take the shader alpha 0.25, and cooldown
        // -2 still draws them.
        assertEquals(List.of(blit("bg5", 95, 50, 20, -20, 0.25F), blit("bar5", 95, 50, 20, -BAR, 0.25F)),
                slot2(true, 0, -2));
        assertEquals(List.of(blit("over5", 95, 50, 20, -20, 0.25F)), slot2(true, 9, 0));
    }

    @Test
    void aNegativeCooldownDrawsNothingForSlots1And3AndAZeroOneDrawsTheOverlay() {
        assertEquals(List.of(), slot1(false, false, -1, 0));
        assertEquals(List.of(), slot3(-1));
        assertEquals(List.of(blit("over3", 85, 90, 20, -20, 0.5F)), slot3(0));
    }

    @Test
    void theBlinkIsDrawnAfterSlot1AndFadesUntilItsTicksAreCountedOff() {
        BlinkEffect.start();
        // A freshly started blink is filled after slot 1's overlay at alpha FF, recording shader
        // alpha 0.5 as the overlay did.
        assertEquals(List.of(blit("over1", 100, 75, 20, -20, 0.5F), fill("FF")),
                slot1(false, false, 0, 0));

        ticks(5);
        partialTick = 0.5F;
        // Five ticks leave 5 of 10, so gone = (10 - 5 + 0.5) / 10 = 0.55 and alpha = (int)(255 *
        // 0.45) = 114, hex 72.
        assertEquals(fill("72"), slot1(false, false, 0, 0).get(1));

        ticks(BlinkEffect.DURATION_TICKS - 5);
        assertEquals(1, slot1(false, false, 0, 0).size());
    }

    private static void ticks(int count) {
        for (int i = 0; i < count; i++) {
            BlinkEffect.tick();
        }
    }

    private RenderGuiOverlayEvent event() {
        // A new GuiGraphics per call means each returned list holds only that call's draws.
        return new RenderGuiOverlayEvent(new GuiGraphics(320, 240), partialTick);
    }

    private List<String> slot1(boolean finals, boolean ability4Active, int cooldown1, int cooldown4) {
        RenderGuiOverlayEvent event = event();
        FormAbilityHandler.drawAbility1Icon(event, finals, ability4Active, cooldown1, cooldown4, tex("bg1"), tex("bar1"),
                tex("over1"), tex("bg4"), tex("bar4"), tex("over4"), X, Y, 0, 0, 20, 20, 26, BAR, BAR, 0.5F);
        return event.getGuiGraphics().getDraws();
    }

    private List<String> slot2(boolean finals, int cooldown2, int cooldown5) {
        RenderGuiOverlayEvent event = event();
        FormAbilityHandler.drawAbility2Icon(event, finals, cooldown2, cooldown5, tex("bg2"), tex("bar2"), tex("over2"),
                tex("bg5"), tex("bar5"), tex("over5"), X, Y, 0, 0, 20, 20, BAR, BAR, 0.5F);
        return event.getGuiGraphics().getDraws();
    }

    private List<String> slot3(int cooldown3) {
        RenderGuiOverlayEvent event = event();
        FormAbilityHandler.drawAbility3Icon(event, cooldown3, tex("bg3"), tex("bar3"), tex("over3"), X, Y, 0, 0, 20, 20, BAR, 0.5F);
        return event.getGuiGraphics().getDraws();
    }

    private static ResourceLocation tex(String path) {
        return new ResourceLocation("t", path);
    }

    private static String fill(String alpha) {
        // The alpha byte comes first, then black RGB, matching the %08X format of alpha << 24 over
        // the whole 320 by 240 screen.
        return "fill #" + alpha + "000000 0,0 320,240 rgba=1.0,1.0,1.0,0.5 blend=true";
    }

    private static String blit(String texture, int x, int y, int width, int height, float alpha) {
        return "blit t:" + texture + " " + x + "," + y + " 0,0 " + width + "x" + height + " rgba=1.0,1.0,1.0," + alpha + " blend=true";
    }
}
