package com.velleza.android.ui.hajj.dashboard

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.MyImage
import com.velleza.android.util.Language

/**
 * Holds the State rather than its value, so the name row re-reads it on every recomposition.
 */
internal class HajjDashboardNameItem(
    private val currLanguage: Language,
    private val registerDetails: State<Hajj.RegisterDetails?>,
) {

    @Composable
    operator fun invoke(self: LazyItemScope) {
        Row(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            MyImage(
                model = R.drawable.ic_profile,
                contentDescription = stringResource(R.string.email),
                modifier = Modifier.size(24.dp)
            )
            val registerDetails = registerDetails.value
            // Null details give an empty name. A null or blank name falls back to the other
            // language's: with Arabic, nameAR " " or null and nameEn "Ali" shows "Ali".
            val name =
                if (registerDetails == null) ""
                else {
                    // Falls back to the other language's name when the preferred one is blank
                    val name = if (currLanguage == Language.Arabic) registerDetails.nameAR?.takeUnless { it.isBlank() } ?: registerDetails.nameEn
                    else
                        registerDetails.nameEn?.takeUnless { it.isBlank() } ?: registerDetails.nameAR

                    name
                        ?: ""
                }

            Text(text = name, modifier = Modifier.padding(8.dp), maxLines = 2)
        }
    }
}
