/*
 * Holds one call's arguments and calls one of six composables again with them when invoke receives
 * a Composer and an Integer. Each constructor fixes kind and fills the shared fields first,
 * second, third, changed, changed1 and changed2. invoke switches on kind and casts those fields
 * back to the chosen composable's parameter types. p2 is only cast to Integer and its value is
 * dropped. Every branch ORs bit 0 into changed1 before calling updateChangedFlags, passes changed2
 * through unchanged, and returns kotlin.Unit.INSTANCE.
 */
package com.velleza.android.ui.adhkar;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;

import com.velleza.android.ui.condolences.CondolencesScreenKt;
import com.velleza.android.ui.condolences.CondolencesViewModel;
import com.velleza.android.ui.hajj.campaign.detail.SlideShowKt;
import com.velleza.android.ui.hajjservices.flight.FlightScreenKt;
import com.velleza.android.ui.mosquefeedback.MosqueFeedbackScreenKt;
import com.velleza.android.ui.mosquefeedback.MosqueFeedbackViewModel;
import com.velleza.android.ui.preachingrequest.PreachingRequestScreenKt;
import com.velleza.android.ui.preachingrequest.PreachingRequestViewModel;

import java.util.List;

/** Recompose lambda for composables that take two flag values; {@code kind} selects which one is invoked again. */
public final class MultiScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the one int argument each composable takes besides the flags. Its place in the call
     * depends on kind: it comes second for kind 0 but first for kinds 1, 4 and the default.
     */
    public final int changed;
    /**
     * Cases 1, 2, 4 and the default pass changed1 through updateChangedFlags with bit 0 set; cases 0 and 3 pass
     * it unchanged. changed2 is always forwarded as it is.
     * Cases 0 and 3 called restart helpers that set the bit themselves; they now call the
     * composables directly and set it too.
     */
    public final int changed1;
    /**
     * Passed to every composable exactly as stored, with no bit added.
     */
    public final int changed2;
    /**
     * Chooses the invoke branch: 0 through 4 each name one composable, and any other value falls
     * through to PreachingRequestScreen.
     */
    public final int kind;

    /**
     * first, second and third are typed Object so one class can hold every kind's arguments.
     * invoke casts them, so a value of the wrong type fails with ClassCastException only when
     * invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;


    /**
     * Fixes kind 0, for SheetOptionRow, whose int argument comes between the String and the
     * Function2.
     */
    public MultiScreenLambda(String str, int i, kotlin.jvm.functions.Function2 function2, androidx.compose.ui.Modifier modifier, int changed1, int changed2) {
        this.kind = 0;
        this.first = str;
        this.changed = i;
        this.second = function2;
        this.third = modifier;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * This is the only constructor that takes kind. Kinds 1 and 4 and the default branch cast
     * second to kotlin.jvm.functions.Function1 or kotlin.jvm.functions.Function0, so the kotlin.Function given here must be that type. Passing 0, 2 or 3
     * makes invoke cast first and third to those kinds' types instead.
     */
    public MultiScreenLambda(int i, Object first, kotlin.Function function, ViewModel viewModel, int changed1, int changed2, int kind) {
        this.kind = kind;
        this.changed = i;
        this.first = first;
        this.second = function;
        this.third = viewModel;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * Fixes kind 2, for MyPager. index is stored in changed and passed third, after the Modifier.
     */
    public MultiScreenLambda(List items, androidx.compose.ui.Modifier modifier, int index, kotlin.jvm.functions.Function1 onItemClick, int changed1, int changed2) {
        this.kind = 2;
        this.first = items;
        this.third = modifier;
        this.changed = index;
        this.second = onItemClick;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * Fixes kind 3, for ShowFlightRow. contentDescription goes into second and imageRes into
     * changed, matching the String, String, int order that invoke uses.
     */
    public MultiScreenLambda(String text, androidx.compose.ui.Modifier modifier, String contentDescription, int imageRes, int changed1, int changed2) {
        this.kind = 3;
        this.first = text;
        this.third = modifier;
        this.second = contentDescription;
        this.changed = imageRes;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // p1 must be a Composer, which is handed straight to the composable.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // For example, a changed1 of 6 becomes 7 after the OR and is then mapped by
                // updateChangedFlags.
                AddAdhkarSheetKt.SheetOptionRow((String) this.first, this.changed, (kotlin.jvm.functions.Function2) this.second, (androidx.compose.ui.Modifier) this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1 | 1), this.changed2);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                // changed is passed first here. first and second must be Function1 values, and
                // third must be a CondolencesViewModel.
                CondolencesScreenKt.CondolencesScreen(this.changed, (kotlin.jvm.functions.Function1) this.first, (kotlin.jvm.functions.Function1) this.second, (CondolencesViewModel) this.third, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1 | 1), this.changed2);
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                SlideShowKt.MyPager((List) this.first, (androidx.compose.ui.Modifier) this.third, this.changed, (kotlin.jvm.functions.Function1) this.second, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1 | 1), this.changed2);
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composerImpl = (Composer) p1;
                ((Integer) p2).getClass();
                FlightScreenKt.ShowFlightRow((String) this.first, (String) this.second, this.changed, (androidx.compose.ui.Modifier) this.third, composerImpl, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1 | 1), this.changed2);
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composerImpl2 = (Composer) p1;
                ((Integer) p2).intValue();
                // first is cast to Long, so a null first is passed as null, while a boxed value of
                // another type fails the cast.
                MosqueFeedbackScreenKt.MosqueFeedbackScreen(this.changed, (Long) this.first, (kotlin.jvm.functions.Function0) this.second, (MosqueFeedbackViewModel) this.third, composerImpl2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1 | 1), this.changed2);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composerImpl3 = (Composer) p1;
                ((Integer) p2).intValue();
                // Reached for kind 5 and any other value not listed above, including negative
                // ones, so an unexpected kind still calls PreachingRequestScreen.
                PreachingRequestScreenKt.PreachingRequestScreen(this.changed, (kotlin.jvm.functions.Function1) this.first, (kotlin.jvm.functions.Function1) this.second, (PreachingRequestViewModel) this.third, composerImpl3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1 | 1), this.changed2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
