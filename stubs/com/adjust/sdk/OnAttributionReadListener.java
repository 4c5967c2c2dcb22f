// Stand-in for the Adjust SDK (an AAR, not on Maven's class path): a listener.
package com.adjust.sdk;

public interface OnAttributionReadListener {
    void onAttributionRead(AdjustAttribution attribution);
}
