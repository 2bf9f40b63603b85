/*
 * Pairs a string id with its display name for one select box option.
 */
package com.velleza.android.ui.components.form

data class SelectBoxEntry(val id: String, val name: String)
