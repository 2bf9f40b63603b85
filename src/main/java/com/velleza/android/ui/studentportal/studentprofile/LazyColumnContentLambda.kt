/*
 * Supplies a lazy column's content as a function object: when the state holds a profile it adds
 * three empty items, otherwise none.
 */
package com.velleza.android.ui.studentportal.studentprofile

import androidx.compose.foundation.lazy.LazyListScope

class LazyColumnContentLambda(private val state: StudentProfileState) :
    Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        if (state.studentProfile != null) {
            lazyColumn.item {

            }
            lazyColumn.item {

            }
            lazyColumn.item {

            }
        }
    }
}
