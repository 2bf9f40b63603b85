/*
 * A dashboard state whose presence makes the contract screen show the signing web view; its URLs
 * and token may be null.
 */
package com.velleza.android.ui.hajj.dashboard

data class SignProcess(
    val documentId: String,
    val pendingUrl: String?,
    val downloadUrl: String?,
    val refreshToken: String?,
) : HajjDashboardBase()
