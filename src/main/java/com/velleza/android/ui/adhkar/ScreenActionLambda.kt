/*
 * Dispatches one callback argument to behaviour for several screens, chosen by a variant fixed at
 * construction. The four stored slots hold different objects for each variant, and invoke casts
 * both them and the argument to the types that branch expects, so a caller must pair each variant
 * with matching objects. List variants add items to a LazyListScope. Action variants launch a
 * suspend helper in the CoroutineScope held in receiver and return without waiting for it.
 */
package com.velleza.android.ui.adhkar

import androidx.navigation.NavHostController
import android.content.Context
import android.location.LocationManager
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.ui.base.MainViewModel
import com.velleza.android.ui.base.RouteCheckEffect
import com.velleza.android.ui.home.donation.DonationPaymentCoroutine
import com.velleza.android.ui.home.donation.DonationPaymentViewModel
import com.velleza.android.ui.login.corporate.login.CorporateLoginViewModel
import com.velleza.android.ui.login.corporate.login.SelectOrganizationCoroutine
import com.velleza.android.ui.permission.PermissionViewModel
import com.velleza.android.ui.studentportal.digitallibrary.BookItem
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryComposables
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryState
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryViewModel
import com.velleza.android.ui.studentportal.digitallibrary.SearchResultItem
import com.velleza.android.ui.studentportal.feelist.PaymentLaunchCoroutine
import com.velleza.android.ui.studentportal.feelist.StudentPaymentViewModel
import com.velleza.android.util.EmptyResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import permissions.PermissionAction
import permissions.PermissionDenied
import permissions.PermissionGranted

/** Shared one-argument action; [variant] selects which screen's behaviour runs. */
class ScreenActionLambda : (Any?) -> Unit {
    /**
     * Fixed per instance; any value other than 0 to 5 runs the student payment branch.
     */
    private val variant: Int
    /**
     * What each slot holds depends on the variant: for example, target is a list in variants 0 and
     * 5 and a view model in all the others.
     */
    private val target: Any?
    private val argument: Any?
    private val receiver: Any?
    private val extra: Any?

    constructor(target: Any?, argument: Any?, receiver: Any?, extra: Any?, variant: Int) {
        this.variant = variant
        this.target = target
        this.argument = argument
        this.receiver = receiver
        this.extra = extra
    }

    /**
     * Puts the scope in receiver and the view model in target, the slots the launching branches
     * read them from.
     */
    constructor(scope: CoroutineScope, viewModel: ViewModel, argument: Any?, extra: Any?, variant: Int) {
        this.variant = variant
        this.receiver = scope
        this.target = viewModel
        this.argument = argument
        this.extra = extra
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                // Builds the list as a header, then one indexed row per entry, then a footer, so
                // an empty list still shows both header and footer.
                val listScope = value as LazyListScope
                listScope.item(content = MyAdhkarComposables.listHeader)
                val list = target as List<*>
                val coroutineScope = receiver as CoroutineScope
                val sheetState = extra as ModalBottomSheetState
                val viewModel = argument as MyAdhkarViewModel
                listScope.itemsIndexed(list) { index, item ->
                    MyAdhkarListItem(index, item, viewModel, coroutineScope, sheetState)
                }
                listScope.item(content = MyAdhkarComposables.listFooter)
            }
            1 -> {
                // The value is the route to check; the check runs in the launched coroutine, so
                // invoke returns before it finishes.
                val route = value as String
                val viewModel = target as MainViewModel
                val navController = argument as NavHostController
                val scaffoldState = extra as ScaffoldState
                (receiver as CoroutineScope).launch {
                    RouteCheckEffect(viewModel, route, navController, scaffoldState)
                }
            }
            2 -> {
                // A grant needs argument to be a LocationManager, and a denial needs receiver to
                // be a no-argument callback.
                val action = value as PermissionAction
                val viewModel = target as PermissionViewModel
                // Both subtypes clear the requested flag. PermissionGranted then raises the dialog
                // flag only when both GPS and network providers are off, and PermissionDenied runs
                // the callback instead. Any other subtype is ignored.
                when (action) {
                    is PermissionGranted -> {
                        viewModel.setPermissionRequested(false)
                        val manager = argument as LocationManager
                        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                            !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                        ) {
                            (extra as MutableState<Boolean>).value = true
                        }
                    }
                    is PermissionDenied -> {
                        viewModel.setPermissionRequested(false)
                        (receiver as () -> Unit).invoke()
                    }
                }
            }
            3 -> {
                val uri = value as Uri
                // checkoutId is null when the returned URI lacks that query parameter, and it is
                // passed on unchanged.
                val checkoutId = uri.getQueryParameter("checkoutId")
                EmptyResult
                val viewModel = target as DonationPaymentViewModel
                // The donation id may be null, and this cast accepts a null slot.
                val donationId = argument as Long?
                val context = extra as Context
                (receiver as CoroutineScope).launch {
                    DonationPaymentCoroutine(viewModel, donationId, checkoutId, context)
                }
            }
            4 -> {
                // The chosen organization, the view model, the result callback and the text all go
                // to a launched coroutine.
                val organization = value as CorporateSso.Organization
                val viewModel = target as CorporateLoginViewModel
                val onResult = argument as (Any?) -> Unit
                val text = extra as String
                (receiver as CoroutineScope).launch {
                    SelectOrganizationCoroutine(viewModel, organization, onResult, text)
                }
            }
            5 -> {
                val listScope = value as LazyListScope
                val state = argument as State<DigitalLibraryState>
                // A blank query, such as one made only of spaces, counts as no search, so the
                // library list shows instead of search results.
                if (state.value.searchQuery.isNotBlank()) {
                    val results = state.value.searchResults
                    // Null and empty results both show the empty-search item.
                    if (!results.isNullOrEmpty()) {
                        val viewModel = receiver as DigitalLibraryViewModel
                        listScope.items(results) { item ->
                            SearchResultItem(item, viewModel)
                        }
                    } else {
                        listScope.item(content = DigitalLibraryComposables.emptySearchResults)
                    }
                } else {
                    // The cast allows null, which shows the empty-library item just as an empty
                    // list does.
                    val list = target as List<*>?
                    if (!list.isNullOrEmpty()) {
                        val onItemClick = extra as (Any?) -> Unit
                        listScope.items(list) { item ->
                            BookItem(item, onItemClick)
                        }
                    } else {
                        listScope.item(content = DigitalLibraryComposables.emptyLibrary)
                    }
                }
                // The footer is added after every outcome of both branches.
                listScope.item(content = DigitalLibraryComposables.listFooter)
            }
            else -> {
                // Mirrors variant 3 for student fees: the checkoutId query parameter, which may be
                // null, and a nullable fee id go to the payment helper in a launched coroutine.
                val uri = value as Uri
                val checkoutId = uri.getQueryParameter("checkoutId")
                val viewModel = target as StudentPaymentViewModel
                val feeId = argument as Long?
                val context = extra as Context
                (receiver as CoroutineScope).launch {
                    PaymentLaunchCoroutine(viewModel, feeId, checkoutId, context)
                }
            }
        }
    }
}
