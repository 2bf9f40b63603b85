/*
 * Callback that redraws the lecture form for one entry of a lecture list. It captures the view
 * model, the entry, the whole list with the entry's index, the form master state, a focus manager
 * and a modifier. On invoke it passes all of these, together with the Composer, to LectureForm.
 */
package com.velleza.android.ui.preachingrequest.lecture;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.preachingrequest.PreachingRequestFormMaster;
import com.velleza.android.ui.preachingrequest.LectureDetails;
import com.velleza.android.ui.preachingrequest.PreachingRequestViewModel;

import java.util.List;

public final class LectureFormContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PreachingRequestViewModel $preachingRequestViewModel;
    public final LectureDetails $item;
    public final List $items;
    /**
     * Passed alongside $item and $items with no check that it matches the item's position in the
     * list.
     */
    public final int $index;
    public final PreachingRequestFormMaster $citySelectionState;
    public final androidx.compose.ui.focus.FocusManager $modifier;
    public final androidx.compose.ui.Modifier $theme;
    public final int $$changed;
    public final int $$changed1;

    public LectureFormContent(PreachingRequestViewModel preachingRequestViewModel, LectureDetails lectureDetails, List list, int index, PreachingRequestFormMaster citySelectionState, androidx.compose.ui.focus.FocusManager modifier, androidx.compose.ui.Modifier theme, int changed, int changed1) {
        this.$preachingRequestViewModel = preachingRequestViewModel;
        this.$item = lectureDetails;
        this.$items = list;
        this.$index = index;
        this.$citySelectionState = citySelectionState;
        this.$modifier = modifier;
        this.$theme = theme;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the first flag word is set before updateChangedFlags, so the form is treated as
        // forced and is not skipped. The second word passes through unchanged. The Integer that
        // Compose supplies is read but not used.
        LectureFormKt.LectureForm(this.$preachingRequestViewModel, this.$item, this.$items, this.$index, this.$citySelectionState, this.$modifier, this.$theme, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return kotlin.Unit.INSTANCE;
    }
}
