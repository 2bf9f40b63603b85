// Stand-in for androidx.glance:glance-material, which no registry here serves: the one call the app makes,
// ColorProviders(light, dark), giving Glance day/night colour providers from two Material Colors palettes.
package androidx.glance.material

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.glance.color.ColorProvider
import androidx.glance.color.ColorProviders
import androidx.glance.color.colorProviders

fun ColorProviders(light: Colors, dark: Colors): ColorProviders {
    fun pair(pick: (Colors) -> Color) = ColorProvider(day = pick(light), night = pick(dark))
    return colorProviders(
        primary = pair { it.primary },
        onPrimary = pair { it.onPrimary },
        primaryContainer = pair { it.primaryVariant },
        onPrimaryContainer = pair { it.onPrimary },
        secondary = pair { it.secondary },
        onSecondary = pair { it.onSecondary },
        secondaryContainer = pair { it.secondaryVariant },
        onSecondaryContainer = pair { it.onSecondary },
        tertiary = pair { it.secondary },
        onTertiary = pair { it.onSecondary },
        tertiaryContainer = pair { it.secondaryVariant },
        onTertiaryContainer = pair { it.onSecondary },
        error = pair { it.error },
        errorContainer = pair { it.error },
        onError = pair { it.onError },
        onErrorContainer = pair { it.onError },
        background = pair { it.background },
        onBackground = pair { it.onBackground },
        surface = pair { it.surface },
        onSurface = pair { it.onSurface },
        surfaceVariant = pair { it.surface },
        onSurfaceVariant = pair { it.onSurface },
        outline = pair { it.onSurface },
        inverseOnSurface = pair { it.surface },
        inverseSurface = pair { it.onSurface },
        inversePrimary = pair { it.primaryVariant },
        widgetBackground = pair { it.background },
    )
}
