/*
 * Handler that sets the view model's showDialog state to false and clears its dialogMessage to
 * null. The two branches of the kind switch do exactly the same thing, so the kind value passed to
 * the constructor does not change what invoke does. Both writes go through the view model's
 * getters, so the handler holds no state of its own beyond the model reference.
 */
package com.velleza.android.ui.mosquelesson;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetLessonStateAction implements Function0 {
    public final int kind;
    public final MosqueLessonViewModel viewModel;

    public ResetLessonStateAction(MosqueLessonViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                MosqueLessonViewModel viewModel = this.viewModel;
                Boolean value = Boolean.FALSE;
                viewModel.getShowDialog().setValue(value);
                viewModel.getDialogMessage().setValue(null);
                return Unit.INSTANCE;
            }

            default:
                MosqueLessonViewModel viewModel = this.viewModel;
                Boolean value = Boolean.FALSE;
                viewModel.getShowDialog().setValue(value);
                viewModel.getDialogMessage().setValue(null);
                return Unit.INSTANCE;
        }
    }
}
