package com.velleza.android.ui.search

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velleza.android.Route
import com.velleza.android.RouteResolver
import config.DisabledServices
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Locale

/**
 * Searches the app's screens by their titles: a query lists every route whose title (in the
 * current language) contains it, leaving out the services remote config disables, by pattern or by
 * the form RouteResolver resolves it to (zakatcalculator/{page} as zakatcalculator/0), and the
 * routes whose placeholders RouteResolver does not fill (a tap could not open them).
 */
class SearchViewModel(
    private val remoteConfig: FirebaseRemoteConfig,
    val analytics: FirebaseAnalytics,
) : ViewModel() {
    val query: MutableState<String> = mutableStateOf("")

    private val results = MutableStateFlow<List<Route?>>(emptyList())
    val resultsFlow: StateFlow<List<Route?>> = results.asStateFlow()

    fun onQueryChange(text: String, context: Context) {
        query.value = text
        val wanted = text.trim()
        if (wanted.isEmpty()) {
            results.value = emptyList()
            return
        }
        // The same comma-separated list RemoteConfigHelper reads, with or without brackets.
        val disabled = remoteConfig.getString("${DisabledServices.keyPrefix}DisabledServices")
            .removeSurrounding("[", "]").split(",").map { it.lowercase(Locale.ROOT).trim() }
        results.value = Route.allRoutes.filter { route ->
            route != null && route.titleRes != 0 && route.pattern != null &&
                route.pattern.lowercase(Locale.ROOT) !in disabled &&
                RouteResolver.resolveRoute(route.pattern).let { resolved ->
                    resolved.lowercase(Locale.ROOT) !in disabled && '{' !in resolved
                } &&
                context.getString(route.titleRes).contains(wanted, ignoreCase = true)
        }
    }

    fun onItemClick(item: Route) {
        analytics.logEvent("search_item_click", Bundle().apply { putString("route", item.pattern) })
    }
}
