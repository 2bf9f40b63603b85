/*
 * Adapts a one-argument callback into a no-argument one. Each invoke passes the stored
 * LectureFilter to the stored action and then returns Unit.
 */
package com.velleza.android.ui.hajjservices.hajjlectures;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LectureActionCallback implements Function0 {
    public final Function1 action;
    public final LectureFilter argument;

    public LectureActionCallback(Function1 action, LectureFilter argument) {
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
