/*
 * Two fixed tables of sp sizes. TextSizeScale holds 42 steps, and TextSizes picks four of them as
 * body sizes for font-size settings. Every TextSizes value reads a TextSizeScale entry, so
 * changing a step also changes any body size built on it.
 */
package com.velleza.android.ui.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The shared run of text sizes the typography scales take from, one sp apart from 8sp up.
 */
object TextSizeScale {
    /**
     * textSizeN is N + 7 sp, so textSize1 is 8sp and textSize42 is 49sp. Renumbering an entry
     * shifts the size behind every name that reads it.
     */
    val textSize1: TextUnit = 8.sp
    val textSize2: TextUnit = 9.sp
    val textSize3: TextUnit = 10.sp
    val textSize4: TextUnit = 11.sp
    val textSize5: TextUnit = 12.sp
    val textSize6: TextUnit = 13.sp
    val textSize7: TextUnit = 14.sp
    val textSize8: TextUnit = 15.sp
    val textSize9: TextUnit = 16.sp
    val textSize10: TextUnit = 17.sp
    val textSize11: TextUnit = 18.sp
    val textSize12: TextUnit = 19.sp
    val textSize13: TextUnit = 20.sp
    val textSize14: TextUnit = 21.sp
    val textSize15: TextUnit = 22.sp
    val textSize16: TextUnit = 23.sp
    val textSize17: TextUnit = 24.sp
    val textSize18: TextUnit = 25.sp
    val textSize19: TextUnit = 26.sp
    val textSize20: TextUnit = 27.sp
    val textSize21: TextUnit = 28.sp
    val textSize22: TextUnit = 29.sp
    val textSize23: TextUnit = 30.sp
    val textSize24: TextUnit = 31.sp
    val textSize25: TextUnit = 32.sp
    val textSize26: TextUnit = 33.sp
    val textSize27: TextUnit = 34.sp
    val textSize28: TextUnit = 35.sp
    val textSize29: TextUnit = 36.sp
    val textSize30: TextUnit = 37.sp
    val textSize31: TextUnit = 38.sp
    val textSize32: TextUnit = 39.sp
    val textSize33: TextUnit = 40.sp
    val textSize34: TextUnit = 41.sp
    val textSize35: TextUnit = 42.sp
    val textSize36: TextUnit = 43.sp
    val textSize37: TextUnit = 44.sp
    val textSize38: TextUnit = 45.sp
    val textSize39: TextUnit = 46.sp
    val textSize40: TextUnit = 47.sp
    val textSize41: TextUnit = 48.sp
    val textSize42: TextUnit = 49.sp
}

/**
 * The Material body1 size for each font-size setting (Large keeps the default body1, textSize9).
 */
object TextSizes {
    /**
     * textSize7, so 14sp, two steps under the 16sp of textSize9.
     */
    val bodyNormal: TextUnit = TextSizeScale.textSize7
    /**
     * textSize8, so 15sp, one step under textSize9.
     */
    val bodyMedium: TextUnit = TextSizeScale.textSize8
    /**
     * textSize10, so 17sp, one step above textSize9.
     */
    val bodyExtraLarge: TextUnit = TextSizeScale.textSize10
    /**
     * textSize11, so 18sp, the largest of the four.
     */
    val bodyHighContrast: TextUnit = TextSizeScale.textSize11
}
