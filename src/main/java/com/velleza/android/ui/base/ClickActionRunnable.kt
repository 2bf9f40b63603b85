/*
 * Runs one of four click handlers chosen by kind, casting target, first and second to whatever
 * that kind expects. Kind 0 handles a drawer entry, 1 deletes a saved place and closes its dialog,
 * 2 shows a lesson PDF link in a dialog. Any other kind navigates from a search result and logs an
 * analytics event.
 */
package com.velleza.android.ui.base

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.velleza.android.Route
import com.velleza.android.data.entities.MyPlace
import com.velleza.android.RouteResolver.resolveRoute
import com.velleza.android.ui.hajj.DeleteMyPlaceJob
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
     * Maps route to target, viewModel to first and onNavigate to second, and fixes kind to 3,
     * which reaches the search-result branch.
     */
    constructor(
        route: Route?,
        onNavigate: (String) -> Unit,
        viewModel: SearchViewModel
    ) : this(route, viewModel, onNavigate, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val item = target as DrawerItem
                // Only the entry whose name id equals this constant runs the first callback; every
                // other entry navigates through second with its route.
                if (item.name == 2131887033) {
                    (first as () -> Any?).invoke()
                } else {
                    (second as (String) -> Any?).invoke(item.route)
                }
            }
            1 -> {
                val viewModel = target as MyPlaceViewModel
                val place = first as MyPlace
                // The delete is launched without waiting, so the dialog flag below is cleared
                // before the deletion finishes.
                viewModel.viewModelScope.launch {
                    DeleteMyPlaceJob(viewModel, place)
                }
                (second as MutableState<Boolean>).value = false
            }
            2 -> {
                // With language code "en" and file name "intro", the link ends in
                // "/MosqueLesson/en/intro.pdf".
                val url = "https://docs.example/Documents/MosqueLesson/" +
                        AppUtils.languageCode(target as Language) + "/" +
                        (first as MosqueLesson).fileName + ".pdf"
                val viewModel = second as MosqueLessonViewModel
                // The URL is stored as the dialog message and the dialog is raised; nothing is
                // opened here.
                viewModel.dialogMessage.value = url
                viewModel.showDialog.value = true
            }
            else -> {
                val route = target as Route?
                if (route?.pattern != null) {
                    // Navigation uses the resolved route, while analytics records the raw pattern.
                    val resolvedRoute = resolveRoute(route.pattern)
                    (second as (String) -> Any?).invoke(resolvedRoute)
                    val viewModel = first as SearchViewModel
                    val clickedRoute = route.pattern
                    val builder = ParametersBuilder()
                    builder.param("search_result_click", clickedRoute)
                    builder.param("search_term", viewModel.query.value)
                    // The result count is sent as a double parameter.
                    builder.param("search_result_count", viewModel.resultsFlow.value.size.toDouble())
                    viewModel.analytics.logEvent("view_search_results", builder.bundle)
                }
            }
        }
    }
}
