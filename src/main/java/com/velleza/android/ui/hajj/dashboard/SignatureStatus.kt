package com.velleza.android.ui.hajj.dashboard

/**
 * The contract screen's states, under the names their callers use: idle (the preview), loading, and
 * SignProcess (the signing page).
 */
typealias SignatureStatus = HajjDashboardBase

object IdleState : HajjDashboardBase()

typealias SignatureIdle = IdleState

object LoadingState : HajjDashboardBase()

typealias SignProcessData = SignProcess
