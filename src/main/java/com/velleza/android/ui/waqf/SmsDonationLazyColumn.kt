/*
 * Lazy-list content builder that adds the operator item first and the amount item second. It hands
 * the same two state holders to both items, and the amount item also gets the context.
 */
package com.velleza.android.ui.waqf

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class SmsDonationLazyColumn(
    private val context: Context,
    private val typeState: MutableState<MobileOperator>,
    private val amountState: MutableState<DonationAmount>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            SmsTypeItem(typeState, amountState)
        }
        scope.item {
            SmsAmountItem(context, typeState, amountState)
        }
    }
}
