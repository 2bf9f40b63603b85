/*
 * Wraps a single sub-menu value shown under a slider category.
 */
package com.velleza.android.ui.home.slider

data class SliderSubItem(val title: SliderSubMenu)
