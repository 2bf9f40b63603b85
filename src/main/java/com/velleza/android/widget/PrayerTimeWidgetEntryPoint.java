/*
 * Empty interface. Hilt_PrayerTimeWidget casts the application's generated component to it.
 */
package com.velleza.android.widget;

public interface PrayerTimeWidgetEntryPoint {
}
