/*
 * Marks the details page as a concrete FeedbackState subtype with no members.
 */
package com.velleza.android.ui.mosquefeedback;

public final class DetailsPageState extends FeedbackState {
}
