package com.velleza.android.ui.preachingrequest.lecture

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

/**
 * Like LectureCardGroupLabel, this can only be used inside a Row, and its text comes from a string
 * resource.
 */
@Composable
internal fun RowScope.LectureCardRecordedLabel() {
    Text(stringResource(R.string._50_recorded))
}
