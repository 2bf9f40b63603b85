/*
 * Runs one of ten behaviours, chosen by `variant`. Cases 0 to 8 are explicit, and every other
 * value falls to the last branch. The slots `first`, `second` and `third` hold different objects
 * for each variant, and each branch casts them itself. The constructor arguments must therefore
 * match the chosen variant, or a cast fails with `ClassCastException`. Variants 0, 1 and the last
 * branch fill a `LazyListScope` from a list held in a `State`. Variant 2 registers a lifecycle
 * observer and is the only branch that returns something other than Unit. The rest launch
 * coroutines, write states, or build a navigation route.
 */
package com.velleza.android.ui.adhkar.counter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleOwner
import com.velleza.android.data.entities.PrayerTime
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.cityselection.CitySelectionViewModel
import com.velleza.android.ui.hajj.MyPlaceViewModel
import com.velleza.android.ui.hajj.MyPlacesItemLambda
import com.velleza.android.ui.home.appupdate.InAppUpdateViewState
import com.velleza.android.ui.home.slider.SliderItem
import com.velleza.android.ui.home.slider.SliderSubMenuCoroutine
import com.velleza.android.ui.login.ResetPasswordToast
import com.velleza.android.ui.prayertimes.EmirateChangeCoroutine
import com.velleza.android.ui.prayertimes.PrayerTimeViewModel
import com.velleza.android.ui.search.SearchResultsItemLambda
import com.velleza.android.ui.search.SearchViewModel
import com.velleza.android.ui.services.ItemAccessor
import app.compose.effects.EffectDisposer
import app.compose.effects.LifecycleEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Several lambda bodies share this class; [variant] selects which one runs.
class MultiActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Int
) : (Any?) -> Any? {

    /**
     * Reorders the arguments: the view model goes into `second` and the click callback into
     * `third`, which is where the last branch casts them. Variant 9 reaches that last branch.
     */
    constructor(searchResults: State<*>, onResultClick: (Any?) -> Any?, searchViewModel: SearchViewModel) :
        this(searchResults, searchViewModel, onResultClick, 9)

    /**
     * Places `goToRoute` in `first`, `defaultRoute` in `second` and `navigate` in `third`, which
     * is the layout variant 5 reads.
     */
    constructor(navigate: (Any?) -> Any?, goToRoute: String?, defaultRoute: String) :
        this(goToRoute, defaultRoute, navigate, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        when (variant) {
            0 -> {
                val lazyListScope = obj as LazyListScope
                // A fixed leading item comes before the counter items and a trailing item after
                // them. A list of 3 saved counters therefore produces 5 lazy entries.
                lazyListScope.item(content = SavedCounterListContent.leadingItem)
                // The list is read from the `State` once. That same snapshot gives both the item
                // count and the list `SavedCounterItemLambda` indexes, so the two always agree.
                val value = (first as State<*>).value as List<*>
                val size = value.size
                val contentType = androidx.compose.foundation.lazy.g_2(value, 4)
                val itemContent = composableLambdaInstance(-1091073711, true, SavedCounterItemLambda(value, second as CounterViewModel, third as (Any?) -> Any?))
                // Passing a null key means items are identified by their position in the list.
                lazyListScope.items(size, null, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
                lazyListScope.item(content = SavedCounterListContent.trailingItem)
                return Unit
            }
            1 -> {
                val lazyListScope = obj as LazyListScope
                val value = (first as State<*>).value as List<*>
                val size = value.size
                val contentType = androidx.compose.foundation.lazy.g_2(value, 7)
                val itemContent = composableLambdaInstance(-632812321, true, MyPlacesItemLambda(value, second as MyPlaceViewModel, third as Context))
                lazyListScope.items(size, null, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }
            2 -> {
                val scope = second as CoroutineScope
                val updateState = third as InAppUpdateViewState
                // The observer is built from the coroutine scope and the update state, then added
                // to the owner's lifecycle.
                val observer = LifecycleEventListener(1, scope, updateState)
                val lifecycleOwner = first as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                // The returned value is built from the same owner and observer that were just
                // registered, rather than Unit.
                return EffectDisposer(8, lifecycleOwner, observer)
            }
            3 -> {
                // The item's `title.name` is stored as a String before the coroutine is launched
                // with the list state.
                val sliderItem = obj as SliderItem
                (second as MutableState<Any?>).value = sliderItem.title.name
                val listState = third as androidx.compose.foundation.lazy.LazyListState
                (first as CoroutineScope).launch(block = SliderSubMenuCoroutine(listState, null))
                return Unit
            }
            4 -> {
                // The toast coroutine is only launched here. The no-argument function in `second`
                // runs right after `launch` returns, without waiting for the toast.
                val response = obj as Sso.ResetPasswordResponse
                val resetPasswordToast = ResetPasswordToast(third as Context, response, null)
                (first as CoroutineScope).launch(block = resetPasswordToast)
                (second as () -> Any?).invoke()
                return Unit
            }
            5 -> {
                // A null `goToRoute` falls back to `defaultRoute`. For example, with null and
                // "home" the navigation target is "userlinkingpopup?goto=home".
                var route = first as String?
                if (route == null) {
                    route = second as String
                }
                (third as (Any?) -> Any?).invoke("userlinkingpopup?goto=$route")
                return Unit
            }
            6 -> {
                // The selected emirate and both view models go to a coroutine on the scope in
                // `first`. The branch returns as soon as that coroutine is launched.
                val emirateChangeCoroutine = EmirateChangeCoroutine(obj as PrayerTime.Emirate, second as CitySelectionViewModel, third as PrayerTimeViewModel, null)
                (first as CoroutineScope).launch(block = emirateChangeCoroutine)
                return Unit
            }
            7 -> {
                // The steps run in order: select the city, call `onTick` with its `cityID`, then
                // set the flag in `third` to false.
                val prayerTimeCity = obj as PrayerTime.PrayerTimeCity
                (first as CitySelectionViewModel).selectCity(prayerTimeCity)
                val cityID = prayerTimeCity.cityID
                (second as PrayerTimeViewModel).onTick(cityID)
                (third as MutableState<Any?>).value = false
                return Unit
            }
            8 -> {
                // True writes true into both states. False opens this app's details screen in
                // system settings.
                val booleanValue = obj as Boolean
                if (booleanValue) {
                    (second as MutableState<Any?>).value = booleanValue
                    (third as MutableState<Any?>).value = true
                } else {
                    val context = first as Context
                    try {
                        val intent = Intent()
                        // Starting an activity from a `Context` that is not an Activity requires
                        // `FLAG_ACTIVITY_NEW_TASK`.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // The `package:<packageName>` URI points the settings screen at this app.
                        intent.setData(Uri.fromParts("package", context.packageName, null))
                        context.startActivity(intent)
                    } catch (ignored: Exception) {
                    }
                }
                // Any exception thrown by `startActivity` is swallowed above, so a failure to open
                // settings produces no visible effect.
                return Unit
            }
            else -> {
                // Handles any variant above 8 or below 0, including the 9 set by the
                // search-results constructor.
                val lazyListScope = obj as LazyListScope
                val value = (first as State<*>).value as List<*>
                val size = value.size
                // Unlike variants 0 and 1, this branch builds its content-type argument with
                // `ItemAccessor` over the same list snapshot.
                val contentType = ItemAccessor(value, 6)
                val itemContent = composableLambdaInstance(-632812321, true, SearchResultsItemLambda(value, third as (Any?) -> Any?, second as SearchViewModel))
                lazyListScope.items(size, null, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }
        }
    }
}
