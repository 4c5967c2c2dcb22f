/*
 * Supplies the default event-tracker list as a no-argument function. NativeAdRequirements hands it
 * to a lazy delegate, so the list is built once on first read and then reused.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements.Requirements;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class EventTrackerListProvider extends Lambda<List<? extends Requirements.EventTracker>> implements Function0<List<? extends Requirements.EventTracker>> {
    public static final EventTrackerListProvider INSTANCE = new EventTrackerListProvider();

    public EventTrackerListProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final List<Requirements.EventTracker> invoke() {
        // Each call builds a new one-element list holding a single tracker. Callers share one
        // instance only because the lazy delegate caches the first result.
        return CollectionsKt.listOf(new Requirements.EventTracker(1, CollectionsKt.listOf(1)));
    }
}
