/*
 * Builds native banners for the three layouts. Each banner pairs a requirement set from
 * NativeAdRequirements with the matching view provider inside a NativeBannerConfig. The services,
 * adUnitId and isKotlin flag go to NativeBannerImpl unchanged. The external link handler is passed
 * both into the config and directly to the banner. Unlike the mediation ad factory, these builders
 * take no audio service. Each call creates a fresh view provider, while the requirement set is the
 * shared cached instance.
 */
package com.moloco.sdk.internal.publisher.nativead;

import android.content.Context;

import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.MediumImageViewProvider;
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.MediumVideoViewProvider;
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.SmallViewProvider;
import com.moloco.sdk.internal.services.AppLifecycleTrackerService;
import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements.Requirements;
import com.moloco.sdk.publisher.NativeBanner;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewVisibilityTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest;

import org.jetbrains.annotations.NotNull;

public final class NativeBannerFactory {
    @NotNull
    public static final NativeBanner createSmallBanner(@NotNull Context context, @NotNull AppLifecycleTrackerService appLifecycleTrackerService, @NotNull CustomUserEventBuilderService customUserEventBuilderService, @NotNull String adUnitId, boolean isKotlin, @NotNull ViewVisibilityTracker viewVisibilityTracker, @NotNull ExternalLinkHandler externalLinkHandler, @NotNull PersistentHttpRequest persistentHttpRequest) {
        // Reading the small set here may be its first read, in which case
        // SmallRequirementsProvider runs now.
        Requirements requirements = NativeAdRequirements.getSmallRequirements();
        return new NativeBannerImpl(context, appLifecycleTrackerService, customUserEventBuilderService, adUnitId, isKotlin, new NativeBannerImpl.NativeBannerConfig(new SmallViewProvider(), externalLinkHandler, requirements), viewVisibilityTracker, externalLinkHandler, persistentHttpRequest);
    }

    @NotNull
    public static final NativeBanner createMediumImageBanner(@NotNull Context context, @NotNull AppLifecycleTrackerService appLifecycleTrackerService, @NotNull CustomUserEventBuilderService customUserEventBuilderService, @NotNull String adUnitId, boolean isKotlin, @NotNull ViewVisibilityTracker viewVisibilityTracker, @NotNull ExternalLinkHandler externalLinkHandler, @NotNull PersistentHttpRequest persistentHttpRequest) {
        Requirements requirements = NativeAdRequirements.getMediumImageRequirements();
        // The medium image set pairs with MediumImageViewProvider, which takes no arguments.
        return new NativeBannerImpl(context, appLifecycleTrackerService, customUserEventBuilderService, adUnitId, isKotlin, new NativeBannerImpl.NativeBannerConfig(new MediumImageViewProvider(), externalLinkHandler, requirements), viewVisibilityTracker, externalLinkHandler, persistentHttpRequest);
    }

    @NotNull
    public static final NativeBanner createMediumVideoBanner(@NotNull Context context, @NotNull AppLifecycleTrackerService appLifecycleTrackerService, @NotNull CustomUserEventBuilderService customUserEventBuilderService, @NotNull String adUnitId, boolean isKotlin, @NotNull ViewVisibilityTracker viewVisibilityTracker, @NotNull ExternalLinkHandler externalLinkHandler, @NotNull PersistentHttpRequest persistentHttpRequest) {
        Requirements requirements = NativeAdRequirements.getMediumVideoRequirements();
        // Of the three view providers, only the video one receives the external link handler when
        // it is constructed.
        return new NativeBannerImpl(context, appLifecycleTrackerService, customUserEventBuilderService, adUnitId, isKotlin, new NativeBannerImpl.NativeBannerConfig(new MediumVideoViewProvider(externalLinkHandler), externalLinkHandler, requirements), viewVisibilityTracker, externalLinkHandler, persistentHttpRequest);
    }
}
