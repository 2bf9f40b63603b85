/*
 * Coroutine body that ensures the shared lecture list has an entry at a given position, inserting
 * a blank LectureDetails when one is missing. The list is a SnapshotStateList, so composables
 * reading it see the insertion. The body never suspends, so invoke finishes all the work in one
 * call.
 */
package com.velleza.android.ui.preachingrequest;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AddLectureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $index;
    public final SnapshotStateList<LectureDetails> $lectures;

    public AddLectureCoroutine(SnapshotStateList snapshotStateList, int index, Continuation continuation) {
        super(2, continuation);
        this.$lectures = snapshotStateList;
        this.$index = index;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddLectureCoroutine(this.$lectures, this.$index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance through create and runs its body immediately, then
        // returns Unit.
        AddLectureCoroutine coroutine = (AddLectureCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SnapshotStateList<LectureDetails> snapshotStateList = this.$lectures;
        // An empty list gets one blank entry appended, whatever the captured index is.
        if (snapshotStateList.isEmpty()) {
            snapshotStateList.add(new LectureDetails());
        } else if (kotlin.collections.CollectionsKt.getOrNull(snapshotStateList, this.$index) == null) {
            snapshotStateList.add(this.$index, new LectureDetails());
        }
        return Unit.INSTANCE;
    }
}
