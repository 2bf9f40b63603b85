package com.velleza.android.ui.adhkar;

/**
 * The description field changed.
 */
public final class MyAdhkarDescriptionChangedEvent extends MyAdhkarFieldEvent {
}
