/*
 * PreachingRequestEvent variant holding one selected Preaching.Language, fixed at construction.
 */
package com.velleza.android.ui.preachingrequest;

import com.velleza.android.data.entities.Preaching;

public final class LanguageChanged extends PreachingRequestEvent {
    public final Preaching.Language language;

    public LanguageChanged(Preaching.Language language) {
        this.language = language;
    }
}
