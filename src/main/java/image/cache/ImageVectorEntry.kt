/*
 * Pairs a vector image with the configuration flags recorded alongside it.
 */
package image.cache

import androidx.compose.ui.graphics.vector.ImageVector

internal data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int,
)
