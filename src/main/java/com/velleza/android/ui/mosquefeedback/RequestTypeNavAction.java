/*
 * Next-step handler for the request type choice. Both kinds read the selected RequestType from the
 * shared form state and send request type id 1 to page 2. Otherwise kind 0 goes to page 1 and any
 * other kind goes to page 3.
 */
package com.velleza.android.ui.mosquefeedback;

import com.velleza.android.data.entities.Masjid;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestTypeNavAction implements Function0 {
    public final int kind;
    public final InnovativePlatformInput state;
    public final MosqueFeedbackViewModel viewModel;

    public RequestTypeNavAction(InnovativePlatformInput state, MosqueFeedbackViewModel viewModel, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                // With no selection (null), or a null reqTypeAID, the check fails, so kind 0 then
                // goes to page 1.
                Masjid.RequestType value = (Masjid.RequestType) state.requestType.getValue();
                MosqueFeedbackViewModel model = viewModel;
                Long reqTypeAID;
                // Request type 1 skips straight to page 2
                if (value != null && (reqTypeAID = value.getReqTypeAID()) != null && reqTypeAID.longValue() == 1L) {
                    model.navigateToPage(2);
                } else {
                    model.navigateToPage(1);
                }
                return Unit.INSTANCE;
            }

            default:
                Masjid.RequestType value = (Masjid.RequestType) state.requestType.getValue();
                MosqueFeedbackViewModel model = viewModel;
                Long reqTypeAID;
                // The same null handling applies here, so with nothing selected any nonzero kind
                // lands on page 3.
                if (value != null && (reqTypeAID = value.getReqTypeAID()) != null && reqTypeAID.longValue() == 1L) {
                    model.navigateToPage(2);
                } else {
                    model.navigateToPage(3);
                }
                return Unit.INSTANCE;
        }
    }
}
