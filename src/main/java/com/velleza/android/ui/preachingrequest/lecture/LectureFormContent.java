package com.velleza.android.ui.preachingrequest.lecture;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.preachingrequest.CitySelectionState;
import com.velleza.android.ui.preachingrequest.LectureDetails;
import com.velleza.android.ui.preachingrequest.PreachingRequestViewModel;

import java.util.List;

/**
 * Recomposition callback that redraws the lecture form for the item at the captured index, using
 * the captured list and state.
 */
public final class LectureFormContent implements f8.p_2 {
    public final PreachingRequestViewModel $preachingRequestViewModel;
    public final LectureDetails $item;
    public final List $items;
    public final int $index;
    public final CitySelectionState $citySelectionState;
    public final a0.g_2 $modifier;
    public final V.q_2 $theme;
    public final int $$changed;
    public final int $$changed1;

    /**
     * The item and list are stored as given. The index is passed alongside them and never checked
     * against the list.
     */
    public LectureFormContent(PreachingRequestViewModel preachingRequestViewModel, LectureDetails lectureDetails, List list, int index, CitySelectionState citySelectionState, a0.g_2 modifier, V.q_2 theme, int changed, int changed1) {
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
        // Only the first changed flag word gets bit 0 set. The second one passes through
        // unchanged.
        LectureFormKt.LectureForm(this.$preachingRequestViewModel, this.$item, this.$items, this.$index, this.$citySelectionState, this.$modifier, this.$theme, composer, androidx.compose.runtime.e_2.z(this.$$changed | 1), this.$$changed1);
        return Q7.E_2.a;
    }
}
