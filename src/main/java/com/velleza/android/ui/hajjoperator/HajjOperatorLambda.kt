/*
 * One function object that keeps its arguments in untyped slots. Each public constructor fixes a
 * kind and decides which slot holds what, and invoke casts the slots back according to that kind.
 * Kinds 0 and 2 are called with a LazyListScope and register one lazy row per entry through a
 * composable item lambda built from the stored values. Kind 1 is called with the redirect Uri and
 * picks a login, status, error or logout path. The casts are unchecked, so a wrong slot fails with
 * ClassCastException only when invoke runs.
 */
package com.velleza.android.ui.hajjoperator

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel
import com.velleza.android.ui.login.UaePassViewModel
import com.velleza.android.ui.login.clearCookiesAndLoginCoroutine
import com.velleza.android.ui.login.logoutAndNavigate
import com.velleza.android.ui.nearestmasjid.NearestMasjidComposables
import com.velleza.android.ui.nearestmasjid.`NearestMasjidScreenKt$MasjidContent$lambda$17$lambda$16$lambda$15$lambda$14$$inlined$items$default$4`
import com.velleza.android.util.AuthState
import com.velleza.android.util.EmptyResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sorting.ItemComparator

/**
 * Shared body of the hajj operator licence list (kind 0), the UAE PASS redirect handler (kind 1)
 * and the masjid list (kind 2).
 */
class HajjOperatorLambda private constructor(
    private val kind: Int,
    private val payload: Any?,
    private val target: Any?,
    private val callback: Function1<*, *>,
    private val extra: Any?,
    private val context: Context,
    private val holder: Any?,
) :
    (Any?) -> Unit {

    /**
     * Kind 0: payload holds the licences State, target the login view model, extra the scope and
     * holder the mutable state that is passed on to every row.
     */
    constructor(
        licenses: State<List<*>>,
        model: HajjOperatorLoginViewModel,
        callback: (String) -> Unit,
        scope: CoroutineScope,
        context: Context,
        holder: MutableState<*>,
    ) : this(0, licenses, model, callback, scope, context, holder)

    /**
     * Kind 2: the argument order differs from the slot order, because target holds the related
     * items, extra the first action and holder the second.
     */
    constructor(
        items: List<*>,
        context: Context,
        callback: Function1<*, *>,
        relatedItems: List<*>,
        action: Function1<*, *>,
        otherAction: Function1<*, *>,
    ) : this(2, items, relatedItems, callback, action, context, otherAction)

    /**
     * Kind 1: payload holds the route to go to after login, target the UAE PASS view model, extra
     * the scope and holder the auth state that the url branch writes.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        callback: (String) -> Unit,
        goToRoute: String,
        model: UaePassViewModel,
        authState: MutableState<AuthState>,
    ) : this(1, goToRoute, model, callback, scope, context, authState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val lazyListScope = arg as LazyListScope
                // The list is read once, and that same list backs both the row count and the row
                // lambda.
                val licenses = (payload as State<List<Any?>>).value
                val size = licenses.size
                val contentType = androidx.compose.foundation.lazy.g_2(licenses, 11)
                val model = target as HajjOperatorLoginViewModel
                val holder = holder as MutableState<*>
                val callback = callback as (String) -> Unit
                val scope = extra as CoroutineScope
                val itemContent = composableLambdaInstance(
                    -632812321,
                    true,
                    `HajjOperatorLicensesScreenKt$HajjOperatorLicensesScreen$lambda$11$lambda$10$lambda$9$$inlined$items$default$4`(
                        licenses,
                        model,
                        callback,
                        scope,
                        context,
                        holder,
                    ),
                )
                // Rows are registered without keys, so they are identified by position, and an
                // empty list registers none.
                lazyListScope.items(
                    size,
                    null,
                    contentType,
                    itemContent as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
            1 -> {
                val uri = arg as Uri
                val code = uri.getQueryParameter("code")
                var error = uri.getQueryParameter("error")
                val state = uri.getQueryParameter("state")
                val url = uri.getQueryParameter("url")
                val callback = callback as (String) -> Unit
                val goToRoute = payload as String
                val model = target as UaePassViewModel
                // A non-empty code is used only when the returned state equals the one the view
                // model holds; otherwise the code is ignored and the later branches are tried.
                if (!code.isNullOrEmpty() && state == model.oauthState) {
                    (extra as CoroutineScope).launch {
                        clearCookiesAndLoginCoroutine(model, code, goToRoute, callback, goToRoute, context)
                    }
                } else if (url != null && !url.isBlank()) {
                    // Only a status parameter of exactly success inside the nested url gives
                    // Success; a missing or different status gives Failure.
                    val authState = if (Uri.parse(url).getQueryParameter("status") == "success") {
                        AuthState.Success
                    } else {
                        AuthState.Failure
                    }
                    (holder as MutableState<AuthState>).value = authState
                } else if (!error.isNullOrEmpty()) {
                    // Four known error codes become one string resource, and any other code is
                    // shown as received.
                    error = when (error) {
                        "login_required" -> context.getString(2131887249)
                        "access_denied" -> context.getString(2131887249)
                        "cancelledOnApp" -> context.getString(2131887249)
                        "invalid_request" -> context.getString(2131887249)
                        else -> error
                    }
                    Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                    // The logout route carries the original destination as goto, so route home
                    // gives goto=home.
                    callback("uaepasslogout/logout?state=logout&goto=$goToRoute")
                } else {
                    // With no usable code, url or error, the model, route and callback go to
                    // logoutAndNavigate.
                    logoutAndNavigate(model, goToRoute, callback)
                    EmptyResult
                }
            }
            else -> {
                val lazyListScope = arg as LazyListScope
                // sortedWith returns a new list, so the stored list keeps its order and row index
                // i refers to the sorted position.
                val items = (payload as List<Any?>).sortedWith(ItemComparator(9))
                val size = items.size
                val contentType = androidx.compose.foundation.lazy.g_2(items, 25)
                val action = extra as Function1<*, *>
                val otherAction = holder as Function1<*, *>
                val relatedItems = target as List<*>
                val itemContent = composableLambdaInstance(
                    -632812321,
                    true,
                    `NearestMasjidScreenKt$MasjidContent$lambda$17$lambda$16$lambda$15$lambda$14$$inlined$items$default$4`(
                        items,
                        context,
                        callback,
                        relatedItems,
                        action,
                        otherAction,
                    ),
                )
                lazyListScope.items(
                    size,
                    null,
                    contentType,
                    itemContent as @Composable LazyItemScope.(Int) -> Unit,
                )
                // The trailing item is added after all rows, so it appears even when the list is
                // empty.
                lazyListScope.item(content = NearestMasjidComposables.trailingItem)
            }
        }
    }
}
