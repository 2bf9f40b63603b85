/*
 * Holds the ComposableLambda singletons that make up the social media page, created once at class
 * load so recomposition reuses them. They are declared as a top spacer, then four network items
 * with a spacer after each of the first three, and a bottom spacer.
 */
package com.velleza.android.ui.mediacenter;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Cached composable lambdas for the social media page.
public abstract class SocialMediaPageLambdas {

    /**
     * The integer argument keys this lambda in the composition and false creates it untracked.
     * Every field in this class follows the same pattern with its own key.
     */
    public static final ComposableLambda topSpacer = ComposableLambdaKt.composableLambdaInstance(930801433, false, SocialMediaPageTopSpacerKt.getSocialMediaPageTopSpacer());

    public static final ComposableLambda instagramItem = ComposableLambdaKt.composableLambdaInstance(-1557038270, false, SocialMediaInstagramItemKt.getSocialMediaInstagramItem());

    /**
     * This is one of three middle spacers, each declared right after the item it follows.
     */
    public static final ComposableLambda spacerAfterInstagram = ComposableLambdaKt.composableLambdaInstance(-507169055, false, SocialMediaSpacerAfterInstagramKt.getSocialMediaSpacerAfterInstagram());

    public static final ComposableLambda youtubeItem = ComposableLambdaKt.composableLambdaInstance(542700160, false, SocialMediaYoutubeItemKt.getSocialMediaYoutubeItem());

    public static final ComposableLambda spacerAfterYoutube = ComposableLambdaKt.composableLambdaInstance(1592569375, false, SocialMediaSpacerAfterYoutubeKt.getSocialMediaSpacerAfterYoutube());

    public static final ComposableLambda twitterItem = ComposableLambdaKt.composableLambdaInstance(-1652528706, false, SocialMediaTwitterItemKt.getSocialMediaTwitterItem());

    public static final ComposableLambda spacerAfterTwitter = ComposableLambdaKt.composableLambdaInstance(-602659491, false, SocialMediaSpacerAfterTwitterKt.getSocialMediaSpacerAfterTwitter());

    public static final ComposableLambda facebookItem = ComposableLambdaKt.composableLambdaInstance(447209724, false, SocialMediaFacebookItemKt.getSocialMediaFacebookItem());

    public static final ComposableLambda bottomSpacer = ComposableLambdaKt.composableLambdaInstance(1497078939, false, SocialMediaPageBottomSpacerKt.getSocialMediaPageBottomSpacer());
}
