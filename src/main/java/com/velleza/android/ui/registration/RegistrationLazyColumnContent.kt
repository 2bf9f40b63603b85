/*
 * Supplies the content block for the registration LazyColumn. Each call builds a
 * RegistrationScreenItem from the view model, the setters and both form state holders, wraps it in
 * a composable lambda and passes it with the scope to LazyListScope.c.
 */
package com.velleza.android.ui.registration

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableState
import setters.IndividualSetters

// Adds the registration form as a single item of the LazyColumn.
class RegistrationLazyColumnContent(
        private val viewModel: RegistrationViewModel,
        private val callbacks: IndividualSetters,
        private val corporateState: MutableState<*>,
        private val individualState: MutableState<*>
) : (LazyListScope) -> Unit {
    /**
     * Each invocation builds a new item and lambda, both sharing the same four references.
     */
    override fun invoke(p1: LazyListScope) {
        LazyListScope.c(
            p1,
            composableLambdaInstance(
                -387968445,
                true,
                RegistrationScreenItem(
                    viewModel,
                    callbacks,
                    corporateState,
                    individualState
                )
            )
        )
    }
}
