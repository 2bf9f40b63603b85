/*
 * Tap handler for one search result. It stores the chosen MasjidDetails and its id in the shared
 * formState, reports the selection to the view model with the source tag MasjidSearch, and then
 * shows page 1.
 */
package com.velleza.android.ui.mosquefeedback;

import com.velleza.android.data.entities.Masjid;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectMasjidAction implements Function0 {
    public final MosqueFeedbackViewModel viewModel;
    public final Masjid.MasjidDetails masjidDetails;

    public SelectMasjidAction(MosqueFeedbackViewModel viewModel, Masjid.MasjidDetails masjidDetails) {
        this.viewModel = viewModel;
        this.masjidDetails = masjidDetails;
    }

    @Override
    public Object invoke() {
        MosqueFeedbackViewModel viewModel = this.viewModel;
        viewModel.getClass();
        Masjid.MasjidDetails masjidDetails = this.masjidDetails;
        InnovativePlatformInput formState = viewModel.formState;
        formState.selectedMosque.setValue(masjidDetails);
        Long msjID = masjidDetails.getMsjID();
        MutableState selectedMosqueId = formState.selectedMosqueId;
        selectedMosqueId.setValue(msjID);
        // The id is read back from selectedMosqueId right after it is written. The selection is
        // reported before the page change, not after it.
        viewModel.selectMasjid("MasjidSearch", (Long) selectedMosqueId.getValue());
        viewModel.navigateToPage(1);
        return Unit.INSTANCE;
    }
}
