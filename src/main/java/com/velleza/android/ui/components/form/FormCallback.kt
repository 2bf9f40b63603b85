/*
 * Maps a numeric kind to a small action on one untyped argument. Most kinds only cast the argument
 * and return Unit. Some kinds turn on JavaScript in a WebView or add items to a LazyListScope, and
 * kinds 27 and 28 return a newline string for a List. The caller must pass the type that its kind
 * expects, since a failed cast throws.
 */
package com.velleza.android.ui.components.form

import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.dashboard.DashboardAppliedServiceItem
import com.velleza.android.ui.dashboard.profile.ChangePasswordItem

class FormCallback(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // The cast-only kinds leave the argument untouched, but a null or wrong-typed argument
            // still throws here.
            0 -> Unit.also { p1 as String }
            1 -> Unit.also { p1 as String }
            2 -> Unit.also { p1 as String }
            3 -> Unit.also { p1 as WebView
                // This enables JavaScript in the view's settings, so pages loaded into the view
                // can run scripts.
                p1.settings.javaScriptEnabled = true
            }
            4 -> Unit.also { p1 as LazyListScope
                // Adds a fixed count of ten items, each drawn by DashboardAppliedServiceItem.content.
                p1.items(10, itemContent = DashboardAppliedServiceItem.content)
            }
            5 -> Unit.also { p1 as AppBarState }
            6 -> Unit.also { p1 as String }
            7 -> Unit.also { p1 as String }
            8 -> Unit.also { p1 as LazyListScope
                // Adds one item whose content calls ChangePasswordItem.instance with the item's
                // scope as its receiver.
                p1.item(content = { ChangePasswordItem.instance(this) })
            }
            9 -> Unit.also { p1 as AppBarState }
            10 -> Unit.also { p1 as String }
            11 -> Unit.also { p1 as AppBarState }
            12 -> Unit.also { p1 as String }
            13 -> Unit.also { p1 as String }
            14 -> Unit.also { p1 as AppBarState }
            15 -> Unit.also { p1 as String }
            16 -> Unit.also { p1 as String }
            17 -> Unit.also { p1 as AppBarState }
            18 -> Unit.also { p1 as String }
            19 -> Unit.also { p1 as String }
            20 -> Unit.also { p1 as String }
            21 -> Unit.also { p1 as String }
            22 -> Unit.also { p1 as String }
            23 -> Unit.also { p1 as String }
            24 -> Unit.also { p1 as String }
            25 -> Unit.also { p1 as String }
            26 -> Unit.also { p1 as WebView
                p1.settings.javaScriptEnabled = true
            }
            // This kind returns a newline string instead of Unit; the list's type is checked but
            // its elements are never read.
            27 -> "\n".also { p1 as List<*> }
            28 -> "\n".also { p1 as List<*> }
            else -> Unit.also { p1 as String }
        }
    }
}
