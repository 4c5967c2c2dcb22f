/*
 * Builds the medium image requirement set the first time its lazy delegate in NativeAdRequirements
 * is read. It takes the shared default trackers and creates seven assets through the
 * default-argument factories. It then indexes those assets by id in an insertion-ordered map and
 * wraps the map and the trackers in one Requirements. Compared with the small set, it adds the
 * type 1 image asset.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements.Requirements;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nNativeBannerOrtbRequestRequirements.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NativeBannerOrtbRequestRequirements.kt\ncom/moloco/sdk/internal/publisher/nativead/NativeBannerOrtbRequestRequirementsKt$NativeMediumImage$2\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,141:1\n1194#2,2:142\n1222#2,4:144\n*S KotlinDebug\n*F\n+ 1 NativeBannerOrtbRequestRequirements.kt\ncom/moloco/sdk/internal/publisher/nativead/NativeBannerOrtbRequestRequirementsKt$NativeMediumImage$2\n*L\n43#1:142,2\n43#1:144,4\n*E\n"})
public final class MediumImageRequirementsProvider extends Lambda<Requirements> implements Function0<Requirements> {
    public static final MediumImageRequirementsProvider INSTANCE = new MediumImageRequirementsProvider();

    public MediumImageRequirementsProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final Requirements invoke() {
        // Reading the trackers here forces the tracker delegate if it has not run yet, so every
        // requirement set holds the same cached list.
        List<Requirements.EventTracker> eventTrackers = NativeAdRequirements.getDefaultEventTrackers();
        // Every factory gets mask 1, so the false passed in is discarded and each factory's own
        // default applies. The title, type 8 data and both image assets come out required, while
        // the type 5, 6 and 7 data assets stay optional.
        Iterable assets = CollectionsKt.listOf(new Requirements.Asset[]{NativeAdRequirements.createTitleAsset$default(false, 1, null), NativeAdRequirements.createDataAssetType5$default(false, 1, null), NativeAdRequirements.createDataAssetType8$default(false, 1, null), NativeAdRequirements.createImageAssetType0$default(false, 1, null), NativeAdRequirements.createImageAssetType1$default(false, 1, null), NativeAdRequirements.createDataAssetType6$default(false, 1, null), NativeAdRequirements.createDataAssetType7$default(false, 1, null)});
        // Seven assets give an expected-size capacity of 10, which is raised to 16. A
        // LinkedHashMap of that size holds all seven without resizing.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(assets, 10)), 16);
        Map assetsById = new LinkedHashMap(capacity);
        // Index the assets by their id
        for (Object asset : assets) {
            // Iteration follows list order. If two assets shared an id, the later one would
            // replace the earlier but keep the earlier's position.
            assetsById.put(((Requirements.Asset) asset).getId(), asset);
        }
        return new Requirements(assetsById, eventTrackers);
    }
}
