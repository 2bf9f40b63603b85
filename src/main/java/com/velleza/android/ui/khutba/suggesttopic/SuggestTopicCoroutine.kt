/*
 * A suspending function over a SuggestTopicViewModel whose body is empty.
 */
package com.velleza.android.ui.khutba.suggesttopic

suspend fun SuggestTopicCoroutine(viewModel: SuggestTopicViewModel) {
}
