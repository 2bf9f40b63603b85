/*
 * Holds one shared composable lambda for a lazy-list item, built once when the class loads, that
 * passes its LazyItemScope, Composer and change flags to
 * AnnouncementPermitSpacerItem.INSTANCE.render and returns Unit.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AnnouncementPermitFormSingletons {
    /**
     * Because the field is static final, every list that adds this item reuses the same lambda
     * instance rather than building a new one on each composition.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda spacerItem = ComposableLambdaKt.composableLambdaInstance(-363826901, false,
            (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { AnnouncementPermitSpacerItem.INSTANCE.render(scope, composer, changed); return kotlin.Unit.INSTANCE; });
}
