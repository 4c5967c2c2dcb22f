// Stand-in for the Moloco SDK (an AAR, not on Maven's class path): a native ad for mediation built on a requirements set.
package com.moloco.sdk.internal.publisher.nativead;

import android.content.Context;

import com.moloco.sdk.internal.services.AppLifecycleTrackerService;
import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements.Requirements;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewVisibilityTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest;
import com.moloco.sdk.internal.services.AudioService;
import com.moloco.sdk.publisher.NativeAdForMediation;

public class NativeAdForMediationImpl implements NativeAdForMediation {
    private final String adUnitId;
    private final Requirements requirements;

    public NativeAdForMediationImpl(Context context, AppLifecycleTrackerService appLifecycleTrackerService,
                                    CustomUserEventBuilderService customUserEventBuilderService, AudioService audioService,
                                    String adUnitId, ViewVisibilityTracker viewVisibilityTracker,
                                    ExternalLinkHandler externalLinkHandler, PersistentHttpRequest persistentHttpRequest,
                                    Requirements requirements) {
        this.adUnitId = adUnitId;
        this.requirements = requirements;
    }
}
