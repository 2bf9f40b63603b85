/*
 * Adds a vertical gap equal to the form field spacing; its LazyItemScope receiver means it can
 * only be invoked from inside a lazy list item.
 */
package com.velleza.android.ui.hajj.followup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import com.velleza.android.ui.components.form.FormDimens

internal val FollowUpItemSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(FormDimens.fieldSpacing)) }
