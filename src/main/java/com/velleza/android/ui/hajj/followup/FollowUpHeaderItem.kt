/*
 * Draws the header item of the follow-up list: an icon badge overlapping the top of a content box,
 * a "my details" title row and, once register details are available, key/value rows describing the
 * applicant. A second block with the hamla, package and total price is added only when hamlaName
 * is non-empty. Arabic or English text fields are picked by comparing the current language from
 * locale.currentLanguage with Language.Arabic.
 */
package com.velleza.android.ui.hajj.followup

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.contentBoxBackground
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.util.Language
import kotlin.math.roundToInt
import locale.currentLanguage as getSelectedLanguage

@Composable
fun LazyItemScope.FollowUpHeaderItem(registerDetails: State<Hajj.RegisterDetails?>) {
    // The two top paddings add up to 42 dp above the box. The icon's -32 dp offset below moves it
    // up into that space, so it sits across the box's top edge.
    Column(
        modifier = Modifier
            .padding(top = 10.dp)
            .padding(top = 32.dp, bottom = 20.dp)
            .contentBoxBackground(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ContentBoxIcon(
            icon = R.drawable.ic_hajj,
            contentDescription = stringResource(id = R.string.label_hamla),
            modifier = Modifier
                .offset(y = (-32).dp)
                .background(MaterialTheme.colors.surface, CircleShape),
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MyImage(
                model = R.drawable.ic_application,
                contentDescription = stringResource(id = R.string.label_my_details),
                modifier = Modifier.size(24.dp),
                type = ImageType.Icon
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(stringResource(id = R.string.label_my_details), fontWeight = FontWeight.Medium)
        }

        // Until the state holds details, only the icon and the title row are shown. This block
        // appears on recomposition once the state changes.
        registerDetails.value?.let { details ->
            Column(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .background(LocalAppColors.current.formBackground, FormDimens.defaultPadding)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Rows are separated by FollowUpDivider, and the last row of each block has no
                // divider after it.
                FollowUpKeyValue(title = stringResource(id = R.string.label_eid_haj_uid), value = details.hajUID.toString())
                FollowUpDivider()

                FollowUpKeyValue(
                    title = stringResource(id = R.string.label_name),
                    value = if (getSelectedLanguage() == Language.Arabic) details.nameAR else details.nameEn
                )
                FollowUpDivider()

                // The charity row is a label with an empty value, so it acts as a marker shown
                // only when isCharityRegistration is true.
                if (details.isCharityRegistration) {
                    FollowUpKeyValue(title = stringResource(id = R.string.lbl_charity_registration), value = "")
                    FollowUpDivider()
                }

                // isDisabled is compared with true, so both false and null hide the disability
                // row.
                if (details.isDisabled == true) {
                    FollowUpKeyValue(
                        title = stringResource(R.string.lbl_disability),
                        value = if (getSelectedLanguage() == Language.Arabic) details.typeTitleAr else details.typeTitleEn
                    )
                    FollowUpDivider()
                }

                FollowUpKeyValue(title = stringResource(id = R.string.label_application_status), value = details.applicationStatus)
            }

            // A null or empty hamlaName hides the whole second block, including the package and
            // total price.
            details.hamlaName?.let { name ->
                if (name.isNotEmpty()) {
                    Column(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .background(LocalAppColors.current.formBackground, FormDimens.defaultPadding)
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        FollowUpKeyValue(
                            title = stringResource(id = R.string.label_hamla),
                            value = details.hamlaName
                        )
                        FollowUpDivider()
                        FollowUpKeyValue(
                            title = stringResource(id = R.string.label_package),
                            value = details.packageName
                        )
                        FollowUpDivider()
                        // The price is rounded to the nearest whole number with roundToInt, so
                        // 1499.5 becomes 1500. A null price gives a null value, which
                        // FollowUpKeyValue shows as an empty line.
                        FollowUpKeyValue(
                            title = stringResource(id = R.string.label_total_price),
                            value = details.totalPrice?.roundToInt()?.toString()
                        )
                    }
                }
            }
        }
    }
}
