/*
 * Five loading stages as plain constants with no data.
 */
package com.velleza.android.util

enum class LoadState {
    Idle,
    Loading,
    Ready,
    Completed,
    Error,
}
