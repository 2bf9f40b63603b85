/*
 * Wraps the view model's loadAreas in a suspending callable object.
 */
package com.velleza.android.ui.mosquefeedback

class LoadAreasJob(private val viewModel: MosqueFeedbackViewModel) {
    suspend operator fun invoke() {
        viewModel.loadAreas()
    }
}
