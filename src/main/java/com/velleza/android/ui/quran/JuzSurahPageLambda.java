/*
 * Restart callback holding one surah item and its change handler, which on invocation re-runs one
 * of two item composables with the given composer. classId picks the composable, and the stored
 * flags, not the incoming changed value, are what get passed on.
 */
package com.velleza.android.ui.quran;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JuzSurahPageLambda implements Function2 {
    public final int $changedSafe;
    public final int classId;
    public final QuranSurah surah;
    public final Function1 onItemChange;

    /**
     * The parameter named juz is stored in surah; classId 0 selects the JuzPageKt branch and any
     * other value the SurahPageKt one.
     */
    public JuzSurahPageLambda(QuranSurah juz, Function1 onItemChange, int changedSafe, int classId) {
        this.classId = classId;
        this.surah = juz;
        this.onItemChange = onItemChange;
        this.$changedSafe = changedSafe;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        Function1 onItemChange = this.onItemChange;
        switch (classId) {
            case 0:
                // The stored flags get the low bit set here, like
                // PreviewContentLambda.
                JuzPageKt.updateSurahItem(this.surah, onItemChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changedSafe | 1));
                return Unit.INSTANCE;
            default:
                SurahPageKt.SurahItemChanged(this.surah, onItemChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changedSafe | 1));
                return Unit.INSTANCE;
        }
    }
}
