/*
 * Wraps one of three search-field composables as a Function2 so it can be called with a Composer
 * and an Integer. kind 0 uses SearchPageKt.SearchField, kind 1 uses
 * SearchPageKt.MasjidNumberField, and any other kind uses SearchScreenKtKt.SearchField. Every kind
 * passes the same arguments in the same order: modifier, label, the onBack function, the
 * FocusRequester held in listState, and the two flag words, adjusting only changed.
 */
package com.velleza.android.ui.mosquefeedback;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.velleza.android.ui.search.SearchScreenKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.focus.FocusRequester;

public final class SearchComposableLambda implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final Function1 onBack;
    public final FocusRequester listState;
    public final int changed;
    /**
     * Handed over untouched as the callee's second flag word; only changed is adjusted before the
     * call.
     */
    public final int changedBits;
    public final int kind;

    public SearchComposableLambda(Modifier modifier, String label, Function1 onBack, FocusRequester listState, int changed, int changedBits, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.label = label;
        this.onBack = onBack;
        this.listState = listState;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // changed passes through updateChangedFlags with bit 0 set, as in the
        // page lambdas in FeedbackPageContent.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                SearchPageKt.SearchField(modifier, label, onBack, listState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedBits);
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                SearchPageKt.MasjidNumberField(modifier, label, onBack, listState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedBits);
                return Unit.INSTANCE;
            }

            // Every kind other than 0 and 1, negatives included, draws the search screen's field.
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                SearchScreenKtKt.SearchField(modifier, label, onBack, listState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedBits);
                return Unit.INSTANCE;
            }
        }
    }
}
