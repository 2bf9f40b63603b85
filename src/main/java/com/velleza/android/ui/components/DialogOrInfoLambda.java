/*
 * Repeats either TermsDialog or UserInfoKeyValue with a new composer, chosen by kind. text is
 * always the first argument. The stored changed goes in with bit 0 set, so a stored 0 becomes 1.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.Composer;

/**
 * Kind 0 needs content to be an kotlin.jvm.functions.Function0, and other kinds need a String. No mask is kept because
 * neither call takes one.
 */
public final class DialogOrInfoLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final Object content;
    public final int changed;
    public final int kind;

    /**
     * The parameter order is changed, kind, content, text, which differs from the order of the
     * fields, so callers must pass kind second.
     */
    public DialogOrInfoLambda(int changed, int kind, Object content, String text) {
        this.kind = kind;
        this.text = text;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TermsDialogKt.TermsDialog(this.text, (kotlin.jvm.functions.Function0) this.content, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UserInfoKeyValueKt.UserInfoKeyValue(this.text, (String) this.content, composer, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
