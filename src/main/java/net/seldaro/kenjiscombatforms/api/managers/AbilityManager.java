package net.seldaro.kenjiscombatforms.api.managers;

/**
 * The abilities a player can choose for each slot, NONE where the slot is empty.
 */
public class AbilityManager {
    /**
     * Names are case-sensitive for valueOf; NONE is each slot's default.
     */
    public enum AbilityOption1 { NONE, FIST_ABILITY1 }

    public enum AbilityOption2 { NONE, FIST_ABILITY2 }

    public enum AbilityOption3 { NONE, FIST_ABILITY3 }
}
