/*
 * Holds two shared static defaults: an InnovativePlatformFormMaster whose five list arguments are
 * all empty, and one InnovativePlatformInput instance created once at class load.
 */
package com.velleza.android.ui.mosquefeedback;

import kotlin.collections.EmptyList;

public abstract class FeedbackDefaults {
    public static final InnovativePlatformFormMaster emptyState = new InnovativePlatformFormMaster(
        EmptyList.INSTANCE,
        EmptyList.INSTANCE,
        EmptyList.INSTANCE,
        EmptyList.INSTANCE,
        EmptyList.INSTANCE
    );
    public static final InnovativePlatformInput stateHolder = new InnovativePlatformInput();
}
