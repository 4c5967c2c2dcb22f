/*
 * Defines the fixed native-ad asset factories and exposes the tracker list and three requirement
 * sets built from them. Each of the four values sits behind a Kotlin lazy delegate whose provider
 * runs on the first read. The default synchronized lazy mode means concurrent first reads still
 * build one value, and every later read returns that cached instance. Each asset factory builds
 * one Title, Data, Image or Video asset with fixed arguments. Its paired default-argument method
 * decides whether the asset is required when the caller sets mask bit 0.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements.Requirements;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class NativeAdRequirements {
    /**
     * Creating these delegates runs no provider. This matters because the providers call back into
     * this class's factories and getters.
     */
    @NotNull
    public static final Lazy eventTrackers$delegate = LazyKt.lazy(EventTrackerListProvider.INSTANCE);
    @NotNull
    public static final Lazy mediumImageRequirements$delegate = LazyKt.lazy(MediumImageRequirementsProvider.INSTANCE);
    @NotNull
    public static final Lazy mediumVideoRequirements$delegate = LazyKt.lazy(MediumVideoRequirementsProvider.INSTANCE);
    @NotNull
    public static final Lazy smallRequirements$delegate = LazyKt.lazy(SmallRequirementsProvider.INSTANCE);

    public static final Requirements.Asset.Data createDataAssetType5(boolean required) {
        return new Requirements.Asset.Data(5, required, 1, 25);
    }

    // Default-argument bridge: bit 0 of the mask selects the default for "required"
    public static Requirements.Asset.Data createDataAssetType5$default(boolean required, int mask, Object obj) {
        // When mask is 1, as every provider passes, the supplied flag is ignored. For example,
        // createDataAssetType5$default(false, 1, null) and createDataAssetType5(false) both build
        // an optional asset.
        if ((mask & 1) != 0) {
            required = false;
        }
        return createDataAssetType5(required);
    }

    public static final Requirements.Asset.Data createDataAssetType6(boolean required) {
        return new Requirements.Asset.Data(6, required, 2, 150);
    }

    /**
     * This defaults to optional, like the type 5 and type 7 data assets.
     */
    public static Requirements.Asset.Data createDataAssetType6$default(boolean required, int mask, Object obj) {
        if ((mask & 1) != 0) {
            required = false;
        }
        return createDataAssetType6(required);
    }

    public static final Requirements.Asset.Data createDataAssetType7(boolean required) {
        return new Requirements.Asset.Data(7, required, 3, 5);
    }

    public static Requirements.Asset.Data createDataAssetType7$default(boolean required, int mask, Object obj) {
        if ((mask & 1) != 0) {
            required = false;
        }
        return createDataAssetType7(required);
    }

    public static final Requirements.Asset.Data createDataAssetType8(boolean required) {
        return new Requirements.Asset.Data(8, required, 12, 100);
    }

    public static Requirements.Asset.Data createDataAssetType8$default(boolean required, int mask, Object obj) {
        // Unlike the type 5, 6 and 7 data bridges, this one defaults to required, so
        // createDataAssetType8$default(false, 1, null) yields a required asset.
        if ((mask & 1) != 0) {
            required = true;
        }
        return createDataAssetType8(required);
    }

    /**
     * Returns the same cached list as getEventTrackers.
     */
    public static final List<Requirements.EventTracker> getDefaultEventTrackers() {
        return getEventTrackers();
    }

    public static final List<Requirements.EventTracker> getEventTrackers() {
        // The cast is unchecked. The delegate only holds what EventTrackerListProvider returns.
        return (List) eventTrackers$delegate.getValue();
    }

    @NotNull
    public static final Requirements getMediumImageRequirements() {
        // The first call runs MediumImageRequirementsProvider. That provider reads the default
        // trackers, so the tracker delegate is forced as a side effect.
        return (Requirements) mediumImageRequirements$delegate.getValue();
    }

    @NotNull
    public static final Requirements getMediumVideoRequirements() {
        return (Requirements) mediumVideoRequirements$delegate.getValue();
    }

    @NotNull
    public static final Requirements getSmallRequirements() {
        // Every caller gets one shared instance, so mutating it would affect all small ads and
        // banners.
        return (Requirements) smallRequirements$delegate.getValue();
    }

    public static final Requirements.Asset.Image createImageAssetType0(boolean required) {
        return new Requirements.Asset.Image(0, required, 1);
    }

    public static Requirements.Asset.Image createImageAssetType0$default(boolean required, int mask, Object obj) {
        // The type 0 image bridge defaults to required. It is used by all three providers.
        if ((mask & 1) != 0) {
            required = true;
        }
        return createImageAssetType0(required);
    }

    public static final Requirements.Asset.Title createTitleAsset(boolean required) {
        return new Requirements.Asset.Title(4, required, 70);
    }

    public static Requirements.Asset.Title createTitleAsset$default(boolean required, int mask, Object obj) {
        // The title bridge defaults to required. A provider that wanted an optional title would
        // have to call createTitleAsset(false) directly.
        if ((mask & 1) != 0) {
            required = true;
        }
        return createTitleAsset(required);
    }

    public static final Requirements.Asset.Image createImageAssetType2(boolean required) {
        return new Requirements.Asset.Image(2, required, 501);
    }

    public static Requirements.Asset.Image createImageAssetType2$default(boolean required, int mask, Object obj) {
        if ((mask & 1) != 0) {
            required = true;
        }
        return createImageAssetType2(required);
    }

    public static final Requirements.Asset.Video createVideoAsset(boolean required) {
        return new Requirements.Asset.Video(3, required);
    }

    public static Requirements.Asset.Video createVideoAsset$default(boolean required, int mask, Object obj) {
        // The video bridge defaults to required. The video factory takes no third argument, unlike
        // the image and title factories.
        if ((mask & 1) != 0) {
            required = true;
        }
        return createVideoAsset(required);
    }

    public static final Requirements.Asset.Image createImageAssetType1(boolean required) {
        return new Requirements.Asset.Image(1, required, 3);
    }

    public static Requirements.Asset.Image createImageAssetType1$default(boolean required, int mask, Object obj) {
        if ((mask & 1) != 0) {
            required = true;
        }
        return createImageAssetType1(required);
    }
}
