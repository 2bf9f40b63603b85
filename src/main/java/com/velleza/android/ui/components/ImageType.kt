package com.velleza.android.ui.components

/** How a picture is drawn: an icon is tinted with the theme, an image keeps its colours. */
enum class ImageType {
    Icon,
    Image,
}
