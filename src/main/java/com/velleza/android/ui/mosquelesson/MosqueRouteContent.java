/*
 * Routes one generic Function2 to eleven different screen composables, chosen by kind, so each can
 * be invoked later with a Composer and an Integer. The three Object slots are untyped and their
 * meaning depends on kind. invoke casts them to the types that kind's composable expects, so
 * storing the wrong types for a kind fails with ClassCastException only when it runs. Every branch
 * forwards the adjusted changed flags and changedBits.
 */
package com.velleza.android.ui.mosquelesson;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velleza.android.data.entities.Masjid;
import com.velleza.android.ui.nearestmasjid.NearestMasjidScreenKt;
import com.velleza.android.ui.permission.PermissionViewModel;
import com.velleza.android.ui.qibla.CompassViewKt;
import com.velleza.android.ui.qibla.QiblaScreenKt;
import com.velleza.android.ui.qibla.QiblaViewModel;
import com.velleza.android.ui.quran.QuranScreenKt;
import com.velleza.android.ui.qurandetail.QuranDetailScreenKt;
import com.velleza.android.ui.qurandetail.QuranDetailViewModel;
import com.velleza.android.ui.registration.RegistrationScreenKt;
import com.velleza.android.ui.registration.RegistrationViewModel;
import com.velleza.android.ui.services.ServiceDetailScreenKt;
import com.velleza.android.ui.services.ServiceViewModel;
import com.velleza.android.ui.settings.AccessibilitySettingsKt;
import com.velleza.android.ui.settings.SettingsViewModel;
import com.velleza.android.ui.waqf.WaqfAwarenessDetailScreenKt;
import com.velleza.android.ui.zakat.ZakatTypePageKt;
import com.velleza.android.ui.zakat.ZakatViewModel;
import com.velleza.android.util.FontSize;

public final class MosqueRouteContent implements Function2 {
    /**
     * Second argument of the chosen composable in every kind but 6, where it goes first. It is a
     * Function1 in most kinds, a Function0 for kind 2 and a PermissionViewModel for kind 3.
     */
    public final Object callback;
    /**
     * First argument in every kind but 6, where it goes second. It is an Integer for kinds 0, 4, 5
     * and 9, a Long for kind 7, and otherwise the model, function or value that kind's screen
     * takes first.
     */
    public final Object argument;
    /**
     * Always the third argument: for example a Modifier in kinds 2, 8 and the default, and a
     * Function0 in kinds 1, 3 and 9.
     */
    public final Object secondArgument;
    public final int changed;
    /**
     * Second flag word, forwarded unchanged by every kind.
     */
    public final int changedBits;
    /**
     * Selects the target composable; values outside 0 to 9 fall through to ZakatTypePage.
     */
    public final int kind;

    /**
     * Parameters arrive as argument, callback, secondArgument, which is not the field order, so
     * callers must pass the first screen argument before the callback.
     */
    public MosqueRouteContent(Object argument, Object callback, Object secondArgument, int changed, int changedBits, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.callback = callback;
        this.secondArgument = secondArgument;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Fixed to kind 6. The registration model goes into argument and the settings model into
     * secondArgument, and invoke passes callback first to match RegistrationScreen's parameter
     * order.
     */
    public MosqueRouteContent(Function1 callback, RegistrationViewModel model, SettingsViewModel model1, int changed, int changedBits) {
        this.kind = 6;
        this.callback = callback;
        this.argument = model;
        this.secondArgument = model1;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Every kind sets the lowest bit of changed and runs it
        // through updateChangedFlags.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MosqueLessonScreenKt.MosqueLessonScreen((Integer) argument, (Function1) callback, (MosqueLessonViewModel) secondArgument, composer, flags, changedBits);
                return Unit.INSTANCE;
            }

            // Kind 1 draws NearestMasjidItem from masjid details, a Function1 and a Function0.
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                NearestMasjidScreenKt.NearestMasjidItem((Masjid.MasjidDetails) argument, (Function1) callback, (Function0) secondArgument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedBits);
                return Unit.INSTANCE;
            }

            // Both of the first two slots hold Function0 values here, so swapping them at
            // construction would swap the two handlers with no cast failure.
            case 2: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CompassViewKt.QiblaView((Function0) argument, (Function0) callback, (Modifier) secondArgument, composer, flags, changedBits);
                return Unit.INSTANCE;
            }

            // Here callback holds a PermissionViewModel, not a function, and secondArgument holds
            // the Function0.
            case 3: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                QiblaScreenKt.QiblaScreen((QiblaViewModel) argument, (PermissionViewModel) callback, (Function0) secondArgument, composer, flags, changedBits);
                return Unit.INSTANCE;
            }

            case 4: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                QuranScreenKt.QuranScreen((Integer) argument, (Function1) callback, (Function1) secondArgument, composer, flags, changedBits);
                return Unit.INSTANCE;
            }

            case 5: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                QuranDetailScreenKt.QuranDetailScreen((Integer) argument, (Function1) callback, (QuranDetailViewModel) secondArgument, composer, flags, changedBits);
                return Unit.INSTANCE;
            }

            case 6: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                RegistrationScreenKt.RegistrationScreen((Function1) callback, (RegistrationViewModel) argument, (SettingsViewModel) secondArgument, composer, flags, changedBits);
                return Unit.INSTANCE;
            }

            case 7: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ServiceDetailScreenKt.ServiceDetailScreen((Long) argument, (Function1) callback, (ServiceViewModel) secondArgument, composer, flags, changedBits);
                return Unit.INSTANCE;
            }

            // Kind 8 passes a FontSize value first and a Modifier last.
            case 8: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                AccessibilitySettingsKt.FontSizeChooser((FontSize) argument, (Function1) callback, (Modifier) secondArgument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedBits);
                return Unit.INSTANCE;
            }

            case 9: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                WaqfAwarenessDetailScreenKt.WaqfAwarenessDetailScreen((Integer) argument, (Function1) callback, (Function0) secondArgument, composer, flags, changedBits);
                return Unit.INSTANCE;
            }

            // Any kind not matched above, including negatives and values over 9, renders
            // ZakatTypePage with a ZakatViewModel, a Function1 and a Modifier.
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ZakatTypePageKt.ZakatTypePage((ZakatViewModel) argument, (Function1) callback, (Modifier) secondArgument, composer, flags, changedBits);
                return Unit.INSTANCE;
            }
        }
    }
}
