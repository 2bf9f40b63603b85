/*
 * Renders one lecture as a collapsible card in Jetpack Compose, with a numbered title and two icon
 * columns as the header and a block of label/value rows plus two action buttons as the body.
 * LectureExpandableCard builds the card: it passes LectureCardHeader to ExpandableCard as the
 * header and LectureCardContent as the body. It also passes its two click callbacks unchanged to
 * the body's buttons. No state is kept in these functions, and nullable lookups on the lecture
 * fall back to empty strings, so a missing value shows as a blank row.
 */
package com.velleza.android.ui.preachingrequest.lecture

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ExpandableCard
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.preachingrequest.LectureDetails
import com.velleza.android.ui.theme.AppTypography
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.ui.theme.ThemeLocals

/**
 * Lays out the card body as a column of ServiceRowItem lines in three groups split by dividers,
 * then a row of two buttons wired to the caller's callbacks; both callbacks default to doing
 * nothing.
 */
@Composable
fun LectureCardContent(
    lecture: LectureDetails,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // The end padding sits outside the background, so the surface is inset on the right; clip and
    // background use the same shape so the corners match, and the final 16.dp padding is the inner
    // margin around the rows.
    Column(
        modifier = modifier
            .padding(end = 16.dp)
            .clip(shape = FormDimens.defaultPadding)
            .background(
                color = MaterialTheme.colors.surface,
                shape = FormDimens.defaultPadding
            )
            .padding(16.dp),
    ) {
        // A null city leaves the value empty instead of failing, and the row still shows its
        // label.
        ServiceRowItem(
            title = stringResource(id = R.string.lecture_to_be),
            value = lecture.city?.cityName ?: ""
        )

        ServiceRowItem(
            title = stringResource(id = R.string.preaching_date),
            value = lecture.lectureDate.value
        )

        // The dividers split the rows into groups: first city and date, then audience and time,
        // then the remaining fields.
        Divider(
            modifier = Modifier
                .padding(vertical = 4.dp)
        )

        ServiceRowItem(
            title = stringResource(id = R.string.report_to_be),
            value = lecture.targetAudience?.name ?: ""
        )

        ServiceRowItem(
            title = stringResource(id = R.string.reporting_time),
            value = lecture.lectureTime.value
        )

        Divider(
            modifier = Modifier
                .padding(vertical = 4.dp)
        )

        ServiceRowItem(
            title = stringResource(id = R.string.masjid_type),
            value = lecture.programType?.name ?: ""
        )

        // Plan type 4 shows the free-text value instead of the type name
        ServiceRowItem(
            title = stringResource(id = R.string.lecturer_gender),
            value = if (lecture.planType?.aId == 4) {
                lecture.otherPlanTitle.value
            } else {
                // orEmpty gives the same result as the ?: "" fallback used on the other rows.
                lecture.planType?.name.orEmpty()
            }
        )

        ServiceRowItem(
            title = stringResource(id = R.string.masjid_status_change),
            value = lecture.planTitle?.name ?: ""
        )

        ServiceRowItem(
            title = stringResource(id = R.string.project),
            value = lecture.language?.name ?: ""
        )

        // The two buttons are packed from the start with a fixed 20.dp gap, so extra width is left
        // empty on the right.
        Row(
            modifier = Modifier
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start
        ) {
            // Every elevation state is zero, so the button stays flat on the card surface even
            // when pressed or hovered.
            Button(
                onClick = onPrimaryClick,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = ThemeLocals.LocalColorPalette.current.buttonBackground
                ),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp,
                    hoveredElevation = 0.dp
                )
            ) {
                Row {
                    Text(
                        text = stringResource(id = R.string.update_master),
                        style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold),
                    )
                }
            }

            Spacer(modifier = Modifier.width(20.dp))

            // Styled the same as the first button; only the label and the callback differ.
            Button(
                onClick = onSecondaryClick,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = ThemeLocals.LocalColorPalette.current.buttonBackground
                ),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp,
                    hoveredElevation = 0.dp
                )
            ) {
                Text(
                    modifier = Modifier,
                    text = stringResource(id = R.string.remove),
                    style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}

/**
 * Builds the header text as the position number followed by the plan title, with two icon columns
 * below it.
 */
@Composable
fun LectureCardHeader(
    lecture: LectureDetails,
    index: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        //Lecture title
        Text(
            text = buildAnnotatedString {
                // The number and its trailing ". " are drawn in the primary color; for index 3 and
                // title "Intro" the text is "3. Intro" with only "3. " colored.
                withStyle(style = SpanStyle(color = MaterialTheme.colors.primary)) {
                    append("$index. ")
                }
                // A null, empty or blank title appends nothing, so the header reads just "3. "
                // rather than showing whitespace.
                if (!lecture.planTitle?.name.isNullOrBlank()) {
                    append(lecture.planTitle?.name ?: "")
                }
            },
            modifier = Modifier
                .padding(vertical = 4.dp),
            fontWeight = FontWeight.Medium
        )

        //Lecture description
        Row {
            // The two columns sit side by side, separated by a fixed 30.dp spacer, and each shows
            // a primary-tinted icon beside its label and value.
            ServiceColumnItem(
                title = stringResource(id = R.string.male),
                value = lecture.approximateAttendance.value,
                icon = R.drawable.vector_male
            )

            Spacer(modifier = Modifier.width(30.dp))

            ServiceColumnItem(
                title = stringResource(id = R.string.female),
                value = lecture.lectureLocation.value,
                icon = R.drawable.vector_female
            )
        }
    }
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun LectureExpandableCard(
    lecture: LectureDetails,
    index: Int,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // The outer column fills the width with a 16.dp side margin and a 6.dp vertical margin, and
    // paints the background color behind the card using the FormDimens.defaultPadding shape.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .background(
                color = MaterialTheme.colors.background,
                shape = FormDimens.defaultPadding
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The card starts collapsed, so the body, including its buttons, is composed only after
        // the card is expanded, provided ExpandableCard composes its body only while open.
        ExpandableCard(
            header = {
                LectureCardHeader(lecture = lecture, index = index)
            },
            initiallyExpanded = false
        ) {
            LectureCardContent(
                lecture = lecture,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick
            )
        }
    }
}

