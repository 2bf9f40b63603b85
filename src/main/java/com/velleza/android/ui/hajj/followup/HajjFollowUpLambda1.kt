package com.velleza.android.ui.hajj.followup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velleza.android.ui.about.spacer
import com.velleza.android.ui.components.form.FormDimens

/**
 * Gap between list items, matching the spacing used between form fields.
 */
@Composable
private fun HajjFollowUpLambda1(it: LazyItemScope) = spacer(Modifier, FormDimens.fieldSpacing)
