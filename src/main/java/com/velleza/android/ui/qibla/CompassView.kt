/*
 * Shows an image that turns toward a fixed destination as the device's heading changes, with a
 * degree readout below it. CompassView places QiblaDirection above a caption and keeps the vibrate
 * flag that QiblaDirection reads and resets. QiblaDirection takes the heading from the view
 * model's sensor LiveData and the device position from its StateFlows. It computes a rotation,
 * picks the shorter turn with avoid360Turn, and animates it into QiblaView. When the whole-degree
 * heading equals the bearing, the readout takes the success colour and the phone vibrates once.
 */
package com.velleza.android.ui.qibla

import android.hardware.GeomagneticField
import android.location.Location
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.theme.AwqafTheme
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.util.Utils

@Composable
fun CompassView() {
    Column(
        modifier = Modifier.padding(vertical = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The flag lives here so it outlasts QiblaDirection's recompositions. QiblaDirection
        // clears it after a buzz and sets it again once the heading moves off, so each arrival
        // gives one buzz.
        var vibrate by remember { mutableStateOf(true) }
        QiblaDirection(vibrate, Modifier.fillMaxWidth(fraction = 1f).weight(1f), onVibrate = {
            vibrate = it
        })
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface.copy(alpha = 0.5f), RectangleShape)
                .padding(10.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(id = R.string.qibla_camera),
                fontSize = AwqafTheme.typography.titleSize,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
@JvmName("updateQiblaDirection") // callable from the Java restart lambda
internal fun QiblaDirection(
    vibrate: Boolean,
    modifier: Modifier = Modifier,
    onVibrate: (Boolean) -> Unit = { _ -> },
    model: QiblaViewModel = hiltViewModel()
) {
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)
    // Holds the latest sensor value. The observer is remembered so that each observe call passes
    // the same instance.
    val degree = remember { mutableFloatStateOf(0F) }
    val lifecycleOwner = LocalLifecycleOwner.current
    val observer = remember { Observer<Float> { s -> degree.floatValue = s } }
    model.sensorData.observe(lifecycleOwner, observer)
    val heading = degree.floatValue
    val destinationLocation = Location("service Provider")
    destinationLocation.latitude = 21.422487
    destinationLocation.longitude = 39.826206
    // Read as state, so the bearing follows the device's place as soon as setLocation gives it, not
    // only at the compass sensor's next reading (a device without those sensors gives none).
    listOf(model.heading, model.bearing, model.reading).forEach { it.collectAsState().value }
    val source = Location("service Provider")
    // model.heading and model.bearing fill the source's latitude and longitude, and model.reading
    // is passed as the altitude to GeomagneticField.
    source.latitude = model.heading.value.toDouble()
    source.longitude = model.bearing.value.toDouble()
    // bearingTo gives degrees east of true north, from -180 to 180.
    val bearing = source.bearingTo(destinationLocation)
    val geomagneticField = GeomagneticField(
        model.heading.value.toFloat(),
        model.bearing.value.toFloat(),
        model.reading.value.toFloat(),
        System.currentTimeMillis()
    )
    // Adding the declination gives a heading from true north, on the same basis as the bearing.
    var floatValue = heading + geomagneticField.declination
    // Bearing to the Qibla normalised to 0..360
    val qibla = if (bearing < 0) bearing + 360 else bearing

    // With qibla 120 and a corrected heading of 105, the result is 15. With a heading of 130 it is
    // -10, which becomes 350 below.
    floatValue = qibla - floatValue

    if (floatValue < 0) {
        floatValue += 360
    }
    // The result may leave 0..360 so that the animation takes the short way round.
    floatValue = floatValue.avoid360Turn()
    val angle by
    animateFloatAsState(
        targetValue = floatValue,
        animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing),
        label = "CompassRotation"
    )
    // toInt truncates, so 359.9 reads as 359.
    val currentDegree by remember(degree.floatValue) { derivedStateOf { degree.floatValue.toInt() } }
    // Uses the raw sensor degree without the declination, unlike the rotation above.
    val heading_range = currentDegree - qibla.toInt()
    val exactCheck by remember(heading_range) { derivedStateOf { heading_range == 0 } }
    val rangeCheck by remember(heading_range) { derivedStateOf { heading_range != 0 } }
    val context = LocalContext.current

    // The buzz needs both a match and the flag, so it stays a single buzz until rangeCheck sets
    // the flag again.
    if (exactCheck) {
        if (vibrate) {
            Utils.vibrate(context, 15)
            onVibrate(false)
        }
    }
    if (rangeCheck) {
        onVibrate(true)
    }
    val heading2 by remember(degree.floatValue) { derivedStateOf { "$currentDegree°" } }
    val color = if (exactCheck) {
        LocalAppColors.current.success
    } else {
        MaterialTheme.colors.onSurface
    }
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Passing lambdas means the values are read inside QiblaView.
        QiblaView({ angle }, { qibla }, modifier = Modifier.fillMaxWidth(0.90f))

        Text(
            text = heading2, color = color, fontSize = AwqafTheme.typography.subtitleSize
        )
    }
}

@Composable
fun QiblaView(rotation: () -> Float, bearTo: () -> Float, modifier: Modifier = Modifier) {
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)
    // Only a change in the value of rotation() updates angle.
    val angle by remember(rotation, bearTo) { derivedStateOf { rotation() } }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {

        Box(
            modifier = modifier,
        ) {
            MyImage(
                model = R.drawable.ic_qibla,
                modifier = Modifier
                    .rotate(angle)
                    .align(Alignment.Center),
            )
        }
    }
}

@Composable
fun Float.avoid360Turn(): Float {
    // Seeded with the first target only. Afterwards it holds an accumulated angle that can run
    // past 360.
    val intValue = remember { mutableFloatStateOf(this) }

    // Keyed on the target, so it runs again after each change and the returned value lags by one
    // frame.
    LaunchedEffect(this) {
        // Turn the shorter way round instead of spinning through 360 degrees
        val current = intValue.floatValue
        // Kotlin's % keeps the sign of the dividend. With current 350 and target 10, the diff is
        // -340, which becomes 20, so the result is 370.
        var diff = (this@avoid360Turn - current) % 360
        if (diff > 180) {
            diff -= 360
        } else if (diff < -180) {
            diff += 360
        }
        intValue.floatValue = current + diff
    }
    // Returns the stored state, so the write in the effect triggers a recomposition with the new
    // angle.
    return intValue.floatValue
}
