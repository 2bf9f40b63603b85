/*
 * Builds one CompassSensorListener from the given context and exposes it as qiblaManager.
 */
package app.data.repository

import android.content.Context
import com.velleza.android.ui.qibla.CompassSensorListener

class QiblaProvider(appContext: Context) {
    val qiblaManager = CompassSensorListener(appContext)

}
