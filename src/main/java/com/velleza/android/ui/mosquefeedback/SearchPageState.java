package com.velleza.android.ui.mosquefeedback;

/**
 * Marker subclass with no members; only its type tells it apart.
 */
public final class SearchPageState extends FeedbackState {
}
