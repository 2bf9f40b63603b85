/*
 * Records a started signing: the document id and the three optional values become a
 * SignProcessData held in the given status state, replacing whatever status it held before.
 */
package com.velleza.android.ui.hajj.dashboard

import androidx.compose.runtime.MutableState

internal class DocumentStateSetter(
    private val stateHolder: MutableState<SignatureStatus>
) : (String, String?, String?, String?) -> Unit {
    override fun invoke(
        documentId: String,
        pendingUrl: String?,
        downloadUrl: String?,
        refreshToken: String?
    ) {
        // Touches the EmptyResult object for its initialization side effect
        com.velleza.android.util.EmptyResult
        stateHolder.value = SignProcessData(documentId, pendingUrl, downloadUrl, refreshToken)
    }
}
