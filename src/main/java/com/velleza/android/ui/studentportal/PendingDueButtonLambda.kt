/*
 * Supplies the pay button for a row's action area, and a tap hands editUserInfo a NavigationAction
 * with code 8.
 */
package com.velleza.android.ui.studentportal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.components.form.TextAndIconButton
import com.velleza.android.ui.qurancenter.NavigationAction

class PendingDueButtonLambda(
    private val editUserInfo: (Any?) -> Unit
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(row: RowScope) {
        // Keyed on editUserInfo, remember keeps one NavigationAction across recompositions until
        // the callback changes.
        TextAndIconButton(
            stringResource(R.string.button_pay),
            R.drawable.icon_arrow_right,
            onClick = remember(editUserInfo) { NavigationAction(8, editUserInfo) }
        )
    }
}
