/*
 * A PreachingRequestEvent holding one input string and no other state.
 */
package com.velleza.android.ui.preachingrequest

class TextInputReset(val input: String) : PreachingRequestEvent() {

}
