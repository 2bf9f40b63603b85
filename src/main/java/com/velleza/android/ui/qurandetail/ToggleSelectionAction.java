/*
 * Tap handler for the Quran detail view that toggles the selected page and records where the tap
 * landed. Given a page number and an Offset, it reads the current page from the view model's page
 * flow and writes the new page into the mutable page flow. It then sets the aya-index flow to the
 * Offset, or to null when the page flow reads null. Both variants run the same steps.
 */
package com.velleza.android.ui.qurandetail;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ToggleSelectionAction implements Function2 {
    public final int variant;
    public final QuranDetailViewModel viewModel;

    public ToggleSelectionAction(QuranDetailViewModel quranDetailViewModel, int i) {
        this.variant = i;
        this.viewModel = quranDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj is the tapped page as a boxed Integer and obj2 the tap Offset; other types throw
        // ClassCastException.
        int intValue = ((Integer) obj).intValue();
        Offset offset = (Offset) obj2;
        switch (this.variant) {
            case 0:
                QuranDetailViewModel quranDetailViewModel = this.viewModel;
                StateFlow pageFlow = quranDetailViewModel.getPage();
                Integer current = (Integer) pageFlow.getValue();
                MutableStateFlow mutableStateFlow = quranDetailViewModel.get_page();
                // tapping the selected page again clears the selection
                if (current == null || current.intValue() != intValue) {
                    // For example, tapping page 7 while page 12 is selected stores 7, and tapping
                    // page 12 while nothing is selected stores 12.
                    mutableStateFlow.setValue(Integer.valueOf(intValue));
                } else {
                    mutableStateFlow.setValue(null);
                }
                // The page is read again after the write above, so the offset is kept only when
                // getPage() now reports a page; a null read stores null in the aya index.
                quranDetailViewModel.get_ayaIndex().setValue(pageFlow.getValue() != null ? offset : null);
                return Unit.INSTANCE;
            default:
                QuranDetailViewModel quranDetailViewModel2 = this.viewModel;
                StateFlow pageFlow2 = quranDetailViewModel2.getPage();
                Integer current2 = (Integer) pageFlow2.getValue();
                MutableStateFlow mutableStateFlow2 = quranDetailViewModel2.get_page();
                if (current2 == null || current2.intValue() != intValue) {
                    mutableStateFlow2.setValue(Integer.valueOf(intValue));
                } else {
                    mutableStateFlow2.setValue(null);
                }
                quranDetailViewModel2.get_ayaIndex().setValue(pageFlow2.getValue() != null ? offset : null);
                return Unit.INSTANCE;
        }
    }
}
