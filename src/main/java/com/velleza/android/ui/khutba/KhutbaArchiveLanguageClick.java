/*
 * Click handler for one khutba archive entry: it builds a detail route from the entry's id plus a
 * language name chosen by kind, and hands that route to the onLanguageSelected callback. kind is
 * fixed at construction, so each instance always requests the same language.
 */
package com.velleza.android.ui.khutba;

import kotlin.Unit;

import com.velleza.android.data.entities.Khutba;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KhutbaArchiveLanguageClick implements Function0 {
    public final Khutba.KhutbaArchive archive;
    public final int kind;
    public final Function1 onLanguageSelected;

    public KhutbaArchiveLanguageClick(Function1 function1, Khutba.KhutbaArchive khutbaArchive, int n) {
        this.kind = n;
        this.onLanguageSelected = function1;
        this.archive = khutbaArchive;
    }

    @Override
    public final Object invoke() {
        // The kind selects which language variant of the khutba is requested
        switch (this.kind) {
            case 0: {
                // Kind 0 passes an empty language string, while kinds 1 and 2 pass Arabic and
                // English.
                String link = KhutbaArchivePageKt.buildKhutbaDetailRoute(this.archive.getKhutbaId(), "");
                this.onLanguageSelected.invoke(link);
                return Unit.INSTANCE;
            }
            case 1: {
                String link = KhutbaArchivePageKt.buildKhutbaDetailRoute(this.archive.getKhutbaId(), "Arabic");
                this.onLanguageSelected.invoke(link);
                return Unit.INSTANCE;
            }
            case 2: {
                String link = KhutbaArchivePageKt.buildKhutbaDetailRoute(this.archive.getKhutbaId(), "English");
                this.onLanguageSelected.invoke(link);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2, negatives included, falls through to Urdu; for
            // example kind 5 requests Urdu.
            default: {
                String link = KhutbaArchivePageKt.buildKhutbaDetailRoute(this.archive.getKhutbaId(), "Urdu");
                this.onLanguageSelected.invoke(link);
                return Unit.INSTANCE;
            }
        }
    }
}
