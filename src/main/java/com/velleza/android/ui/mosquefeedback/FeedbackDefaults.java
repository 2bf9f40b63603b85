package com.velleza.android.ui.mosquefeedback;

import kotlin.collections.EmptyList;

public abstract class FeedbackDefaults {
    public static final MosqueFeedbackForm emptyState = new MosqueFeedbackForm(
        EmptyList.INSTANCE,
        EmptyList.INSTANCE,
        EmptyList.INSTANCE,
        EmptyList.INSTANCE,
        EmptyList.INSTANCE
    );
    /**
     * One shared input instance for all users of this class; anything written to its state is seen
     * by every reader.
     */
    public static final MosqueFeedbackInput stateHolder = new MosqueFeedbackInput();
}
