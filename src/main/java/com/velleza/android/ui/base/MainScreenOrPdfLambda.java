/*
 * Replays MainScreen or PdfPreviewLocal; the constructor used decides which. $content holds the
 * MainViewModel or the Uri, and the boolean $onDismiss is passed first to MainScreen but second to
 * PdfPreviewLocal. Both calls get $$changed with bit 0 set through updateChangedFlags, and
 * $$changed1 as captured.
 */
package com.velleza.android.ui.base;

import android.net.Uri;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.preview.PdfViewKt;

public final class MainScreenOrPdfLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;
    public final int $$changed;
    public final int $$changed1;
    /**
     * Typed Object because it holds either value; invoke casts it to MainViewModel for variant 0
     * and to Uri otherwise.
     */
    public final Object $content;
    public final boolean $onDismiss;

    public MainScreenOrPdfLambda(boolean z, MainViewModel mainViewModel, int changed, int changed1) {
        this.variant = 0;
        this.$onDismiss = z;
        this.$content = mainViewModel;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    /**
     * Variant 1 is the local PDF preview.
     */
    public MainScreenOrPdfLambda(Uri uri, boolean z, int changed, int changed1) {
        this.variant = 1;
        this.$content = uri;
        this.$onDismiss = z;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                ((Integer) changedObj).intValue();
                MainScreenKt.MainScreen(this.$onDismiss, (MainViewModel) this.$content, (Composer) composerObj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) changedObj).intValue();
                PdfViewKt.PdfPreviewLocal((Uri) this.$content, this.$onDismiss, (Composer) composerObj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
