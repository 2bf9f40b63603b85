/*
 * Holds a step's name and whether it is hidden.
 */
package com.velleza.android.ui.components

data class Step(val name: String, val isHidden: Boolean)
