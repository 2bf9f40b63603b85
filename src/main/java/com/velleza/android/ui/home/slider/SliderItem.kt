/*
 * Pairs one slider category with its ordered list of sub-entries.
 */
package com.velleza.android.ui.home.slider

data class SliderItem(val title: SliderCategory, val children: List<SliderSubItem>)
