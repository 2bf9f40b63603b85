/*
 * Memberless final FeedbackState subtype that stands for the request page.
 */
package com.velleza.android.ui.mosquefeedback;

public final class RequestPageState extends FeedbackState {
}
