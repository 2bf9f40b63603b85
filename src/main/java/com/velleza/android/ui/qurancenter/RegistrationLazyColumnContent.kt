/*
 * Builds the registration screen's lazy list as a function object. Invoking it with a
 * LazyListScope adds one item holding the whole form, built from the held state, scope and
 * callbacks, followed by a spacer item.
 */
package com.velleza.android.ui.qurancenter

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.coroutines.CoroutineScope

internal class RegistrationLazyColumnContent(
    private val errorState: QuranRegistrationValidation,
    private val viewModel: QuranRegistrationViewModel,
    private val formState: QuranRegistrationInput,
    private val scope: CoroutineScope,
    private val goBack: () -> Unit,
    private val context: Context,
    private val lookupState: QuranRegistrationFormMaster,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // A new QuranRegistrationItemContent is built each time this item composes, then applied
        // to the item's own scope.
        lazyColumn.item { QuranRegistrationItemContent(errorState, viewModel, formState, scope, goBack, context, lookupState).invoke(this) }
        // Static item that captures nothing from the form
        lazyColumn.item { QuranRegistrationSpacer() }
    }
}
