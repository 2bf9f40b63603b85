/*
 * Common abstract base, with no members, for the page-state marker subtypes.
 */
package com.velleza.android.ui.mosquefeedback;

public abstract class FeedbackState {
}
