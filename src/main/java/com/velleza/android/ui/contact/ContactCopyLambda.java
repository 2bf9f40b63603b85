/*
 * Copies one contact detail of a Master.Branch to the clipboard when invoked with an Offset, which
 * is not read, and then shows a short toast with the captured message. classId picks the field: 0
 * is telephone and 1 is email, each replaced by a fixed fallback string when blank. 2 is address,
 * 3 is telephone and 4 or more is fax, and these three are copied as they are. The copied text is
 * wrapped in an AnnotatedString with empty span lists, so the clipboard receives plain text.
 */
package com.velleza.android.ui.contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.AndroidClipboardManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import com.velleza.android.data.entities.Master;

public final class ContactCopyLambda implements Function1<Offset, Unit> {
    public final int classId;
    /**
     * Cast to AndroidClipboardManager in every branch, so any other ClipboardManager
     * implementation ends in a ClassCastException when the handler runs.
     */
    public final ClipboardManager clipboardManager;
    public final Master.Branch branch;
    public final Context context;
    public final String message;

    public ContactCopyLambda(ClipboardManager clipboardManager, Master.Branch branch, Context context, String str, int i) {
        this.classId = i;
        this.clipboardManager = clipboardManager;
        this.branch = branch;
        this.context = context;
        this.message = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Offset obj) {
        int i = this.classId;
        Offset offset = (Offset) obj;
        switch (i) {
            case 0:
                String no = this.branch.getTelephone();
                // isBlank treats empty and whitespace-only values alike, so a number made only of
                // spaces also gets the fallback.
                if (StringsKt.isBlank(no)) {
                    no = "80012345";
                }
                AnnotatedString annotatedString = new AnnotatedString(no, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                ((AndroidClipboardManager) this.clipboardManager).setText(annotatedString);
                // A duration of 0 is Toast.LENGTH_SHORT. The toast shows the captured message, not
                // the copied value.
                Toast.makeText(this.context, this.message, 0).show();
                return Unit.INSTANCE;
            case 1:
                String email = this.branch.getEmail();
                if (StringsKt.isBlank(email)) {
                    email = "info@contact.example";
                }
                AnnotatedString annotatedString2 = new AnnotatedString(email, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                ((AndroidClipboardManager) this.clipboardManager).setText(annotatedString2);
                Toast.makeText(this.context, this.message, 0).show();
                return Unit.INSTANCE;
            case 2:
                Master.Branch branch = this.branch;
                AnnotatedString annotatedString3 = new AnnotatedString(branch.getAddress(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                ((AndroidClipboardManager) this.clipboardManager).setText(annotatedString3);
                Toast.makeText(this.context, this.message, 0).show();
                return Unit.INSTANCE;
            // Same field as case 0 but without the blank fallback, so an empty telephone copies
            // empty text.
            case 3:
                Master.Branch branch2 = this.branch;
                AnnotatedString annotatedString4 = new AnnotatedString(branch2.getTelephone(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                ((AndroidClipboardManager) this.clipboardManager).setText(annotatedString4);
                Toast.makeText(this.context, this.message, 0).show();
                return Unit.INSTANCE;
            // Covers classId 4 and every value outside 0 to 3.
            default:
                Master.Branch branch3 = this.branch;
                AnnotatedString annotatedString5 = new AnnotatedString(branch3.getFax(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                ((AndroidClipboardManager) this.clipboardManager).setText(annotatedString5);
                Toast.makeText(this.context, this.message, 0).show();
                return Unit.INSTANCE;
        }
    }
}
