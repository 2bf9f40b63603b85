/*
 * Creates three composable lambda singletons once, at class load, each wrapping the item of a
 * spacer object. Each call passes its own int key, the tracked flag false, and the block to wrap,
 * so readers get the same wrapper instance every time.
 */
package com.velleza.android.ui.hajjoperator;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Cached composable lambdas of the Hajj operator dashboard screen.
 */
public abstract class HajjOperatorComposables {

    public static final ComposableLambda branchesTopSpacer;

    public static final ComposableLambda branchesHeaderSpacer;

    public static final ComposableLambda branchesBottomSpacer;

    static {
        // The three keys differ from one another, which keeps the wrappers distinct to Compose.
        branchesTopSpacer = ComposableLambdaKt.composableLambdaInstance(
                1025743433,
                false,
                BranchesTopSpacer.item);

        branchesHeaderSpacer = ComposableLambdaKt.composableLambdaInstance(
                -203837935,
                false,
                BranchesHeaderSpacer.item);

        branchesBottomSpacer = ComposableLambdaKt.composableLambdaInstance(
                569204016,
                false,
                BranchesBottomSpacer.item);
    }
}
