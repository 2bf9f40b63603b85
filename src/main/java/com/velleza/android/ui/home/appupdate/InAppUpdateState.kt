package com.velleza.android.ui.home.appupdate

import androidx.compose.runtime.Composable

/**
 * Remember in-app update state in Compose
 */
@Composable
fun rememberInAppUpdateState(): InAppUpdateViewState {
    // Delegates to the mutable variant; callers only see it as UpdateState.
    return rememberMutableInAppUpdateState()
}
