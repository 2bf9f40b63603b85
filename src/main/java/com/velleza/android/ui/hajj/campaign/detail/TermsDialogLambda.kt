/*
 * Behaves as one of two callbacks depending on kind. Kind 0 treats the argument as a lazy list and
 * adds an item rendering the captured string as HTML. Any other kind forwards the argument as a
 * Boolean to the captured function.
 */
package com.velleza.android.ui.hajj.campaign.detail

import androidx.compose.foundation.lazy.LazyListScope
import com.velleza.android.ui.components.HtmlText

class TermsDialogLambda(val captured: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as LazyListScope).item { HtmlText(html = (captured as String)) }
            else -> (captured as (Boolean) -> Unit).invoke(value as Boolean)
        }
    }
}
