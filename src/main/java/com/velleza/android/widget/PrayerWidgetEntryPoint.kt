/*
 * Declares a Hilt entry point on the singleton component that has no accessor methods.
 */
package com.velleza.android.widget

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface PrayerWidgetEntryPoint {
}
