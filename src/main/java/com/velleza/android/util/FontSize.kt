/*
 * Five font-size settings. TextSizes has body sizes for four of them.
 */
package com.velleza.android.util

enum class FontSize {
    Normal,
    Medium,
    Large,
    ExtraLarge,
    HighContrast,
}
