/*
 * Content call for a card action button: invoke runs one of three composables with the captured
 * payload, text and onAction. Variant 0 selects HajjCardScreenKt, 1 selects
 * EmployeeHajCardScreenKt, and any other value selects PreviewAction. The flags it passes on come
 * from the stored changed value, not from the second invoke argument, which is never read.
 */
package com.velleza.android.ui.hajj.card;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import com.velleza.android.ui.hajj.card.employeeCard.EmployeeHajCardScreenKt;
import com.velleza.android.ui.preview.PreviewActionKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HajjCardContent implements Function2 {
    public final int variant;
    public final Object payload;
    public final String text;
    public final Function0 onAction;
    public final int changed;

    public HajjCardContent(final Object payload, final String text, final Function0 onAction, final int changed, final int variant) {
        this.variant = variant;
        this.payload = payload;
        this.text = text;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer currentComposer = (Composer) composer;
        switch (this.variant) {
            case 0:
                {
                    // The same three captured values reach each target in the same order, so the
                    // variants differ only in which composable draws them.
                    HajjCardScreenKt.CardActionButton(this.payload, this.text, this.onAction, currentComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    EmployeeHajCardScreenKt.CardActionButton(this.payload, this.text, this.onAction, currentComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every case sets bit 0 before z, so a changed value of 6 becomes 7.
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    PreviewActionKt.PreviewAction(this.payload, this.text, this.onAction, currentComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
