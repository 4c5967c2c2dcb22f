// Stand-in for the LevelPlay ads SDK (an AAR, and an ad service that can't run here): the reward a rewarded ad pays, a name and an amount.
package com.unity3d.mediation.rewarded;

public class LevelPlayReward {
    private final String name;
    private final int amount;

    public LevelPlayReward(String name, int amount) {
        this.name = name;
        this.amount = amount;
    }
}
