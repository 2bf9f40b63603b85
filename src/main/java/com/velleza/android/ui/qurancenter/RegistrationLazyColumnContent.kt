package com.velleza.android.ui.qurancenter

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.coroutines.CoroutineScope

/**
 * A function object, so it can be passed wherever a LazyListScope lambda is expected.
 */
internal class RegistrationLazyColumnContent(
    private val actions: QuranRegistrationValidation,
    private val viewModel: QuranRegistrationViewModel,
    private val input: QuranRegistrationInput,
    private val scope: CoroutineScope,
    private val onAction: () -> Unit,
    private val context: Context,
    private val master: QuranRegistrationFormMaster,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Item order sets display order: the form comes first and the success content always
        // follows it.
        lazyColumn.item { QuranRegistrationContent(actions, viewModel, input, scope, onAction, context, master) }
        // Static item that captures nothing from the form
        lazyColumn.item { RegistrationSuccessContent() }
    }
}
