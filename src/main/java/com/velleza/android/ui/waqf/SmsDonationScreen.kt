/*
 * Builds a two-step SMS donation screen in Compose: the user picks a mobile operator and an
 * amount, then presses a button whose click handler comes from SendSmsAction. SmsDonationScreen
 * owns the two pieces of state and passes the same MutableState objects to both list items. A tap
 * in SmsTypeItem therefore writes the state that SmsAmountItem hands to SendSmsAction. Amount
 * tiles and operator logos are clickable frames built by the smsModifier and imageModifier chains,
 * which differ only in spacing and size. amountInDirhams maps each DonationAmount to the number
 * printed on its tile.
 */
package com.velleza.android.ui.waqf

import android.content.Intent
import android.net.Uri
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.defaultPadding
import com.velleza.android.ui.components.form.FieldShape
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppTypography

/**
 * Root composable for the SMS donation flow; it takes no parameters and gets everything it needs
 * from the composition.
 */
@Composable
fun SmsDonationScreen() {
    // Order matters: the solid fill is drawn before the clip, so it covers the whole rectangle,
    // while the gradient and all content after it are clipped to the screen's rectangle.
    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.secondaryVariant, RectangleShape)
            .clip(RectangleShape)
            .background(Brush.verticalGradient(LocalAppColors.current.backgroundGradient))
            .fillMaxSize(),
    ) {
        // Read once here and passed down, so SmsAmountItem receives the context as a plain
        // parameter.
        val context = LocalContext.current
        // rememberSaveable keeps the chosen operator when the screen is recreated, for example on
        // rotation. Etisalat is preselected, so an operator is always set even before any tap.
        val operator = rememberSaveable { mutableStateOf(MobileOperator.Etisalat) }
        // Same for the amount, starting at Ten (AED 10); the state always holds exactly one
        // amount.
        val amount = rememberSaveable { mutableStateOf(DonationAmount.Ten) }

        // Holds two fixed items, each a single entry, so the list mostly serves to scroll both
        // steps when they do not fit.
        LazyColumn {
            item { SmsTypeItem(operator, amount) }

            item { SmsAmountItem(context, operator, amount) }
        }
    }
}

/**
 * The SMS donation's first item: step 01, the operator choice, and step 02, the amount choice.
 * Both choices are written into the states the screen keeps.
 */
@Composable
internal fun SmsTypeItem(operator: MutableState<MobileOperator>, amount: MutableState<DonationAmount>) {
    Column(
        modifier = Modifier.defaultPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StepNumber(text = "01")
        Text(
            text = stringResource(id = R.string.waqf_sms_select_operator),
            modifier = Modifier.padding(vertical = 10.dp),
            fontSize = LocalAppTypography.current.body,
        )

        // Both logos get weight 1f, so each takes half the row; Alignment.Bottom lines up their
        // bottom edges if the frames differ in height.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Bottom) {
            MyImage(
                R.drawable.operator_etisalat,
                "Etisalat",
                Modifier
                    .weight(1f)
                    .clip(FieldShape)
                    .imageModifier(operator.value == MobileOperator.Etisalat) {
                        // Writing the shared state triggers recomposition, which recomputes both
                        // selected flags and moves the highlight to the tapped logo.
                        operator.value = MobileOperator.Etisalat
                    },
            )
            MyImage(
                R.drawable.operator_du,
                "Du",
                Modifier
                    .weight(1f)
                    .imageModifier(operator.value == MobileOperator.Du) {
                        operator.value = MobileOperator.Du
                    },
            )
        }
        Spacer(modifier = Modifier.height(20.dp))

        StepNumber(text = "02")
        Text(
            text = stringResource(id = R.string.waqf_sms_select_amount),
            modifier = Modifier.padding(vertical = 10.dp),
            fontSize = LocalAppTypography.current.body,
        )
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                // One weight(1f) modifier is reused by every tile in the row, so the tiles split
                // the width equally. Each of these three gets a third, while each of the two in
                // the next row gets half, making those tiles wider.
                val modifier = Modifier.weight(1f)

                // The trailing lambda ignores the DonationAmount that AmountView passes in and
                // assigns its own constant, which is the same value.
                AmountView(amount = DonationAmount.Ten, selected = amount.value, modifier = modifier) { amount.value = DonationAmount.Ten }
                AmountView(amount = DonationAmount.Twenty, selected = amount.value, modifier = modifier) { amount.value = DonationAmount.Twenty }
                AmountView(amount = DonationAmount.Forty, selected = amount.value, modifier = modifier) { amount.value = DonationAmount.Forty }
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                val modifier = Modifier.weight(1f)

                AmountView(amount = DonationAmount.Hundred, selected = amount.value, modifier = modifier) { amount.value = DonationAmount.Hundred }
                AmountView(amount = DonationAmount.TwoHundred, selected = amount.value, modifier = modifier) { amount.value = DonationAmount.TwoHundred }
            }
        }
    }
}

