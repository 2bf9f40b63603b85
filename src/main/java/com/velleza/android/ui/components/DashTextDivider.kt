/*
 * Lays out a full-width row with centered text between two DottedDividerHorizontal calls, each
 * weighted 1f so they split the width left after the text equally.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun DashTextDivider(middleText: String, modifier: Modifier = Modifier) {
	Row(
		modifier = modifier
			.fillMaxWidth(),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {

		// The 20.dp horizontal padding keeps each divider apart from the text and from the row
		// edge.
		DottedDividerHorizontal(
			modifier = Modifier
				.weight(1f)
				.padding(horizontal = 20.dp),
			dashPattern = floatArrayOf(14f, 7f)
		)
		// Unweighted, so the text takes its own width first.
		Text(
			text = middleText,
			color = MaterialTheme.colors.onSurface
		)
		DottedDividerHorizontal(
			modifier = Modifier
				.weight(1f)
				.padding(horizontal = 20.dp),
			dashPattern = floatArrayOf(14f, 7f)
		)
	}
}
