/*
 * Click handler that branches on how the form was entered. When fromPage holds
 * LaunchMode.NearestMosque it runs the supplied onNearest callback; otherwise it sends the view
 * model back to page 0.
 */
package com.velleza.android.ui.mosquefeedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NearestMosqueCheckAction implements Function0 {
    public final InnovativePlatformInput state;
    public final Function0 onNearest;
    public final MosqueFeedbackViewModel viewModel;

    public NearestMosqueCheckAction(InnovativePlatformInput state, Function0 onNearest, MosqueFeedbackViewModel viewModel) {
        this.state = state;
        this.onNearest = onNearest;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        if (state.fromPage.getValue() == LaunchMode.NearestMosque) {
            onNearest.invoke();
        } else {
            viewModel.navigateToPage(0);
        }
        return Unit.INSTANCE;
    }
}
