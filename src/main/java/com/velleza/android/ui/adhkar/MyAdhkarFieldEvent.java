package com.velleza.android.ui.adhkar;

/**
 * Common supertype of the my-adhkar form field events. It declares no members.
 */
public abstract class MyAdhkarFieldEvent {
}
