package com.velleza.android.ui.hajj.card;

import Q7.E_2;
import androidx.compose.runtime.Composer;
import com.velleza.android.ui.hajj.card.employeeCard.EmployeeHajCardScreenKt;
import com.velleza.android.ui.preview.PreviewActionKt;
import f8.a_2;
import f8.p_2;

/**
 * Calls one of three composables; payload must suit the one its variant picks.
 */
public final class HajjCardContent implements p_2 {
    public final int variant;
    public final Object payload;
    public final String text;
    public final a_2 onAction;
    public final int changed;

    public HajjCardContent(final Object payload, final String text, final a_2 onAction, final int changed, final int variant) {
        this.variant = variant;
        this.payload = payload;
        this.text = text;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer currentComposer = (Composer) composer;
        switch (this.variant) {
            case 0:
                {
                    HajjCardScreenKt.CardActionButton(this.payload, this.text, this.onAction, currentComposer, this.changed);
                    return E_2.a;
                }
            case 1:
                {
                    EmployeeHajCardScreenKt.CardActionButton(this.payload, this.text, this.onAction, currentComposer, this.changed);
                    return E_2.a;
                }
            default:
                {
                    // Only this case sets bit 0 before z, so a changed value of 6 becomes 7.
                    int updatedChanged = androidx.compose.runtime.e_2.z(this.changed | 1);
                    PreviewActionKt.PreviewAction(this.payload, this.text, this.onAction, currentComposer, updatedChanged);
                    return E_2.a;
                }
        }
    }
}
