package com.velleza.android.ui.hajjoperator.announcementpermit.issue;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AnnouncementPermitFormSingletons {
    /**
     * Created once at class load, so every caller shares this single lambda instance.
     */
    public static final S.a_2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-363826901, false,
            ComposableSingletons$AnnouncementPermitFormKt$lambda_1$1.INSTANCE);
}
