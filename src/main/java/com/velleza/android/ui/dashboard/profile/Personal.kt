/*
 * Shows a signed-in user's profile as a heading followed by three collapsed expandable cards:
 * general info, residency and contact details. Each card reads fields straight from one
 * Sso.UserDetails and lays them out as label/value rows split by dividers, replacing missing
 * values with empty text. Only the general card transforms data: it picks the name by layout
 * direction, reformats the birth date and maps the numeric gender code to a string resource. The
 * cards share no state, so their order in Personal is purely visual.
 */
package com.velleza.android.ui.dashboard.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.components.ExpandableCard
import com.velleza.android.ui.components.form.FormDimens
// The cards below render their rows with the registration form's key-value row
import com.velleza.android.ui.theme.AwqafTheme
import com.velleza.android.ui.theme.ThemeLocals
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Label/value row used by every card in this file; the value is placed at the trailing edge, which
 * is the left side in right-to-left layouts.
 */
@Composable
fun PersonalInfoKeyValue(title: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the label all width the value leaves unused, so a long label wraps
        // instead of pushing the value off the row.
        Text(
            title,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.Medium
        )
        Text(
            value
        )
    }
}

@Composable
private fun StatisticItem(
    title: String,
    value: String,
    modifier: Modifier = Modifier
) {
    // FormDimens.defaultPadding serves here as the shape for both clip and background, so the tint
    // follows the same outline.
    val shape = FormDimens.defaultPadding

    // Modifier order matters: the caller's modifier comes first, the 4dp outer padding lies
    // outside the clipped, tinted area as a gap, and the 20dp inner padding lies inside it.
    Row(
        modifier
            .padding(4.dp)
            .fillMaxHeight()
            .clip(shape)
            .background(
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.06F),
                shape = shape
            )
            .padding(all = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            title,
            modifier = Modifier.weight(1f),
            fontSize = AwqafTheme.LocalAppTypography.current.labelFontSize
        )
        Text(
            text = value,
            fontSize = AwqafTheme.LocalAppTypography.current.valueFontSize,
            fontWeight = FontWeight.Normal,
            color = MaterialTheme.colors.onSurface,
        )
    }
}


@Composable
private fun GeneralInfo(details: Sso.UserDetails) {
    // Right-to-left layout selects the Arabic full name; any other direction uses the English one.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    ExpandableCard(
        header = { Text(stringResource(R.string.general_information_title)) },
        initiallyExpanded = false,
        showIcon = true,
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .background(
                    ThemeLocals.LocalAppColors.current.formBackground,
                    FormDimens.defaultPadding
                )
                .padding(horizontal = 24.dp, vertical = 28.dp)
        ) {
            PersonalInfoKeyValue(
                stringResource(R.string.name),
                (if (isRtl) details.fullNameAr else details.fullNameEn).toString()
            )

            Divider(modifier = Modifier.padding(vertical = 16.dp))

            // The pattern only accepts a literal midnight time: "1990-05-14T00:00:00" parses,
            // while "1990-05-14T10:30:00" throws, is caught and leaves dob null.
            val dob = when {
                details.dob.isNullOrBlank() -> null
                else -> try {
                    LocalDate.parse(
                        details.dob,
                        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00")
                    )
                } catch (e: Exception) {
                    null
                }
            }
            // A parsed date is shown as, for example, "14 May 1990", with the month name taken
            // from the default locale; an unparsed value falls back to the raw string, and a null
            // one to empty text.
            PersonalInfoKeyValue(
                stringResource(R.string.date_of_birth),
                dob?.format(
                    DateTimeFormatter.ofPattern("dd MMM yyyy"))
                    ?: details.dob ?: ""
            )
            Divider(modifier = Modifier.padding(vertical = 16.dp))
            // Code 1 maps to male and 2 to female; every other value, null included if the field
            // allows it, shows the unknown-gender string.
            val gender = when (details.gender) {
                1L -> R.string.gender_male
                2L -> R.string.gender_female
                else -> R.string.gender_unknown
            }

            PersonalInfoKeyValue(
                stringResource(R.string.gender_title),
                stringResource(gender)
            )
        }
    }
}

@Composable
private fun ResidencyDetails(details: Sso.UserDetails) {
    // Unlike GeneralInfo this card leaves showIcon at the ExpandableCard default.
    ExpandableCard(
        header = { Text(stringResource(R.string.residency_information_title)) },
        initiallyExpanded = false,
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .background(
                    ThemeLocals.LocalAppColors.current.formBackground,
                    FormDimens.defaultPadding
                )
                .padding(horizontal = 24.dp, vertical = 28.dp)
        ) {
            // Null residency fields become empty strings, so each row still renders with its
            // label.
            PersonalInfoKeyValue(
                stringResource(R.string.country_of_residence),
                details.residingCountry ?: ""
            )
            Divider(modifier = Modifier.padding(vertical = 16.dp))
            PersonalInfoKeyValue(
                stringResource(R.string.eid_number),
                details.eidNumber ?: ""
            )
            Divider(modifier = Modifier.padding(vertical = 16.dp))
            PersonalInfoKeyValue(
                stringResource(R.string.nationality),
                details.nationality ?: ""
            )
        }
    }
}

@Composable
private fun ContactDetails(details: Sso.UserDetails) {
    ExpandableCard(
        header = { Text(stringResource(R.string.contact_details_title)) },
        initiallyExpanded = false,
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .background(
                    ThemeLocals.LocalAppColors.current.formBackground,
                    FormDimens.defaultPadding
                )
                .padding(horizontal = 24.dp, vertical = 28.dp)
        ) {
            // Contact fields follow the same null-to-empty rule as the residency card.
            PersonalInfoKeyValue(
                stringResource(R.string.mobile_number),
                details.mobileNumber ?: ""
            )
            Divider(modifier = Modifier.padding(vertical = 16.dp))
            PersonalInfoKeyValue(
                stringResource(R.string.email_address),
                details.email ?: ""
            )
        }
    }
}

@Composable
fun Personal(user: Sso.UserDetails) {
    // The rectangular background fill sits behind both the heading and the cards.
    Column(
        modifier = Modifier.background(MaterialTheme.colors.background, RectangleShape)
    ) {

        Text(
            stringResource(R.string.personal_info_title),
            Modifier.padding(16.dp),
            color = MaterialTheme.colors.onSurface,
            fontSize = AwqafTheme.LocalAppTypography.current.heading,
            fontWeight = FontWeight.Medium
        )

        // The same details object is passed to all three cards, which appear top to bottom in this
        // order.
        GeneralInfo(user)
        ResidencyDetails(user)
        ContactDetails(user)
    }
}
