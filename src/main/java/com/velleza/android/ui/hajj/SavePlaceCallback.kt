/*
 * Two callbacks for the Hajj flows. SavePlaceCallback checks the location setting first. When it
 * is on, fetchLocation receives an AddPlaceCallback so the fetched coordinates are stored through
 * MyPlaceViewModel, and when it is off, only a long Toast with the given message is shown.
 * PaymentResultCallback reads checkoutId from the redirect Uri and submits it with the user
 * details through paymentSubmitCoroutine.
 */
package com.velleza.android.ui.hajj

import android.content.Context
import android.location.LocationManager
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.core.location.LocationManagerCompat
import com.velleza.android.ui.hajjoperator.paymentSubmitCoroutine
import android.widget.Toast
import com.velleza.android.ui.components.fetchLocation
import com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Saves the named place when location is enabled, otherwise reports that it is disabled.
internal fun SavePlaceCallback(
    locationManager: LocationManager,
    scope: CoroutineScope,
    context: Context,
    viewModel: MyPlaceViewModel,
    isSaving: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    locationDisabledMessage: String,
): (String) -> Unit = { name ->
    if (LocationManagerCompat.isLocationEnabled(locationManager)) {
        scope.launch {
            // This is the only spot in this file that leads to isSaving and isLoading being reset,
            // which happens when fetchLocation invokes the callback.
            fetchLocation(context, AddPlaceCallback(viewModel, name, isSaving, isLoading))
        }
    } else {
        scope.launch {
            Toast.makeText(context, locationDisabledMessage, Toast.LENGTH_LONG).show()
        }
    }
}

// Handles the payment redirect and submits the checkout id.
internal fun PaymentResultCallback(
    scope: CoroutineScope,
    onPaymentComplete: () -> Unit,
    viewModel: HajjOperatorLoginViewModel,
    userId: String,
    email: String,
    phoneNumber: String,
    context: Context,
): (Uri) -> Unit = { uri ->
    uri.authority
    uri.path
    uri.scheme
    uri.queryParameterNames
    uri.getQueryParameter("orderId")
    uri.getQueryParameter("urn")
    val checkoutId = uri.getQueryParameter("checkoutId")
    scope.launch {
        // checkoutId is null when the Uri lacks that parameter and is passed on unchanged;
        // onPaymentComplete runs right after this launch, without waiting for the submit.
        paymentSubmitCoroutine(viewModel, userId, checkoutId, email, phoneNumber, context)
    }
    onPaymentComplete()
}
