/*
 * Draws a tappable attendance header card as a lazy-list item. The card holds a tinted calendar
 * icon, a title that takes the spare width, and a details button. Both the card and the button
 * call editUserInfo through a NavigationAction, and each passes its own numeric code.
 */
package com.velleza.android.ui.studentportal

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import androidx.compose.foundation.background
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.SmallButton
import com.velleza.android.ui.components.form.FormDimens.defaultPadding as formShape
import com.velleza.android.ui.qurancenter.NavigationAction
import com.velleza.android.ui.theme.LocalFontSizes

/**
 * editUserInfo is the only state this class holds. It serves as the remember key and as the
 * callback for both actions.
 */
class CalendarHeaderItem(private val editUserInfo: (Any?) -> Unit) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Padding comes before clip and background, so the vertical 8.dp stays outside the drawn
        // card. Clip and background use the same formShape outline.
        val background = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .clip(formShape)
                .background(MaterialTheme.colors.surface, formShape)
        // clickable comes after the card modifiers and before the inner padding, so taps anywhere
        // on the card, padding included, reach the row's action.
        Row(
            modifier = background
                .clickable(onClick = remember(editUserInfo) { NavigationAction(9, editUserInfo) })
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            MyImage(
                R.drawable.calendar,
                null,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(20.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
                type = ImageType.Icon
            )
            // weight(1f) gives the title the width left by the icon and button, which pushes the
            // button to the row's end.
            Text(
                text = stringResource(R.string.title_manage_attendance),
                modifier = Modifier.weight(1f),
                fontSize = LocalFontSizes.current.title,
                fontWeight = FontWeight.Medium
            )
            SmallButton(
                text = stringResource(R.string.button_see_details),
                onClick = remember(editUserInfo) { NavigationAction(10, editUserInfo) }
            )
        }

    }
}