/** The SMS donation's second item: the button that sends the SMS for the chosen operator and amount. */
@Composable
internal fun SmsAmountItem(context: Context, operator: MutableState<MobileOperator>, amount: MutableState<DonationAmount>) {
    // SendSmsAction is called during composition and its result becomes the click handler. It
    // receives the state holders themselves, not snapshots of their current values.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.onSurface,
        ),
        shape = RoundedCornerShape(20),
        onClick = SendSmsAction(context, operator, amount),
    ) {
        Text(text = stringResource(id = R.string.waqf_sms_button))
    }
}

/**
 * Selectable amount tile that compares its own amount with the selected one and reports its own
 * amount when tapped.
 */
@Composable
internal fun AmountView(
    amount: DonationAmount,
    selected: DonationAmount,
    modifier: Modifier = Modifier,
    onClick: (DonationAmount) -> Unit = {},
) {
    // The screen's state always holds one value, so exactly one tile on the screen has isSelected
    // true.
    val isSelected = selected == amount

    // Example: tapping the Forty tile calls onClick(Forty) and the caller sets amount.value. On
    // recomposition this tile receives Forty as selected and switches to the selected border, fill
    // and text colour.
    Box(modifier = modifier.smsModifier(isSelected) { onClick(amount) }) {
        Text(
            text = "AED ${amountInDirhams(amount)}",
            modifier = Modifier.align(Alignment.Center),
            color = if (isSelected) {
                MaterialTheme.colors.secondary
            } else {
                MaterialTheme.colors.primary
            },
            fontSize = LocalAppTypography.current.body,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Step header that shows the number centred between two thin horizontal rules in the secondary
 * colour.
 */
@Composable
internal fun StepNumber(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The padding comes before background, so it insets the drawn 1dp line: 20dp toward the
        // outer edge and 10dp toward the number. weight(1f) on both rules splits the leftover
        // width equally, which keeps the number centred.
        Box(
            modifier = Modifier
                .height(1.dp)
                .padding(start = 20.dp, end = 10.dp)
                .background(MaterialTheme.colors.secondary, RectangleShape)
                .fillMaxWidth()
                .weight(1f)
        )
        Text(
            text = text,
            color = MaterialTheme.colors.secondary,
            fontSize = LocalAppTypography.current.title,
            fontWeight = FontWeight.Bold,
        )
        // Mirror of the left rule, with the larger 20dp inset on the outer side.
        Box(
            modifier = Modifier
                .height(1.dp)
                .padding(start = 10.dp, end = 20.dp)
                .background(MaterialTheme.colors.secondary, RectangleShape)
                .fillMaxWidth()
                .weight(1f)
        )
    }
}

// Donation value in AED for each selectable amount.
fun amountInDirhams(amount: DonationAmount): Int = when (amount) {
    // A when expression over an enum must be exhaustive, so adding a DonationAmount constant fails
    // to compile until it is mapped here.
    DonationAmount.Ten -> 10
    DonationAmount.Twenty -> 20
    DonationAmount.Forty -> 40
    DonationAmount.Hundred -> 100
    DonationAmount.TwoHundred -> 200
}

// Clickable rounded tile whose border and background highlight the selected amount.
fun Modifier.smsModifier(selected: Boolean, onClick: () -> Unit): Modifier = composed {
    // composed lets this chain read MaterialTheme and LocalAppColors, which are only available
    // during composition. The outer 8dp padding lies outside the clip and the clickable area, so
    // the gaps between tiles ignore taps. Clipping before clickable keeps the ripple inside the
    // rounded shape. The inner 40dp vertical padding makes each tile 80dp taller than its text.
    Modifier
        .padding(8.dp)
        .clip(RoundedCornerShape(16))
        .clickable { onClick() }
        .border(
            1.dp,
            MaterialTheme.colors.secondaryVariant.copy(alpha = if (selected) 0.6f else 0.2f),
            RoundedCornerShape(16),
        )
        .background(LocalAppColors.current.highlight.copy(alpha = if (selected) 0.4f else 0f))
        .padding(vertical = 40.dp)
}

// Clickable operator logo frame whose border and background highlight the selected operator.
fun Modifier.imageModifier(selected: Boolean, onClick: () -> Unit): Modifier = composed {
    // Same pattern with different sizes. Inside the 10dp/20dp outer margin, the framed area is 20
    // + 60 + 20 = 100dp tall. The final 10dp padding leaves a 40dp-tall area for the logo within
    // the fixed 60dp.
    Modifier
        .padding(horizontal = 10.dp, vertical = 20.dp)
        .clip(RoundedCornerShape(20.dp))
        .clickable { onClick() }
        .border(
            1.dp,
            MaterialTheme.colors.secondaryVariant.copy(alpha = if (selected) 0.6f else 0.2f),
            RoundedCornerShape(20.dp),
        )
        .background(LocalAppColors.current.highlight.copy(alpha = if (selected) 0.4f else 0f))
        .padding(vertical = 20.dp)
        .height(60.dp)
        .padding(10.dp)
}
