package com.velleza.android.ui.adhkar;

/**
 * The notification minute changed.
 */
public final class MyAdhkarMinuteChangedEvent extends MyAdhkarFieldEvent {
}
