package com.velleza.android;

import com.velleza.android.widget.PrayerTimeWidgetEntryPoint;
import com.velleza.android.widget.NextPrayerWidgetEntryPoint;
import com.velleza.android.widget.PrayerWidgetEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/**
 * Abstract type combining the app's widget and component entry points.
 */
public abstract class SingletonComponentBase implements AwqafApplication_GeneratedInjector, NextPrayerWidgetEntryPoint, PrayerTimeWidgetEntryPoint, PrayerWidgetEntryPoint, GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
