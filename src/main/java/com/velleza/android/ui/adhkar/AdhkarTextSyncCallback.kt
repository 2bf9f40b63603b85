/*
 * Writes edited text to the holder's description for case 0 or to its title for any other index,
 * then passes the same text on to next.
 */
package com.velleza.android.ui.adhkar

class AdhkarTextSyncCallback(
    val holder: MyAdhkarInput,
    val next: (String) -> Unit,
    val caseIndex: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (caseIndex) {
            0 -> {
                holder.description.value = text
                next(text)
            }

            else -> {
                holder.title.value = text
                next(text)
            }
        }
    }
}
