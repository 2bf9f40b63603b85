/*
 * A PreachingRequestEvent holding a single input string, with no extra members.
 */
package com.velleza.android.ui.preachingrequest

class TextInputClear(val input: String) : PreachingRequestEvent() {

}
