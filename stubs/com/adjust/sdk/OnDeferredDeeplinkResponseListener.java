// Stand-in for the Adjust SDK (an AAR, not on Maven's class path): a listener.
package com.adjust.sdk;

import android.net.Uri;

public interface OnDeferredDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
