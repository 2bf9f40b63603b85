package com.velleza.android.ui.contact

import android.content.Context
import androidx.compose.foundation.lazy.D_2
import androidx.compose.runtime.internal.composableLambdaInstance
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
        // p1 is cast according to kind, so a mismatched kind and argument throws
        // ClassCastException.
        when (kind) {
            0 -> {
                p1 as D_2
                val context = firstArg as String
                val webViewState = secondArg as WebViewState
                // The two items are added in this order: first built from the string, then from
                // the web view state.
                D_2.c(p1, composableLambdaInstance(-1155728639, true, SendMessageItem1(context)))
                D_2.c(p1, composableLambdaInstance(-2073297096, true, SendMessageItem2(webViewState)))
            }
            else -> {
                p1 as Offset
                val context = firstArg as Context
                val branch = secondArg as Master.Branch
                val latitude = branch.latitude
                val longitude = branch.longitude
                // The label joins the address and branch name with one space. For example, "Main
                // St" and "Head Office" give "Main St Head Office".
                val label = util.StringBuilders.concat(branch.address, " ", branch.branchName)
                ScreenPadding.openMap(context, latitude, longitude, label)
            }
        }
    }
}
