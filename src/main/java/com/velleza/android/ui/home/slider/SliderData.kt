/*
 * Holds the top-level list of slider categories shown on home.
 */
package com.velleza.android.ui.home.slider

data class Slider(val sliderItems: List<SliderItem>)
