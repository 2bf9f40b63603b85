/*
 * Draws a rounded card with a title and three divider-separated rows: ID number, nation and date
 * of birth. AppliedServiceItem builds the card and hands each label and value to ServiceRowItem,
 * which lays out one row. An optional tinted icon appears only in the ID row. The date is turned
 * from "dd/MM/yyyy" into "dd MMM yyyy" before it is shown.
 */
package com.velleza.android.ui.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppTypography
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Null title and values show as empty text. Only the ID row gets icon and iconColor; the other two
 * rows pass null, so they fall back to theme colours.
 */
@Composable
@JvmName("AppliedServiceItem")
fun AppliedServiceItem(
    title: String?,
    modifier: Modifier = Modifier,
    firstValue: String? = null,
    secondValue: String? = null,
    icon: Int? = null,
    iconColor: Color? = null,
    date: String? = null
) {
    val colors = LocalAppColors.current
    // IntrinsicSize.Max sizes the column to its children's maximum intrinsic height. The clip
    // comes before background so one shape bounds both, and padding is applied last so the 16dp
    // inset sits inside the coloured area.
    Column(
        modifier
            .height(IntrinsicSize.Max)
            .clip(FormDimens.defaultPadding)
            .background(
                colors.formBackground,
                FormDimens.defaultPadding
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = title.orEmpty(), fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.height(22.dp))
        Divider()
        ServiceRowItem(
            label = stringResource(id = R.string.ID_num),
            value = firstValue.orEmpty(),
            iconColor = iconColor,
            icon = icon
        )
        Divider()
        ServiceRowItem(
            label = stringResource(com.velleza.android.R.string.nation),
            value = secondValue,
            iconColor = null,
            icon = null
        )
        Divider()
        ServiceRowItem(
            label = stringResource(com.velleza.android.R.string.date_of_birth),
            // Input is "dd/MM/yyyy"; unparsable or blank dates show as empty
            value = date?.takeIf { it.isNotBlank() }?.let {
                try {
                    // Example: "05/03/1990" parses to 1990-03-05 and then formats as "05 Mar
                    // 1990". The month abbreviation follows the default locale.
                    LocalDate.parse(it, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                } catch (e: Exception) {
                    // Any parse failure gives null, so the row shows an empty value instead of
                    // throwing during composition.
                    null
                }
            }?.format(DateTimeFormatter.ofPattern("dd MMM yyyy")),
            iconColor = null,
            icon = null
        )
    }
}

/**
 * Puts the label on the left and pushes the optional icon and the value to the right edge.
 */
@Composable
@JvmName("ServiceRowItemRecompose")
fun ServiceRowItem(
    label: String?,
    value: String?,
    iconColor: Color? = null,
    icon: Int? = null
) {
    Row(
        modifier = Modifier
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val typography = LocalAppTypography.current
        val color = MaterialTheme.colors
        Text(
            text = label.orEmpty(),
            color = color.onSurface,
            fontSize = typography.body,
            fontWeight = FontWeight.Medium
        )
        // Weight 1f gives this spacer all leftover row width, so the value stays right-aligned
        // whatever the label's length.
        Spacer(modifier = Modifier.weight(1f))
        // The icon tint and the value text use the same fallback, onPrimary, so when iconColor is
        // null the icon and value still match.
        if (icon != null) {
            MyImage(
                model = icon,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                colorFilter = ColorFilter.tint(iconColor ?: color.onPrimary)
            )
            Spacer(modifier = Modifier.width(10.dp))
        }
        Text(
            text = value.orEmpty(),
            color = iconColor ?: color.onPrimary,
            fontSize = typography.body
        )
    }
}
