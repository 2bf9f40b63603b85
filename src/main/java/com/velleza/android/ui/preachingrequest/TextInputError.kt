/*
 * A PreachingRequestEvent subclass whose only state is the input string.
 */
package com.velleza.android.ui.preachingrequest

class TextInputError (val input: String): PreachingRequestEvent()
