/*
 * Renders one lazy-list row showing the registered accommodation name, with a 24dp icon before it.
 * The name is chosen at composition time from the current language: the Arabic name when the
 * language is Arabic, and the English name for any other language. A missing name in the chosen
 * language shows as an empty string, with no fallback to the other language. The response is fixed
 * at construction, and the row shows at most two lines of name text.
 */
package com.velleza.android.ui.hajjservices.accommodation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.MyImage
import com.velleza.android.util.Language
import locale.currentLanguage as getCurrentLanguage

internal class AccommodationNameItem(
    private val response: Hajj.HajjResponse
) {

    /**
     * It is declared as an operator, so callers can write item(scope) as well as
     * item.invoke(scope).
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        with(item) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                MyImage(
                    model = R.drawable.ic_ic_hajj_accommodation_name,
                    contentDescription = stringResource(id = R.string.hajj_accomodation_name),
                    modifier = Modifier.size(24.dp)
                )

                // Only the field for the current language is read, so an entry with just an
                // English name shows blank text when the language is Arabic, and the reverse.
                Text(
                    text = if (getCurrentLanguage() == Language.Arabic) response.registerDetails.nameAR ?: "" else response.registerDetails.nameEn ?: "",
                    modifier = Modifier.padding(8.dp),
                    maxLines = 2
                )
            }
        }
    }
}
