/*
 * Wraps the view model's loadMosques in a suspending callable object.
 */
package com.velleza.android.ui.mosquefeedback

class LoadMosquesJob(private val viewModel: MosqueFeedbackViewModel) {
    suspend operator fun invoke() {
        viewModel.loadMosques()
    }
}
