/*
 * Implements many small callbacks as one Function1 whose behaviour is fixed by caseIndex: each
 * invoke call runs the branch for that index, casts the untyped argument to what that branch
 * needs, and returns the branch's value. The branches fall into groups: constant results, WebView
 * setting tweaks, LazyListScope item builders and AnimatedContent transition specs. An argument of
 * the wrong type for the chosen index throws ClassCastException at the cast, while the Unit
 * branches ignore the argument entirely.
 */
package com.velleza.android.ui.hajjoperator.renewalform

import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.lazy.LazyListScope
import com.velleza.android.ui.mediacenter.SocialMediaPageLambdas
import com.velleza.android.ui.mediacenter.SocialMediaPageTopSpacer
import com.velleza.android.ui.mediacenter.SocialMediaInstagramItem
import com.velleza.android.ui.mediacenter.SocialMediaSpacerAfterInstagram
import com.velleza.android.ui.mediacenter.SocialMediaYoutubeItem
import com.velleza.android.ui.mediacenter.SocialMediaSpacerAfterYoutube
import com.velleza.android.ui.mediacenter.SocialMediaTwitterItem
import com.velleza.android.ui.mediacenter.SocialMediaSpacerAfterTwitter
import com.velleza.android.ui.mediacenter.SocialMediaFacebookItem
import com.velleza.android.ui.mediacenter.SocialMediaPageBottomSpacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.notifications.NotificationComposables

// Small lambdas of several screens, chosen by caseIndex.
class RenewalFormLambda(val caseIndex: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (caseIndex) {
        // Indexes 0 to 2 ignore p and return a one-character newline string.
        0 -> "\n"
        1 -> "\n"
        2 -> "\n"
        3 -> {
            // WebView branches only change the view's settings and return Unit; this one enables
            // both JavaScript and DOM storage.
            val view = p as WebView
            view.settings.javaScriptEnabled = true
            view.settings.domStorageEnabled = true
            Unit
        }
        4 -> Unit
        5 -> {
            val view = p as WebView
            view.settings.javaScriptEnabled = true
            Unit
        }
        6 -> Unit
        7 -> {
            val view = p as WebView
            view.settings.javaScriptEnabled = true
            Unit
        }
        8 -> Unit
        9 -> {
            // Adds nine items in fixed order, alternating the social media entries with the
            // spacers between them, from the top spacer to the bottom spacer.
            val scope = p as LazyListScope
            scope.item(content = SocialMediaPageTopSpacer)
            scope.item(content = SocialMediaInstagramItem)
            scope.item(content = SocialMediaSpacerAfterInstagram)
            scope.item(content = SocialMediaYoutubeItem)
            scope.item(content = SocialMediaSpacerAfterYoutube)
            scope.item(content = SocialMediaTwitterItem)
            scope.item(content = SocialMediaSpacerAfterTwitter)
            scope.item(content = SocialMediaFacebookItem)
            scope.item(content = SocialMediaPageBottomSpacer)
            Unit
        }
        10 -> Unit
        11 -> Unit
        12 -> Unit
        13 -> {
            val scope = p as LazyListScope
            // Adds exactly seven items, each drawn by notificationItem with its position 0 to 6.
            scope.items(7, itemContent = NotificationComposables.notificationItem as @Composable LazyItemScope.(Int) -> Unit)
            Unit
        }
        14 -> Unit
        15 -> Unit
        // The only branch returning a Boolean: true, regardless of p.
        16 -> true
        17 -> Unit
        18 -> {
            val view = p as WebView
            view.settings.javaScriptEnabled = true
            view.settings.domStorageEnabled = true
            Unit
        }
        19 -> {
            val view = p as WebView
            view.settings.javaScriptEnabled = true
            view.settings.domStorageEnabled = true
            // Unlike the other WebView branches, this one also sets LOAD_CACHE_ELSE_NETWORK, which
            // serves cached pages even when expired and goes to the network only when nothing is
            // cached.
            view.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            Unit
        }
        20 -> Unit
        21 -> Unit
        22 -> Unit
        23 -> Unit
        24 -> Unit
        25 -> {
            val view = p as WebView
            view.settings.javaScriptEnabled = true
            Unit
        }
        26 -> {
            val view = p as WebView
            view.settings.javaScriptEnabled = true
            view.settings.domStorageEnabled = true
            Unit
        }
        27 -> Unit
        28 -> {
            val scope = p as AnimatedContentTransitionScope<String>
            // Direction comes from comparing states: a larger target slides in from the right edge
            // (offset width) while the old content exits left (offset -width); otherwise the
            // mirror image plays. For String states the comparison is lexicographic, so "b" after
            // "a" moves forward.
            val transform = if (scope.targetState > scope.initialState) {
                (slideInHorizontally { width -> width } + fadeIn())
                    .togetherWith(slideOutHorizontally { width -> -width } + fadeOut())
            } else {
                (slideInHorizontally { width -> -width } + fadeIn())
                    .togetherWith(slideOutHorizontally { width -> width } + fadeOut())
            }
            // SizeTransform with clip = true clips content to the animating bounds while the
            // container resizes between the two states.
            with(scope) { transform using SizeTransform(clip = true) }
        }
        else -> {
            // Any index not listed above, including negatives and values above 28, reaches this
            // Double-state version of the same transition, where 2.0 after 1.0 counts as forward.
            val scope = p as AnimatedContentTransitionScope<Double>
            val transform = if (scope.targetState > scope.initialState) {
                (slideInHorizontally { width -> width } + fadeIn())
                    .togetherWith(slideOutHorizontally { width -> -width } + fadeOut())
            } else {
                (slideInHorizontally { width -> -width } + fadeIn())
                    .togetherWith(slideOutHorizontally { width -> width } + fadeOut())
            }
            with(scope) { transform using SizeTransform(clip = true) }
        }
    }
}
