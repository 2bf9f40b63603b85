/*
 * One function object serves two unrelated jobs, picked by kind, which the chosen constructor
 * fixes. Kind 0 hands a NavGraphBuilder to registerNavGraph together with the nav controller and
 * seven callbacks. Kind 1 builds a KhutbaPlayerLifecycleObserver and adds it to a lifecycle owner.
 * Eight untyped fields hold both sets of captured values, so each field name lists what it holds
 * under each kind, and invoke casts every field back to the type that kind stored. Kind 0 needs a
 * NavGraphBuilder as its argument and returns Unit, while kind 1 ignores its argument and returns
 * the EffectDisposer it builds last.
 */
package com.velleza.android.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.velleza.android.data.entities.Khutba
import com.velleza.android.ui.khutba.KhutbaPlayerLifecycleObserver
import com.velleza.android.ui.khutba.KhutbaViewModel
import android.os.PowerManager
import app.compose.effects.EffectDisposer
import kotlin.jvm.internal.Ref

/**
 * Shared lambda body. Kind 0 builds the app navigation graph; kind 1 is the
 * khutba screen's disposable effect that attaches the player lifecycle observer.
 */
class AwqafNavHostLambda : (Any?) -> Any? {
    /**
     * Selects the branch of invoke: the first constructor sets 0 and the second sets 1, and the
     * value does not change afterwards.
     */
    val kind: Int
    /**
     * Holds a NavHostController under kind 0 and a LifecycleOwner under kind 1.
     */
    val host: Any
    val contextOrCheckRouteDisabled: Any
    val viewModelOrNavigateToRoute: Any
    val detailOrNavigateToWebLink: Any
    val firstStateOrOnBackPressed: Any
    val refOrNavigateControlledRouteHaj: Any
    val secondStateOrNavigateControlledRouteStudent: Any
    val thirdStateOrNavigateControlledRouteHajOperator: Any

    /**
     * Each callback goes into the field whose name carries its name, and kind 0 of invoke passes
     * them to registerNavGraph in this same order.
     */
    constructor(
        navController: NavHostController,
        checkRouteDisabled: (Any?) -> Any?,
        navigateToRoute: (Any?) -> Any?,
        navigateToWebLink: (Any?) -> Any?,
        onBackPressed: (Any?) -> Any?,
        navigateControlledRouteHaj: (Any?, Any?) -> Any?,
        navigateControlledRouteStudent: (Any?) -> Any?,
        navigateControlledRouteHajOperator: (Any?) -> Any?
    ) {
        kind = 0
        host = navController
        contextOrCheckRouteDisabled = checkRouteDisabled
        viewModelOrNavigateToRoute = navigateToRoute
        detailOrNavigateToWebLink = navigateToWebLink
        firstStateOrOnBackPressed = onBackPressed
        refOrNavigateControlledRouteHaj = navigateControlledRouteHaj
        secondStateOrNavigateControlledRouteStudent = navigateControlledRouteStudent
        thirdStateOrNavigateControlledRouteHajOperator = navigateControlledRouteHajOperator
    }

    /**
     * The wake lock holder is kept as the Ref object itself, so the observer and the code that
     * created the ref share one mutable slot.
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        context: Context,
        model: KhutbaViewModel,
        detail: Khutba.KhutbaDetail,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        ref: Ref.ObjectRef<PowerManager.WakeLock?>
    ) {
        kind = 1
        host = lifecycleOwner
        contextOrCheckRouteDisabled = context
        viewModelOrNavigateToRoute = model
        detailOrNavigateToWebLink = detail
        firstStateOrOnBackPressed = firstState
        secondStateOrNavigateControlledRouteStudent = secondState
        thirdStateOrNavigateControlledRouteHajOperator = thirdState
        refOrNavigateControlledRouteHaj = ref
    }

    /**
     * The casts to NavHostController, Context and the other concrete types throw
     * ClassCastException on a value of another type, but the casts to function types are erased
     * and are not checked here; they fail only once the callback is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Under kind 0 the argument must be the graph builder, and any other value throws
                // here.
                val graphBuilder = value as NavGraphBuilder
                val navigateControlledRouteStudent = secondStateOrNavigateControlledRouteStudent as (String) -> Unit
                val navigateControlledRouteHajOperator = thirdStateOrNavigateControlledRouteHajOperator as (String) -> Unit
                registerNavGraph(
                    host as NavHostController,
                    contextOrCheckRouteDisabled as (String) -> Unit,
                    viewModelOrNavigateToRoute as (String) -> Boolean,
                    detailOrNavigateToWebLink as (Boolean) -> Unit,
                    firstStateOrOnBackPressed as (Boolean) -> Unit,
                    refOrNavigateControlledRouteHaj as (com.velleza.android.data.entities.Donation.Project, Int) -> Unit,
                    navigateControlledRouteStudent,
                    navigateControlledRouteHajOperator,
                    graphBuilder
                )
                Unit
            }
            else -> {
                val detail = detailOrNavigateToWebLink as Khutba.KhutbaDetail
                val ref = refOrNavigateControlledRouteHaj as Ref.ObjectRef<PowerManager.WakeLock?>
                val context = contextOrCheckRouteDisabled as Context
                val model = viewModelOrNavigateToRoute as KhutbaViewModel
                val firstState = firstStateOrOnBackPressed as MutableState<*>
                val secondState = secondStateOrNavigateControlledRouteStudent as MutableState<*>
                val thirdState = thirdStateOrNavigateControlledRouteHajOperator as MutableState<*>
                // The observer gets the captured context, model, detail, three states and wake
                // lock ref in the order the constructor took them.
                val observer = KhutbaPlayerLifecycleObserver(context, model, detail, firstState, secondState, thirdState, ref)
                val owner = host as LifecycleOwner
                // Following androidx lifecycle behaviour, a newly added observer is first brought
                // up to the owner's current state, so it sees the earlier lifecycle events
                // straight away.
                owner.lifecycle.addObserver(observer)
                // Dispose result that detaches the observer again
                EffectDisposer(9, owner, observer)
            }
        }
    }
}
