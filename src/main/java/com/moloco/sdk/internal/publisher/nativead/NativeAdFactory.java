/*
 * Maps the three native requirement sets to ad formats and builds mediation native ads bound to
 * one of them. The format table is filled at class initialisation, which forces all three lazy
 * requirement sets in NativeAdRequirements at that moment. The three create methods pass every
 * service through unchanged to NativeAdForMediationImpl and differ only in the requirement set
 * they attach. For example, getAdFormatType given the instance returned by
 * getMediumVideoRequirements yields NATIVE_MEDIUM_VIDEO.
 */
package com.moloco.sdk.internal.publisher.nativead;

import android.content.Context;

import com.moloco.sdk.internal.services.AppLifecycleTrackerService;
import com.moloco.sdk.internal.services.AudioService;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.NativeAdForMediation;
import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements.Requirements;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewVisibilityTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class NativeAdFactory {
    /**
     * Lookups rely on the equals and hashCode of Requirements. If two of these sets ever compared
     * equal, mapOf would keep only the later pair, and the earlier format could never be returned.
     */
    @NotNull
    public static final Map<Requirements, AdFormatType> formatsByRequirements = MapsKt.mapOf(TuplesKt.to(NativeAdRequirements.getSmallRequirements(), AdFormatType.NATIVE_SMALL_IMAGE), TuplesKt.to(NativeAdRequirements.getMediumImageRequirements(), AdFormatType.NATIVE_MEDIUM_IMAGE), TuplesKt.to(NativeAdRequirements.getMediumVideoRequirements(), AdFormatType.NATIVE_MEDIUM_VIDEO));

    // Unknown requirements fall back to the medium image format
    @NotNull
    public static final AdFormatType getAdFormatType(@NotNull Requirements requirements) {
        // A null here means the argument matched none of the three keys.
        AdFormatType it = formatsByRequirements.get(requirements);
        return it != null ? it : AdFormatType.NATIVE_MEDIUM_IMAGE;
    }

    @NotNull
    public static final NativeAdForMediation createSmallAd(@NotNull Context context, @NotNull AppLifecycleTrackerService appLifecycleTrackerService, @NotNull CustomUserEventBuilderService customUserEventBuilderService, @NotNull AudioService audioService, @NotNull String adUnitId, @NotNull ViewVisibilityTracker viewVisibilityTracker, @NotNull ExternalLinkHandler externalLinkHandler, @NotNull PersistentHttpRequest persistentHttpRequest) {
        // The small set omits both the type 1 image and the video asset, so the small ad carries
        // six assets.
        return new NativeAdForMediationImpl(context, appLifecycleTrackerService, customUserEventBuilderService, audioService, adUnitId, viewVisibilityTracker, externalLinkHandler, persistentHttpRequest, NativeAdRequirements.getSmallRequirements());
    }

    @NotNull
    public static final NativeAdForMediation createMediumImageAd(@NotNull Context context, @NotNull AppLifecycleTrackerService appLifecycleTrackerService, @NotNull CustomUserEventBuilderService customUserEventBuilderService, @NotNull AudioService audioService, @NotNull String adUnitId, @NotNull ViewVisibilityTracker viewVisibilityTracker, @NotNull ExternalLinkHandler externalLinkHandler, @NotNull PersistentHttpRequest persistentHttpRequest) {
        // This attaches the same cached instance that is used as the NATIVE_MEDIUM_IMAGE key in
        // the format table.
        return new NativeAdForMediationImpl(context, appLifecycleTrackerService, customUserEventBuilderService, audioService, adUnitId, viewVisibilityTracker, externalLinkHandler, persistentHttpRequest, NativeAdRequirements.getMediumImageRequirements());
    }

    @NotNull
    public static final NativeAdForMediation createMediumVideoAd(@NotNull Context context, @NotNull AppLifecycleTrackerService appLifecycleTrackerService, @NotNull CustomUserEventBuilderService customUserEventBuilderService, @NotNull AudioService audioService, @NotNull String adUnitId, @NotNull ViewVisibilityTracker viewVisibilityTracker, @NotNull ExternalLinkHandler externalLinkHandler, @NotNull PersistentHttpRequest persistentHttpRequest) {
        // The medium video set includes the video asset. Apart from the requirements argument, the
        // call matches the other two create methods.
        return new NativeAdForMediationImpl(context, appLifecycleTrackerService, customUserEventBuilderService, audioService, adUnitId, viewVisibilityTracker, externalLinkHandler, persistentHttpRequest, NativeAdRequirements.getMediumVideoRequirements());
    }
}
