// Stand-in for the Adjust SDK (an AAR, not on Maven's class path): a listener.
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
