/*
 * Shows the shared AwqafLoading indicator as the lecture page's loading item.
 */
package com.velleza.android.ui.preachingrequest

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import com.velleza.android.ui.components.AwqafLoading

@SuppressLint("MutableCollectionMutableState")
@Composable
fun LecturePageLoadingItem() {
    AwqafLoading()
}
