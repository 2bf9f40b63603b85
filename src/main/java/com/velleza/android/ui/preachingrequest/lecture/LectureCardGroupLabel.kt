/*
 * Shows a single Text from a string resource; as a RowScope extension it can only be called inside
 * a Row.
 */
package com.velleza.android.ui.preachingrequest.lecture

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

@Composable
internal fun RowScope.LectureCardGroupLabel() {
    Text(stringResource(R.string.group_2))
}
