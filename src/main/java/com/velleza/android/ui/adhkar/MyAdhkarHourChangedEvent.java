package com.velleza.android.ui.adhkar;

/**
 * The notification hour changed.
 */
public final class MyAdhkarHourChangedEvent extends MyAdhkarFieldEvent {
}
