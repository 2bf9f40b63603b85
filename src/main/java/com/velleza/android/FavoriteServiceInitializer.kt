/*
 * Runs the favorite-service sync job from the settings use case on that use case's I/O dispatcher,
 * suspending until it completes.
 */
package com.velleza.android

import app.auth.data.SyncFavoriteServicesCoroutine
import kotlinx.coroutines.withContext

internal class FavoriteServiceInitializer(private val application: AwqafApplication) {
    suspend fun run() {
        val prayerDataSource = application.settingsUseCase
        withContext(prayerDataSource.ioDispatcher) {
            SyncFavoriteServicesCoroutine(prayerDataSource).invokeSuspend()
        }
    }
}
