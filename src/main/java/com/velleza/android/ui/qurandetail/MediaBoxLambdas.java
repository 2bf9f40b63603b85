/*
 * Three untracked ComposableLambda singletons for the media box icons, each built once when the
 * class loads. Each one wraps the content of its icon object under its own fixed composition key.
 */
package com.velleza.android.ui.qurandetail;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MediaBoxLambdas {

    public static final ComposableLambda settingsIcon = ComposableLambdaKt.composableLambdaInstance(150260620, false, MediaBoxSettingsIcon.INSTANCE.getContent());
    public static final ComposableLambda bookmarksIcon = ComposableLambdaKt.composableLambdaInstance(-1545762739, false, MediaBoxBookmarksIcon.INSTANCE.getContent());
    public static final ComposableLambda editIcon = ComposableLambdaKt.composableLambdaInstance(1053181198, false, MediaBoxEditIcon.INSTANCE.getContent());
}
