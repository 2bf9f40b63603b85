/*
 * Records one composable call that takes a single int beside two other arguments, and replays it
 * when invoked with a composer. Three constructors fill the same six fields: the first takes the
 * id and arguments generically, the second suits calls that take the int first and then a
 * Function1 and a view model, and the third fixes classId to 2. invoke switches on classId, casts
 * arg1 and arg2 back to the callee's parameter types and passes the stored masks along.
 */
package com.velleza.android.ui.adhkar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;

import com.velleza.android.ui.hajj.campaign.SortKeysKt;
import com.velleza.android.ui.preachingrequest.LectureDetails;
import com.velleza.android.ui.preachingrequest.lecture.LectureCardKt;
import com.velleza.android.ui.services.ServiceTabScreenKt;
import com.velleza.android.ui.services.ServiceViewModel;
import com.velleza.android.ui.zakat.ZakatCalculatorScreenKt;
import com.velleza.android.ui.zakat.ZakatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Same replay pattern as ThreeArgumentWithDefaultsRestartLambda, for calls that carry one int in
 * intArg. classId 4 and any other unlisted id take the default branch.
 */
public final class IntArgumentRestartLambda implements Function2 {
    /**
     * Set once in a constructor and never changed, so an instance always replays the same callee;
     * a value that doesn't match the slot layout its branch casts from fails with
     * ClassCastException.
     */
    public final int classId;
    public final Object arg1;
    public final Object arg2;
    /**
     * Holds the original call's changed mask; every branch except 0 sets bit 0 and runs the result
     * through updateChangedFlags, e.g. 2 becomes 3 before that call.
     */
    public final int changed;
    /**
     * Holds the mask of parameters that took default values; cases 1 to 3 and the default pass it
     * through unchanged as the last argument, while case 0 uses it to build the flags.
     */
    public final int defaults;
    public final int intArg;

    public IntArgumentRestartLambda(Object arg1, Object arg2, int i, int i2, int i3, int i4) {
        this.classId = i4;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.intArg = i;
        this.changed = i2;
        this.defaults = i3;
    }

    /**
     * Stores the int first, then the callback in arg1 and the view model in arg2. With classId 3
     * this feeds ServiceTabScreen, and with any id outside 0 to 3 it feeds ZakatCalculatorScreen,
     * whose parameters come in the same order.
     */
    public IntArgumentRestartLambda(int i, Function1 function1, ViewModel viewModel, int i2, int i3, int i4) {
        this.classId = i4;
        this.intArg = i;
        this.arg1 = function1;
        this.arg2 = viewModel;
        this.changed = i2;
        this.defaults = i3;
    }

    /**
     * Fixes classId at 2, so this instance always replays LectureCardHeader with the lecture, the
     * int and the modifier in that order.
     */
    public IntArgumentRestartLambda(LectureDetails lectureDetails, int i, Modifier modifier, int i2, int i3) {
        this.classId = 2;
        this.arg1 = lectureDetails;
        this.intArg = i;
        this.arg2 = modifier;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch unboxes the Integer it receives and then ignores it; the replayed flags come
        // only from the stored masks.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored changed value is passed raw, without the forced bit or
                // updateChangedFlags, as the total; defaults, the real flags, gets the forced bit.
                AdhkarDetailScreenKt.AdhkarContent((String) this.arg1, (String) this.arg2, this.intArg, this.changed, composer, RecomposeScopeImplKt.updateChangedFlags(this.defaults | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // SortKeys reads the callback from arg1 and the modifier from arg2, so this id
                // must be built with the generic constructor, which stores them in that order.
                SortKeysKt.SortKeys((Function1) this.arg1, (Modifier) this.arg2, this.intArg, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                LectureCardKt.LectureCardHeader((LectureDetails) this.arg1, this.intArg, (Modifier) this.arg2, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ServiceTabScreenKt.ServiceTabScreen(this.intArg, (Function1) this.arg1, (ServiceViewModel) this.arg2, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                ZakatCalculatorScreenKt.ZakatCalculatorScreen(this.intArg, (Function1) this.arg1, (ZakatViewModel) this.arg2, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
