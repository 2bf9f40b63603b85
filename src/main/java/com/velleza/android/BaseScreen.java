package com.velleza.android;

import com.velleza.android.widget.PrayerTimeWidgetEntryPoint;
import com.velleza.android.widget.WidgetEntryPoint;
import com.velleza.android.widget.WidgetEntryPoint2;
import component.GeneratedComponent;
import entrypoint.ComponentEntryPoint;

/**
 * Abstract type combining the app's widget and component entry points.
 */
public abstract class BaseScreen implements RouteMarker, WidgetEntryPoint, PrayerTimeWidgetEntryPoint, WidgetEntryPoint2, GeneratedComponent, ComponentEntryPoint {
}
