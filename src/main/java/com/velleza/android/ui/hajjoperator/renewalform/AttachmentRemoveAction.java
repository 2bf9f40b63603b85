/*
 * Runs one of two removal actions chosen by kind. Kind 0 treats target as the form view model and
 * source as a LicenseAttachment, and drops a closable attachment from both the form state and the
 * validation slot at index. Any other kind treats target as a callback that is given the index,
 * and source as a boolean state that is then set to false.
 */
package com.velleza.android.ui.hajjoperator.renewalform;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AttachmentRemoveAction implements Function0 {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object source;

    public AttachmentRemoveAction(Object target, int index, Object source, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                LicenseRenewalViewModel licenseRenewalViewModel = (LicenseRenewalViewModel) this.target;
                MutableStateFlow mutableStateFlow = licenseRenewalViewModel.getUiStateFlow();
                LicenseAttachment attachment = (LicenseAttachment) this.source;
                // Only closable attachments are dropped from the form state and from the upload slots
                if (attachment.isClosable()) {
                    List currentAttachments = ((RegistrationType) mutableStateFlow.getValue()).getAttachments();
                    // Works on a copy, or on an empty list when the state holds none, so the list
                    // inside the current state is not changed in place; remove drops only the
                    // first equal entry.
                    List arrayList = currentAttachments != null ? CollectionsKt.toMutableList((Collection) currentAttachments) : new ArrayList();
                    arrayList.remove(attachment);
                    mutableStateFlow.setValue(((RegistrationType) mutableStateFlow.getValue()).withAttachments(arrayList));
                    LicenseRenewalValidation licenseRenewalValidation = licenseRenewalViewModel.getAttachments();
                    ((AttachmentValidation) licenseRenewalValidation.getAttachments().get(this.index)).getAttachmentLocal().setValue(null);
                    licenseRenewalValidation.getAttachments().remove(this.index);
                }
                return unit;
            default:
                // For example, index 3 is boxed and passed to the callback before the state flips
                // to false.
                Integer index = this.index;
                ((Function1) this.target).invoke(index);
                ((MutableState) this.source).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
