/*
 * A PreachingRequestEvent subclass carrying one input string and no behaviour.
 */
package com.velleza.android.ui.preachingrequest

class TextInputSubmit(val input: String) : PreachingRequestEvent() {

}
