/*
 * Fills a LazyListScope with three rows in fixed order: a header bound to the shared expanded
 * flag, the branch's item, then a footer. invoke throws ClassCastException unless its input is a
 * LazyListScope.
 */
package com.velleza.android.ui.contact

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.velleza.android.data.entities.Master

class ReachToUsListLambda(
    private val expandedState: MutableState<Boolean>,
    private val context: Context,
    private val branch: Master.Branch
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        (input as LazyListScope).apply {
            item { ReachToUsHeader(expandedState = expandedState) }
            item { ReachToUsItem(context, branch) }
            item { ReachToUsFooter() }
        }
    }
}
