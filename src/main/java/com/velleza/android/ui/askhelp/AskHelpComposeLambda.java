/*
 * Stores the arguments of one composable call and replays that call when invoked with a Composer
 * and a changed value. The three fixed constructors set variant 0, 1 or 4 and map their parameters
 * into the same generic slots, while the general constructor takes the variant from its caller.
 * invoke switches on variant, casts the slots back to the types the chosen composable expects and
 * calls it, so a slot holding the wrong type fails with a ClassCastException only at that point.
 * Every case checks only that the incoming changed value is a non-null Integer and ignores its
 * value. Each sends the captured $$changed with bit 0 set through updateChangedFlags, plus
 * $$default as captured.
 */
package com.velleza.android.ui.askhelp;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import com.velleza.android.data.entities.UaePassAuth;
import com.velleza.android.ui.components.YearAndMonthRailKt;
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationFormScreenKt;
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationViewModel;
import com.velleza.android.ui.hajjservices.hajjfeedback.HajjFeedbackScreenKt;
import com.velleza.android.ui.preachingrequest.LectureDetails;
import com.velleza.android.ui.preachingrequest.lecture.LectureCardKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda shared by several composables; {@code variant} selects the one that is called. */
public final class AskHelpComposeLambda implements Function2 {
    /**
     * Picks the target in invoke: 0 is AskHelpItem, 1 ScrollMonthRow, 2 HajjDataUpdateFormScreen,
     * 3 HajjRegistrationFormScreen and 4 CallUs; any other value is LectureExpandableCard.
     */
    public final int variant;
    /**
     * $data, $extra, $target and $callback are untyped slots whose meaning depends on variant. For
     * example, with variant 4, $data and $extra hold the two strings and $target holds the second
     * click callback.
     */
    public final Object $data;
    public final Object $extra;
    public final Object $target;
    public final int $index;
    public final kotlin.Function $callback;
    public final int $$changed;
    public final int $$default;

    /**
     * Variant 0 puts title in $data and item in $extra, and invoke passes them back in the order
     * title, item, modifier, index, onClick.
     */
    public AskHelpComposeLambda(int index, int changed, int defaults, Modifier modifier, Function0 onClick, Object item, String title) {
        variant = 0;
        $data = title;
        $extra = item;
        $target = modifier;
        $index = index;
        $callback = onClick;
        $$changed = changed;
        $$default = defaults;
    }

    /**
     * Variant 4 keeps onSecondClick in $target, not $callback, and invoke hands it to CallUs after
     * onClick.
     */
    public AskHelpComposeLambda(int index, String first, String second, Function0 onClick, Function0 onSecondClick, int changed, int defaults) {
        variant = 4;
        $index = index;
        $data = first;
        $extra = second;
        $callback = onClick;
        $target = onSecondClick;
        $$changed = changed;
        $$default = defaults;
    }

    /**
     * Variant 1 puts range, listState and modifier in $data, $extra and $target in that order,
     * which matches the argument order of ScrollMonthRow.
     */
    public AskHelpComposeLambda(int index, kotlin.ranges.IntRange range, LazyListState listState, Modifier modifier, Function1 onSelect, int changed, int defaults) {
        variant = 1;
        $index = index;
        $data = range;
        $extra = listState;
        $target = modifier;
        $callback = onSelect;
        $$changed = changed;
        $$default = defaults;
    }

    /**
     * The variant is taken as given. 2 and 3 need a Function1 in extra and a HajjRegistrationViewModel
     * in target. Every other value reaches the lecture card, which needs a Function0 extra and a Modifier
     * target.
     */
    public AskHelpComposeLambda(Object data, int index, Function0 onClick, kotlin.Function extra, Object target, int changed, int defaults, int variant) {
        this.variant = variant;
        // invoke casts data by variant: a String for 2, a HajjUaePassUser for 3 and a
        // LectureDetails for any value that reaches the default case. A variant of 0, 1 or 4 given
        // here goes to those cases instead and gets their casts.
        $data = data;
        $index = index;
        $callback = onClick;
        $extra = extra;
        $target = target;
        $$changed = changed;
        $$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).intValue();
                    int z = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    AskHelpContentKt.AskHelpItem((String) $data, $extra, (Modifier) $target, $index, (Function0) $callback, composer, z, $$default);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // getClass rejects a null argument; this variant sets bit 0 on the stored
                    // flags before passing them.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    int defaults = $$default;
                    YearAndMonthRailKt.ScrollMonthRow($index, (kotlin.ranges.IntRange) $data, (LazyListState) $extra, (Modifier) $target, (Function1) $callback, composer, changed, defaults);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).intValue();
                    int z = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    // Unlike variant 3, this form takes a plain String as its first argument.
                    HajjRegistrationFormScreenKt.HajjDataUpdateFormScreen((String) $data, $index, (Function0) $callback, (Function1) $extra,
                            (HajjRegistrationViewModel) $target, composer, z, $$default);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).intValue();
                    int z = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    HajjRegistrationFormScreenKt.HajjRegistrationFormScreen((UaePassAuth.HajjUaePassUser) $data, $index,
                            (Function0) $callback, (Function1) $extra, (HajjRegistrationViewModel) $target, composer, z, $$default);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    int defaults = $$default;
                    HajjFeedbackScreenKt.CallUs($index, (String) $data, (String) $extra, (Function0) $callback, (Function0) $target, composer, changed, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).intValue();
                    int z = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    // Both callbacks reach the lecture card: $callback first, then $extra cast to
                    // Function0.
                    LectureCardKt.LectureExpandableCard((LectureDetails) $data, $index, (Function0) $callback,
                            (Function0) $extra, (Modifier) $target, composer, z, $$default);
                    return Unit.INSTANCE;
                }
        }
    }
}
