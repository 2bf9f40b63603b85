/*
 * Draws the top item of a service detail list: a header background with the service's summary card
 * and links laid over it. The class keeps a State holding the detail, which may be null, and
 * invoke reads its value during composition, so Compose recomposes the item whenever that state
 * changes. Each card text falls back to an empty string while the detail is null.
 */
package com.velleza.android.ui.services

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.ServiceCard
import com.velleza.android.ui.theme.LocalAppColors

class ServiceDetailBasicItem(private val detailState : State<ServiceCard.Detail?> ) {
    @Composable
    operator fun invoke(item : LazyItemScope){
        // Box draws its children in order, so the second Column is layered over the first;
        // swapping them would hide the card behind the background.
        Box {
            // Header background: a flat band followed by a gradient with rounded bottom corners
            Column {
                // A flat 64dp surface band; together with the 250dp gradient below it, the
                // background is 314dp tall.
                Box(modifier = Modifier
                    .height(64.dp)
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colors.surface,
                        shape = RectangleShape
                    )
                    )
                Box(
                    modifier = Modifier
                        .height(250.dp)
                        .fillMaxWidth()
                        .background(
                            brush = Brush.verticalGradient(
                                colors = LocalAppColors.current.backgroundGradient
                            ),
                            shape = RoundedCornerShape(
                                bottomStart = 30.dp,
                                bottomEnd = 30.dp
                            )
                        )
                )
            }
            // Content drawn on top of the header background
            Column {
                // The image is the same drawable for every service; only the texts come from the
                // detail.
                BasicDetailsCard(
                    title = detailState.value?.serviceName ?: "",
                    image = R.drawable.malacamara,
                    subtitle = detailState.value?.serviceFee ?: "",
                    value1 = detailState.value?.expectedTime ?: "",
                    value2 = detailState.value?.serviceType ?: ""
                )
                Spacer(modifier = Modifier.height(28.dp))
                // PrimaryLinks gets the detail as it is, null included, rather than a fallback
                // value.
                PrimaryLinks(data = detailState.value)
            }
        }


    }
}
