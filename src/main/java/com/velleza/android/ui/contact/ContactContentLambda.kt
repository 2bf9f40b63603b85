/*
 * Function1 whose argument type depends on kind: kind 0 fills a LazyListScope with a logo item
 * followed by a web view item, and any other kind handles a tap Offset by opening a map for a
 * branch.
 */
package com.velleza.android.ui.contact

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.geometry.Offset
import com.velleza.android.data.entities.Master
import com.velleza.android.ui.components.ScreenPadding
import com.google.accompanist.web.WebViewState

class ContactContentLambda(
    private val kind: Int,
    private val firstArg: Any,
    private val secondArg: Any,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                p1 as LazyListScope
                val context = firstArg as String
                val webViewState = secondArg as WebViewState
                // The logo item is added before the web view item, so the logo is listed first.
                p1.item { with(LogoItemLambda(context)) { invoke() } }
                p1.item { with(WebViewItemLambda(webViewState)) { invoke() } }
            }
            else -> {
                // The Offset is only cast and never read; the map always uses the branch's own
                // coordinates.
                p1 as Offset
                val context = firstArg as Context
                val branch = secondArg as Master.Branch
                val latitude = branch.latitude
                val longitude = branch.longitude
                // The label joins the address and branch name with one space, so "12 King St" and
                // "Central" give "12 King St Central".
                val label = branch.address + " " + branch.branchName
                ScreenPadding.openMap(context, latitude, longitude, label)
            }
        }
    }
}
