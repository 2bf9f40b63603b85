/*
 * Restart lambda shared by five composables. The kind value picks which one is re-entered and what
 * type the untyped content field must hold. Kind 0 and the default branch draw receipt content
 * from a Donation or PaymentService response, and both OR bit 0 into changed before
 * updateChangedFlags. Kinds 1 to 3 draw a mosque lecture item, a PDF view or an alarm time item,
 * and pass changed through as stored. If kind and content type do not match, invoke fails with
 * ClassCastException.
 */
package com.velleza.android.ui.home.donation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velleza.android.data.entities.Donation;
import com.velleza.android.data.entities.PaymentService;
import com.velleza.android.data.entities.Preaching;
import com.velleza.android.ui.preaching.PreachingScreenKt;
import com.velleza.android.ui.preview.PdfViewKt;
import com.velleza.android.ui.settings.PrayerSettingsKt;
import com.velleza.android.ui.studentportal.feelist.StudentPaymentScreenKt;
import com.rizzi.bouquet.VerticalPdfReaderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DonationContent implements Function2 {
    public final int kind;
    public final Object content;
    public final boolean enabled;
    public final int changed;

    /**
     * The two constructors differ only in the position of content and enabled, and both fill the
     * same four fields.
     */
    public DonationContent(Object content, boolean enabled, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.enabled = enabled;
        this.changed = changed;
    }

    public DonationContent(boolean enabled, Object content, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer value = (Integer) changedArg;
        switch (kind) {
            case 0:
                value.getClass();
                // Only this branch and the default branch adjust the flags; kinds 1 to 3 hand the
                // raw changed value on, so edits to one branch do not carry over to the others.
                DonationPaymentScreenKt.ReceiptContent(this.enabled, (Donation.UpdatePaymentResponse) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                value.getClass();
                PreachingScreenKt.PreachingItemWithChanged((Preaching.MosqueLecture) this.content, this.enabled, composer, this.changed);
                return Unit.INSTANCE;
            case 2:
                value.getClass();
                PdfViewKt.renderPdfView((VerticalPdfReaderState) this.content, this.enabled, composer, this.changed);
                return Unit.INSTANCE;
            case 3:
                value.getClass();
                PrayerSettingsKt.recomposeAlarmTimeItem((String) this.content, this.enabled, composer, this.changed);
                return Unit.INSTANCE;
            default:
                value.getClass();
                // Any kind outside 0 to 3 lands here, so content must then be a
                // PaymentService.PaymentResponse.
                StudentPaymentScreenKt.ReceiptContent(this.enabled, (PaymentService.PaymentResponse) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
