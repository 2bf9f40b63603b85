/*
 * Calls LicenseAttachmentView again with every argument captured at construction, as a function of
 * composer and flags. The first changed word gets its low bit set before updateChangedFlags, the
 * second goes through updateChangedFlags as it is, and the default mask is passed on unchanged.
 * The flags argument is unboxed but not used.
 */
package com.velleza.android.ui.hajjoperator.renewalform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LicenseAttachmentViewContent implements Function2 {
    public final LicenseAttachment attachment;
    public final boolean required;
    /**
     * May be null; it is forwarded exactly as stored.
     */
    public final Integer errorMessage;
    public final AttachmentValidation validationResult;
    public final RenewalFormMode uploadState;
    public final Function1 onSelect;
    public final Function1 onRemove;
    public final Function1 onView;
    public final Function1 onReplace;
    public final Function1 onUriChange;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function1 onFieldChange;
    /**
     * Changed flags for the first group of parameters; for example 8 reaches LicenseAttachmentView
     * as updateChangedFlags(9).
     */
    public final int changedBits;
    /**
     * Changed flags for the remaining parameters, passed on without forcing the low bit.
     */
    public final int changedBits1;
    /**
     * Mask of the parameters left at their defaults, handed over untouched.
     */
    public final int defaultBits;

    public LicenseAttachmentViewContent(LicenseAttachment attachment, boolean required, Integer errorMessage, AttachmentValidation validationResult, RenewalFormMode uploadState, Function1 onSelect, Function1 onRemove, Function1 onView, Function1 onReplace, Function1 onUriChange, Function0 onCancel, Function0 onConfirm, Function1 onFieldChange, int changedBits, int changedBits1, int defaultBits) {
        this.attachment = attachment;
        this.required = required;
        this.errorMessage = errorMessage;
        this.validationResult = validationResult;
        this.uploadState = uploadState;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onView = onView;
        this.onReplace = onReplace;
        this.onUriChange = onUriChange;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onFieldChange = onFieldChange;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        int i = this.changedBits;
        int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits1);
        LicenseAttachmentViewKt.LicenseAttachmentView(this.attachment, this.required, this.errorMessage, this.validationResult, this.uploadState, this.onSelect, this.onRemove, this.onView, this.onReplace, this.onUriChange, this.onCancel, this.onConfirm, this.onFieldChange, composer2, changed, changed2, this.defaultBits);
        return Unit.INSTANCE;
    }
}
