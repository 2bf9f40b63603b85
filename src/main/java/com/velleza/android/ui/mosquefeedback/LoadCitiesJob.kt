/*
 * Wraps the view model's loadCities in a suspending callable object.
 */
package com.velleza.android.ui.mosquefeedback

class LoadCitiesJob(private val viewModel: MosqueFeedbackViewModel) {
    suspend operator fun invoke() {
        viewModel.loadCities()
    }
}
