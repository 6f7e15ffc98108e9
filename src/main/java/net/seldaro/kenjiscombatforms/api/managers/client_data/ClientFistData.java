/*
 * Keeps the client's ability selection in four static fields (chosen abilities 2 and 3, current
 * abilities 1 and 3), each read and replaced whole by its own getter and setter. Being static, the
 * values are shared by every caller until the next set, which is why the tests reset all four
 * before each case.
 */
package net.seldaro.kenjiscombatforms.api.managers.client_data;

import net.seldaro.kenjiscombatforms.api.managers.AbilityManager;

/**
 * The client's copy of the player's abilities, set by the server's sync. The chosen abilities and
 * the current ones are kept apart.
 */
public class ClientFistData {
    /**
     * Each starts at NONE, so a getter called before any set returns NONE, not null.
     */
    private static AbilityManager.AbilityOption2 chosenAbility2 = AbilityManager.AbilityOption2.NONE;
    private static AbilityManager.AbilityOption3 chosenAbility3 = AbilityManager.AbilityOption3.NONE;
    private static AbilityManager.AbilityOption1 currentAbility1 = AbilityManager.AbilityOption1.NONE;
    private static AbilityManager.AbilityOption3 currentAbility3 = AbilityManager.AbilityOption3.NONE;

    public static AbilityManager.AbilityOption2 getChosenAbility2() {
        return chosenAbility2;
    }

    /**
     * The value is stored without a check, so a null passed here is what the getter later returns.
     */
    public static void setChosenAbility2(AbilityManager.AbilityOption2 ability) {
        chosenAbility2 = ability;
    }

    public static AbilityManager.AbilityOption3 getChosenAbility3() {
        return chosenAbility3;
    }

    public static void setChosenAbility3(AbilityManager.AbilityOption3 ability) {
        chosenAbility3 = ability;
    }

    public static AbilityManager.AbilityOption1 getCurrentAbility1() {
        return currentAbility1;
    }

    public static void setCurrentAbility1(AbilityManager.AbilityOption1 ability) {
        currentAbility1 = ability;
    }

    public static AbilityManager.AbilityOption3 getCurrentAbility3() {
        return currentAbility3;
    }

    public static void setCurrentAbility3(AbilityManager.AbilityOption3 ability) {
        currentAbility3 = ability;
    }
}
