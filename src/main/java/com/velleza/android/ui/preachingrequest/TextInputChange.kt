/*
 * A PreachingRequestEvent that carries one input string and adds no behaviour.
 */
package com.velleza.android.ui.preachingrequest

class TextInputChange(val input: String) : PreachingRequestEvent() {

}
