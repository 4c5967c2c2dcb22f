/*
 * Checks the native ad requirement sets and how NativeAdFactory.getAdFormatType maps them back to
 * an ad format. Repeated getter calls must return the same instance. Any other Requirements, even
 * one built with the same event trackers, maps to medium image.
 */
package com.moloco.sdk.internal.publisher.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements.Requirements;

import org.junit.Test;

import java.util.Collections;

// Requirement sets are built once and map back to their ad format; others fall back to medium image.
public class NativeAdRequirementsTest {

    @Test
    public void eachSharedSetMapsToItsFormat() {
        assertSame(NativeAdRequirements.getSmallRequirements(), NativeAdRequirements.getSmallRequirements());
        assertEquals(AdFormatType.NATIVE_SMALL_IMAGE,
                NativeAdFactory.getAdFormatType(NativeAdRequirements.getSmallRequirements()));
        assertEquals(AdFormatType.NATIVE_MEDIUM_IMAGE,
                NativeAdFactory.getAdFormatType(NativeAdRequirements.getMediumImageRequirements()));
        assertEquals(AdFormatType.NATIVE_MEDIUM_VIDEO,
                NativeAdFactory.getAdFormatType(NativeAdRequirements.getMediumVideoRequirements()));
    }

    @Test
    public void unknownRequirementsFallBackToMediumImage() {
        // Built with no assets but the shared event trackers, so only the asset set differs from a
        // known set.
        Requirements other = new Requirements(Collections.emptyMap(), NativeAdRequirements.getEventTrackers());
        assertEquals(AdFormatType.NATIVE_MEDIUM_IMAGE, NativeAdFactory.getAdFormatType(other));
    }

    @Test
    public void assetsAreKeyedByTheirIds() {
        // The builders are expected to give fixed ids: 5 for the type-5 data asset and 4 for the
        // title asset, whatever the boolean passed.
        assertEquals(5, NativeAdRequirements.createDataAssetType5$default(true, 1, null).getId());
        assertEquals(4, NativeAdRequirements.createTitleAsset$default(false, 1, null).getId());
        // The default trackers getter must return the very instance getEventTrackers returns.
        assertSame(NativeAdRequirements.getEventTrackers(), NativeAdRequirements.getDefaultEventTrackers());
    }
}
