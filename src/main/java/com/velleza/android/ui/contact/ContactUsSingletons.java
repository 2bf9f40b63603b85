/*
 * Holds three lazy-list item bodies as static ComposableLambda instances. They are built once when
 * the class initialises and shared by every composition that uses them. Each body forwards the
 * item scope, Composer and flags to the invoke of a singleton item object and returns Unit.
 */
package com.velleza.android.ui.contact;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ContactUsSingletons {

    /**
     * Each instance has its own fixed integer key. false creates it untracked, which fits a body
     * that captures nothing.
     */
    public static final ComposableLambda mysteryShopperLogoItem = ComposableLambdaKt.composableLambdaInstance(-776847212, false,
            (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (s, c, k) -> { MysteryShopperLogoItem.INSTANCE.invoke(s, c, k); return kotlin.Unit.INSTANCE; });
    public static final ComposableLambda partnerLogoItem = ComposableLambdaKt.composableLambdaInstance(733174613, false,
            (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (s, c, k) -> { PartnerLogoItem.INSTANCE.invoke(s, c, k); return kotlin.Unit.INSTANCE; });
    public static final ComposableLambda bottomSpacer = ComposableLambdaKt.composableLambdaInstance(-2051770858, false,
            (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (s, c, k) -> { ContactUsBottomSpacer.INSTANCE.invoke(s, c, k); return kotlin.Unit.INSTANCE; });
}
