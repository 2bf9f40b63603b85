/*
 * Shows a donation amount in bold at the app typography's amount size, formatted with
 * English-locale digit grouping and followed by a space.
 */
package com.velleza.android.ui.home.donation.form

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.velleza.android.ui.theme.LocalAppTypography
import java.text.NumberFormat
import java.util.Locale

@Composable
fun DonationFormAmountLabel(amount: Double) {
    val ammount: String? = amount.toString()
    val formattedAmount = if (ammount == null) {
        ""
    } else {
        // Example: 1234.5 becomes "1234.5", parses back to 1234.5, formats as "1,234.5" and is
        // shown as "1,234.5 ".
        val formatter = (NumberFormat.getInstance(Locale("en")))
        val parsedAmount = ammount.toDoubleOrNull() ?: 0.0
        formatter.format(parsedAmount)
    }
    val space = " "
    val localizedAmount = "$formattedAmount$space"

    val typography = LocalAppTypography.current
    Text(
        text = localizedAmount,
        color = MaterialTheme.colors.onSurface,
        fontSize = typography.amountFontSize,
        fontWeight = FontWeight.Bold
    )
}
