/*
 * Shows a branch's name as plain, unstyled text when invoked as a composable.
 */
package com.velleza.android.ui.contact

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.velleza.android.data.entities.Master

internal class BranchNameLambda(private val branch: Master.Branch) {
    @Composable operator fun invoke() {
        Text(
            text = branch.branchName
        )
    }
}
