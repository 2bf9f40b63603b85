package com.velleza.android.ui.askhelp;

import Q7.E_2;

import V.q_2;

import androidx.compose.foundation.lazy.N_2;
import androidx.compose.runtime.Composer;

import com.velleza.android.data.entities.UaePassAuth;
import com.velleza.android.ui.components.YearAndMonthRailKt;
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationFormScreenKt;
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationViewModel;
import com.velleza.android.ui.hajjservices.hajjfeedback.HajjFeedbackScreenKt;
import com.velleza.android.ui.preachingrequest.LectureDetails;
import com.velleza.android.ui.preachingrequest.lecture.LectureCardKt;

import f8.a_2;
import f8.l_2;
import f8.p_2;

/** Restart lambda shared by several composables; {@code variant} selects the one that is called. */
public final class AskHelpComposeLambda implements p_2 {
    /**
     * Fixed by the constructor used; invoke casts the captured fields to the types that variant's
     * composable expects.
     */
    public final int variant;
    public final Object $data;
    public final Object $extra;
    public final Object $target;
    public final int $index;
    public final Q7.c_2 $callback;
    public final int $$changed;
    public final int $$default;

    /**
     * Variant 0 keeps the title in $data and the item in $extra, matching the AskHelpItem argument
     * order.
     */
    public AskHelpComposeLambda(int index, int changed, int defaults, q_2 modifier, a_2 onClick, Object item, String title) {
        variant = 0;
        $data = title;
        $extra = item;
        $target = modifier;
        $index = index;
        $callback = onClick;
        $$changed = changed;
        $$default = defaults;
    }

    public AskHelpComposeLambda(int index, String first, String second, a_2 onClick, a_2 onSecondClick, int changed, int defaults) {
        variant = 4;
        $index = index;
        $data = first;
        $extra = second;
        $callback = onClick;
        $target = onSecondClick;
        $$changed = changed;
        $$default = defaults;
    }

    public AskHelpComposeLambda(int index, l8.e_2 range, N_2 listState, q_2 modifier, l_2 onSelect, int changed, int defaults) {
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
     * The variant is taken as given. 2 and 3 need an l_2 in extra and a HajjRegistrationViewModel
     * in target. Every other value reaches the lecture card, which needs an a_2 extra and a q_2
     * target.
     */
    public AskHelpComposeLambda(Object data, int index, a_2 onClick, Q7.c_2 extra, Object target, int changed, int defaults, int variant) {
        this.variant = variant;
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
                    // The Integer argument is only cast, so any other type throws here. Bit 0 is
                    // set on the captured flags, which under the Compose $changed convention asks
                    // the callee to recompose rather than skip.
                    int z = androidx.compose.runtime.e_2.z($$changed | 1);
                    AskHelpContentKt.AskHelpItem((String) $data, $extra, (q_2) $target, $index, (a_2) $callback, composer, z, $$default);
                    return E_2.a;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // getClass rejects a null argument; this variant passes the stored flags
                    // without setting bit 0.
                    int changed = $$changed;
                    int defaults = $$default;
                    YearAndMonthRailKt.YearMonthRail($index, (l8.e_2) $data, (N_2) $extra, (q_2) $target, (l_2) $callback, composer, changed, defaults);
                    return E_2.a;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).intValue();
                    int z = androidx.compose.runtime.e_2.z($$changed | 1);
                    // Same captured fields as variant 3, but $data is a String here rather than a
                    // HajjUaePassUser.
                    HajjRegistrationFormScreenKt.HajjDataUpdateFormScreen((String) $data, $index, (a_2) $callback, (l_2) $extra,
                            (HajjRegistrationViewModel) $target, composer, z, $$default);
                    return E_2.a;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).intValue();
                    int z = androidx.compose.runtime.e_2.z($$changed | 1);
                    HajjRegistrationFormScreenKt.HajjRegistrationFormScreen((UaePassAuth.HajjUaePassUser) $data, $index,
                            (a_2) $callback, (l_2) $extra, (HajjRegistrationViewModel) $target, composer, z, $$default);
                    return E_2.a;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int changed = $$changed;
                    int defaults = $$default;
                    HajjFeedbackScreenKt.RecomposeCallUs($index, (String) $data, (String) $extra, (a_2) $callback, (a_2) $target, composer, changed, defaults);
                    return E_2.a;
                }
            // Any variant outside 0 to 4 lands here, including values passed to the general
            // constructor.
            default:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).intValue();
                    int z = androidx.compose.runtime.e_2.z($$changed | 1);
                    LectureCardKt.LectureExpandableCard((LectureDetails) $data, $index, (a_2) $callback,
                            (a_2) $extra, (q_2) $target, composer, z, $$default);
                    return E_2.a;
                }
        }
    }
}
