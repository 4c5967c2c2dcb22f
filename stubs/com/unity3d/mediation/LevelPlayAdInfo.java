// Stand-in for the LevelPlay ads SDK (an AAR, and an ad service that can't run here): what an ad reports of itself; the stand-in pays no revenue.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
    private final String adUnitId;
    private final String adFormat;
    private final String placementName;

    public LevelPlayAdInfo(String adUnitId, String adFormat, String placementName) {
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
        this.placementName = placementName;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdFormat() {
        return adFormat;
    }

    public String getPlacementName() {
        return placementName;
    }

    public String getAdNetwork() {
        return LevelPlay.TAG;
    }

    public String getInstanceName() {
        return adFormat;
    }

    public double getRevenue() {
        return 0;
    }
}
