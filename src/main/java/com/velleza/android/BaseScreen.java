package com.velleza.android;

import com.velleza.android.widget.PrayerTimeWidgetEntryPoint;
import com.velleza.android.widget.WidgetEntryPoint;
import com.velleza.android.widget.WidgetEntryPoint2;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/**
 * Abstract type combining the app's widget and component entry points.
 */
public abstract class BaseScreen implements RouteMarker, WidgetEntryPoint, PrayerTimeWidgetEntryPoint, WidgetEntryPoint2, GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
