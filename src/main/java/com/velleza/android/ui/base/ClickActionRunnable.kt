package com.velleza.android.ui.base

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.velleza.android.Route
import com.velleza.android.data.entities.MyPlace
import com.velleza.android.RouteResolver.resolveRoute
import com.velleza.android.ui.hajj.MyPlaceViewModel
import com.velleza.android.ui.mosquelesson.MosqueLesson
import com.velleza.android.ui.mosquelesson.MosqueLessonViewModel
import com.velleza.android.ui.search.SearchViewModel
import com.velleza.android.util.AppUtils
import com.velleza.android.util.Language
import com.google.firebase.analytics.ktx.ParametersBuilder
import kotlinx.coroutines.launch

// Click handlers of several screens, selected by [kind].
class ClickActionRunnable(
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : () -> Unit {

    /**
     * For search results, the view model is stored as first and onNavigate as second; kind 3 reads
     * them in that order.
     */
    constructor(
        route: Route?,
        onNavigate: (String) -> Unit,
        viewModel: SearchViewModel
    ) : this(route, viewModel, onNavigate, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Each kind casts target, first and second to fixed types, and a mismatch throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val item = target as DrawerItem
                // One item name runs the first callback with no argument; every other item passes
                // its route to the second.
                if (item.name == 2131887033) {
                    (first as () -> Any?).invoke()
                } else {
                    (second as (String) -> Any?).invoke(item.route)
                }
            }
            1 -> {
                val viewModel = target as MyPlaceViewModel
                val place = first as MyPlace
                // The delete is launched, not awaited, so the flag is cleared before the delete
                // finishes.
                viewModel.viewModelScope.launch {
                    viewModel.repository.delete(place)
                }
                (second as MutableState<Boolean>).value = false
            }
            2 -> {
                // The PDF address is built from the language code and the lesson's file name plus
                // ".pdf".
                val url = "https://docs.example/Documents/MosqueLesson/" +
                        AppUtils.languageCode(target as Language) + "/" +
                        (first as MosqueLesson).fileName + ".pdf"
                val viewModel = second as MosqueLessonViewModel
                // pdfUrl is set before showPdf, so anything reacting to showPdf reads the new URL.
                viewModel.pdfUrl.value = url
                viewModel.showPdf.value = true
            }
            else -> {
                // A null route or a null route string does nothing: no navigation and no analytics
                // event.
                val route = target as Route?
                if (route?.route != null) {
                    val resolvedRoute = resolveRoute(route.route)
                    (second as (String) -> Any?).invoke(resolvedRoute)
                    val viewModel = first as SearchViewModel
                    val clickedRoute = route.route
                    val builder = ParametersBuilder()
                    builder.param("search_result_click", clickedRoute)
                    builder.param("search_term", viewModel.searchQuery.value)
                    // The count is sent as a double, for example 7 results become 7.0. The event
                    // logs the raw route, not the resolved one.
                    builder.param("search_result_count", viewModel.searchResults.value.size.toDouble())
                    viewModel.analytics.logEvent("view_search_results", builder.bundle)
                }
            }
        }
    }
}
