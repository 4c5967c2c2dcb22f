// Stand-in for the Moloco SDK (an AAR, not on Maven's class path): the video layout's view provider.
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler;

public class MediumVideoViewProvider implements NativeAdViewProvider {
    private final ExternalLinkHandler externalLinkHandler;

    public MediumVideoViewProvider(ExternalLinkHandler externalLinkHandler) {
        this.externalLinkHandler = externalLinkHandler;
    }
}
