/*
 * A PreachingRequestEvent that carries one input string and declares nothing else.
 */
package com.velleza.android.ui.preachingrequest

class TextInputFocus(val input: String) : PreachingRequestEvent() {

}
