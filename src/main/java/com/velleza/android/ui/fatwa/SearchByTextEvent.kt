/*
 * Carries search text into the fatwa archive view model's event stream.
 */
package com.velleza.android.ui.fatwa

class SearchByTextEvent(val input: String) : FatwaArchiveEvent()
