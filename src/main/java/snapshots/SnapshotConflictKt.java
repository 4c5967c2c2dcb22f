/*
 * Provides a conflict resolver for Compose snapshot state records that returns null for every
 * input once the three records pass their null checks. It also provides a thin wrapper that
 * forwards to that resolver.
 */
package snapshots;

import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SnapshotConflictKt {
    @Nullable
    public static StateRecord resolveConflict(StateObject stateObject, @NotNull StateRecord previous, @NotNull StateRecord current, @NotNull StateRecord applied) {
        Intrinsics.checkNotNullParameter(previous, "previous");
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(applied, "applied");
        return null;
    }

    /**
     * Passes its arguments through unchanged, so a null record here fails the checks in
     * resolveConflict.
     */
    public static StateRecord resolveConflictCompat(StateObject stateObject, StateRecord previous, StateRecord current, StateRecord applied) {
        return resolveConflict(stateObject, previous, current, applied);
    }
}
