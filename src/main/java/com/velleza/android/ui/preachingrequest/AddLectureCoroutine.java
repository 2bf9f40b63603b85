package com.velleza.android.ui.preachingrequest;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that ensures a lecture entry exists at the given index.
 */
public final class AddLectureCoroutine extends X7.j_2 implements f8.p_2 {
    public final int $index;
    public final SnapshotStateList<LectureDetails> $lectures;

    public AddLectureCoroutine(SnapshotStateList snapshotStateList, int index, V7.e_2 continuation) {
        super(2, continuation);
        this.$lectures = snapshotStateList;
        this.$index = index;
    }

    @Override
    public final V7.e_2 create(Object obj, V7.e_2 continuation) {
        return new AddLectureCoroutine(this.$lectures, this.$index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddLectureCoroutine coroutine = (AddLectureCoroutine) create((CoroutineScope) obj, (V7.e_2) obj2);
        Q7.E_2 unit = Q7.E_2.a;
        // The body never suspends, so its result is dropped and Unit is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(obj);
        SnapshotStateList<LectureDetails> snapshotStateList = this.$lectures;
        // An empty list gets one entry appended whatever the index. For example, index 3 on an
        // empty list leaves size 1.
        if (snapshotStateList.isEmpty()) {
            snapshotStateList.add(new LectureDetails());
        } else if (R7.q_2.y0(this.$index, snapshotStateList) == null) {
            // An index above the list size makes this add throw, as List.add does.
            snapshotStateList.add(this.$index, new LectureDetails());
        }
        return Q7.E_2.a;
    }
}
