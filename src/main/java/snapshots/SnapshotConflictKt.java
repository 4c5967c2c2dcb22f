package snapshots;

import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

import mj.l0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SnapshotConflictKt {
    @Nullable
    public static StateRecord resolveConflict(StateObject stateObject, @NotNull StateRecord previous, @NotNull StateRecord current, @NotNull StateRecord applied) {
        l0_2.p(previous, "previous");
        l0_2.p(current, "current");
        l0_2.p(applied, "applied");
        return null;
    }

    public static StateRecord resolveConflictCompat(StateObject stateObject, StateRecord previous, StateRecord current, StateRecord applied) {
        return resolveConflict(stateObject, previous, current, applied);
    }
}
