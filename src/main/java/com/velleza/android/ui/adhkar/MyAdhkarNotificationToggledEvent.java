package com.velleza.android.ui.adhkar;

/**
 * The notification switch changed.
 */
public final class MyAdhkarNotificationToggledEvent extends MyAdhkarFieldEvent {
}
