package com.velleza.android.ui.hajj.campaign.detail

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Kind 0 adds the captured text as a list item; other kinds pass a Boolean to the captured
 * callback.
 */
class TermsDialogLambda(val captured: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as LazyListScope).item { TermsText(text = (captured as String)) }
            else -> (captured as (Boolean) -> Unit).invoke(value as Boolean)
        }
    }
}