/**
 * Shows an optional icon on the left and, beside it, the title stacked above the value; the title
 * is in medium weight at the subtitle size.
 */
@Composable
@JvmName("ServiceColumnItem")
internal fun ServiceColumnItem(
    title: String,
    value: String,
    textColor: Color = MaterialTheme.colors.onBackground,
    icon: Int? = null
) {
    // The font sizes come from the current LocalAppTypography value, so they follow whatever
    // typography the surrounding theme provides.
    val appTypography: AppTypography = LocalAppTypography.current
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon, both the image and its 8.dp spacer are skipped, so the text starts at the
        // row's left edge.
        if (icon != null) {
            MyImage(
                model = icon,
                modifier = Modifier.size(24.dp),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = MaterialTheme.colors.primary)
            )
            Spacer(modifier = Modifier.width(8.dp))
        }

        Column {
            Text(
                text = title,
                fontSize = appTypography.subtitle,
                fontWeight = FontWeight.Medium
            )

            Text(
                text = value,
                color = textColor,
                fontSize = appTypography.normalText
            )
        }
    }
}

/**
 * Shows the title on the left and the value against the right edge of one line, with an optional
 * small icon just before the value.
 */
@Composable
@JvmName("ServiceRowItem")
internal fun ServiceRowItem(
    title: String,
    value: String,
    textColor: Color = MaterialTheme.colors.onBackground,
    icon: Int? = null
) {
    val appTypography: AppTypography = LocalAppTypography.current
    Row(
        modifier = Modifier
            .padding(vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            fontSize = appTypography.normalText,
            fontWeight = FontWeight.Medium
        )

        // The weighted spacer takes all width left over by the fixed-size children, pushing the
        // icon and value to the right end of the row.
        Spacer(modifier = Modifier.weight(1f))

        // The icon is 14.dp and tinted with the theme's divider color, and the 10.dp spacer after
        // it separates it from the value.
        if (icon != null) {
            MyImage(
                model = icon,
                modifier = Modifier.size(14.dp),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = ThemeLocals.dividerColor)
            )
            Spacer(modifier = Modifier.width(10.dp))
        }

        // The value uses textColor, which defaults to onBackground, while the title always uses
        // the default text color.
        Text(
            text = value,
            color = textColor,
            fontSize = appTypography.normalText
        )
    }
}
