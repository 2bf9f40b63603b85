/*
 * Keeps three shared lambdas for the main screen: its logo, map icon and chatbot icon. Each is
 * built once at class load and reused on every call, so a parameter receiving one compares equal
 * across compositions.
 */
package com.velleza.android.ui.base;

public abstract class MainScreenSingletons {
    /**
     * The integer passed first is the key that identifies this lambda, and false is the tracked
     * flag.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda logo =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -379071211, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { MainScreenLogoKt.MainScreenLogo(composer, changed); return kotlin.Unit.INSTANCE; });
    /**
     * Forwards the Composer and changed flags to the map icon composable unchanged.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda mapIcon =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -1129314818, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { MainScreenMapIconKt.MainScreenMapIcon(composer, changed); return kotlin.Unit.INSTANCE; });
    /**
     * Same pattern for the chatbot icon, and it returns Unit.INSTANCE to satisfy Function2.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda chatBotIcon =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            580207591, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { MainScreenChatBotIconKt.MainScreenChatBotIcon(composer, changed); return kotlin.Unit.INSTANCE; });
}
