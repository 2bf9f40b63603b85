package com.velleza.android.ui.fatwa;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FatwaInfoCardLambda implements Function2 {
    public final String bodyText;
    public final int changedBits;
    public final int defaultBits;
    public final String dateText;
    public final androidx.compose.ui.Modifier fatwaModel;
    public final boolean isExpanded;
    public final Function1 onClick;
    public final Function1 onShare;
    public final String sourceText;
    public final String subtitle;
    public final String title;

    /**
     * The argument order is five strings, the flag, the object, onClick, onShare, then the two bit
     * fields. invoke forwards them in this order.
     */
    public FatwaInfoCardLambda(String str, String str2, String str3, String str4, String str5, boolean z, androidx.compose.ui.Modifier modifier, Function1 function1, Function1 function12, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.bodyText = str3;
        this.dateText = str4;
        this.sourceText = str5;
        this.isExpanded = z;
        this.fatwaModel = modifier;
        this.onClick = function1;
        this.onShare = function12;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit of changedBits is forced on; defaultBits is forwarded unchanged.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        FatwaArchiveScreenKt.FatwaInfoCard(this.title, this.subtitle, this.bodyText, this.dateText, this.sourceText, this.isExpanded, this.fatwaModel, this.onClick, this.onShare, composer, changed, this.defaultBits);
        return Unit.INSTANCE;
    }
}
