package com.velleza.android.ui.base;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.hajj.card.HajjCardScreenKt;
import com.velleza.android.ui.hajj.card.employeeCard.EmployeeHajCardScreenKt;

/**
 * Restart lambda for the back-only top bar and the card back web views;
 * {@code screenId} selects which composable is invoked again.
 */
public final class BackBarLambda implements f8.p_2 {

    public final int changedFlags;
    public final int defaultFlags;
    public final int screenId;
    public final f8.a_2 onBack;
    public final V.q_2 modifier;
    public final String title;

    /**
     * Fixed to case 0. avg is stored as title, compose as changedFlags and commonPdfChangedFlags
     * as defaultFlags.
     */
    public BackBarLambda(f8.a_2 onBack, V.q_2 modifier, String avg, int compose, int commonPdfChangedFlags) {
        this.screenId = 0;
        this.onBack = onBack;
        this.modifier = modifier;
        this.title = avg;
        this.changedFlags = compose;
        this.defaultFlags = commonPdfChangedFlags;
    }

    /**
     * Stores the same fields as the other constructor, but takes title first and a caller-chosen
     * screenId. 1 selects the Hajj card web view, and any other non-zero value selects the
     * employee card one.
     */
    public BackBarLambda(String avg, V.q_2 modifier, f8.a_2 onBack, int compose, int commonPdfChangedFlags, int screenId) {
        this.screenId = screenId;
        this.title = avg;
        this.modifier = modifier;
        this.onBack = onBack;
        this.changedFlags = compose;
        this.defaultFlags = commonPdfChangedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // BackOnlyTopBar takes onBack first, while both CardBackWebView calls take title first.
        switch (screenId) {
            case 0: {
                AwqafTopBarKt.BackOnlyTopBar(onBack, modifier, title, composer, androidx.compose.runtime.e_2.z(changedFlags | 1), defaultFlags);
                break;
            }
            case 1: {
                HajjCardScreenKt.CardBackWebView(title, modifier, onBack, composer, androidx.compose.runtime.e_2.z(changedFlags | 1), defaultFlags);
                break;
            }
            default: {
                EmployeeHajCardScreenKt.CardBackWebView(title, modifier, onBack, composer, androidx.compose.runtime.e_2.z(changedFlags | 1), defaultFlags);
                break;
            }
        }
        return Q7.E_2.a;
    }
}
