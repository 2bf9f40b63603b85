/*
 * Two alert kinds: the athan itself and the alert before it.
 */
package com.velleza.android.util

enum class AlertType {
    Athan,
    PreAthan,
}
