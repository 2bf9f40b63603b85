/*
 * Exposes the repositories' flows as properties that the developer screen collects.
 */
package com.velleza.android.ui.log

import androidx.lifecycle.ViewModel
import app.data.repository.AlertRepository
import app.data.repository.DevConfigStore
import app.data.repository.DevConfigs
import com.velleza.android.util.AppColor
import app.data.repository.LogsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * devConfigRepo stays public because SetDevConfigFlagCoroutine writes through its dataStore.
 */
class LogViewModel(
    logRepository: LogsFlow,
    val devConfigRepo: DevConfigStore,
    alertRepository: AlertRepository,
) : ViewModel() {
    /**
     * Seeded with the all-off DevConfigs and exposed read-only through devConfigFlow.
     */
    private val devConfigMutable = MutableStateFlow(
        value = DevConfigs(false, false, false, false, AppColor.Gold, false, null, null, null),
    )
    val devConfigFlow = devConfigMutable.asStateFlow()
    /**
     * The stored configuration that DevConfigPage collects to set its switches.
     */
    val devConfigData = devConfigRepo.configsFlow
    val logs = logRepository.logs
    val alerts = alertRepository.alerts
}
