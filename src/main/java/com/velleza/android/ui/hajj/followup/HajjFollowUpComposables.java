/*
 * Holds two composable lambda singletons, created once when the class loads. Each wraps a lambda
 * from another file under a fixed key, with tracking turned off.
 */
package com.velleza.android.ui.hajj.followup;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HajjFollowUpComposables {

   public static final ComposableLambda itemSpacer = ComposableLambdaKt.composableLambdaInstance(-2123102714, false,
         FollowUpItemSpacerKt.getFollowUpItemSpacer());

   public static final ComposableLambda infoIcon = ComposableLambdaKt.composableLambdaInstance(-424863975, false,
         FollowUpInfoIconKt.getFollowUpInfoIcon());
}
