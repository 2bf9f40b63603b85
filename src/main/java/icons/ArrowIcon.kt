package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** The forward arrow at the end of a list row; it mirrors itself in right-to-left layouts. */
fun arrowIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
