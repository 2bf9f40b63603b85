/*
 * Adapts dashboard events to view-model and platform calls. Each class is a function object built
 * with the states and models it needs, then passed where a plain lambda is expected. The Khutba
 * seek handler moves the player and records the new position in several places. The image picker
 * raises a busy flag around an image-processing coroutine. The two permission handlers react to a
 * granted or denied location permission, either requesting a fix or reporting through a toast or a
 * denied flag.
 */
package com.velleza.android.ui.hajj.dashboard

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import com.velleza.android.ui.components.isLocationEnabled
import com.velleza.android.ui.components.requestLocation
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationViewModel
import com.velleza.android.ui.khutba.KhutbaViewModel
import com.velleza.android.ui.permission.PermissionViewModel
import com.velleza.android.ui.prayertimes.CoordinateUpdateHandler
import com.velleza.android.ui.qibla.QiblaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import permissions.PermissionAction
import permissions.PermissionDenied
import permissions.PermissionGranted

internal class KhutbaSeekHandler(
    private val model: KhutbaViewModel,
    private val playbackHandle: ExoPlayer,
    private val hasController: State<Boolean>,
    private val stateHolder: State<Int>,
    private val state: MutableLongState
) : (Long) -> Unit {
    override fun invoke(position: Long) {
        // Read before setPlaying(false) so the value can be written back to playing once the seek
        // is done; a seek made while playing thus ends with playing true again.
        val wasPlaying = hasController.value
        model.setPlaying(false)
        val index = stateHolder.value
        // Seeks inside the item at the current index, so a seek never switches items; the same
        // index is then kept under current_item in the saved state.
        playbackHandle.seekTo(index, position)
        model.savePlaybackPosition(position)
        model.savedStateHandle.set("current_item", stateHolder.value)
        state.longValue = position
        model.playing.value = wasPlaying
    }
}

internal class RegistrationImagePicker(
    private val scope: CoroutineScope,
    private val model: HajjRegistrationViewModel,
    private val inputStream1: State<Any?>,
    private val inputStream2: State<Any?>,
    private val inputStream3: MutableState<Boolean>
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        // The flag is cleared only after processSelectedImage returns inside the coroutine; if
        // that call throws, the flag keeps the value true.
        scope.launch {
            inputStream3.value = true
            model.processSelectedImage(uri, inputStream1.value, inputStream2.value)
            inputStream3.value = false
        }
    }
}

internal class LocationPermissionHandler(
    private val permissionViewModel: PermissionViewModel,
    private val manager: LocationManager,
    private val context: Context,
    private val message: String,
    private val onLocation: (Double, Double) -> Unit
) : (PermissionAction) -> Unit {
    override fun invoke(action: PermissionAction) {
        when (action) {
            is PermissionGranted -> {
                permissionViewModel.setGranted(false)
                // With permission granted but location services off, no request is made and the
                // caller's message is shown instead; onLocation receives latitude first, then
                // longitude.
                if (isLocationEnabled(manager)) {
                    requestLocation(context) { location: Location ->
                        onLocation(location.latitude, location.longitude)
                    }
                } else {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            }
            is PermissionDenied -> {
                permissionViewModel.setGranted(false)
            }
        }
    }
}

internal class QiblaPermissionHandler(
    private val permissionViewModel: PermissionViewModel,
    private val locationManager: LocationManager,
    private val context: Context,
    private val viewModel: QiblaViewModel,
    private val denied: MutableState<Boolean>
) : (PermissionAction) -> Unit {
    override fun invoke(action: PermissionAction) {
        when (action) {
            is PermissionGranted -> {
                permissionViewModel.setGranted(false)
                if (isLocationEnabled(locationManager)) {
                    // Unlike the handler above, a disabled location service is reported the same
                    // way as a denial, through the denied flag, with no toast.
                    requestLocation(context, CoordinateUpdateHandler(viewModel, 1))
                } else {
                    denied.value = true
                }
            }
            is PermissionDenied -> {
                denied.value = true
                permissionViewModel.setGranted(false)
            }
        }
    }
}
