package com.velleza.android.ui.hajj

import com.velleza.android.R
import com.velleza.android.ui.theme.ThemeImages

// The image of each of the twelve rites pages; the same in both image sets (placeholders).
val ThemeImages.rite1: Int get() = R.drawable.rite1
val ThemeImages.rite2: Int get() = R.drawable.rite2
val ThemeImages.rite3: Int get() = R.drawable.rite3
val ThemeImages.rite4: Int get() = R.drawable.rite4
val ThemeImages.rite5: Int get() = R.drawable.rite5
val ThemeImages.rite6: Int get() = R.drawable.rite6
val ThemeImages.rite7: Int get() = R.drawable.rite7
val ThemeImages.rite8: Int get() = R.drawable.rite8
val ThemeImages.rite9: Int get() = R.drawable.rite9
val ThemeImages.rite10: Int get() = R.drawable.rite10
val ThemeImages.rite11: Int get() = R.drawable.rite11
val ThemeImages.rite12: Int get() = R.drawable.rite12
