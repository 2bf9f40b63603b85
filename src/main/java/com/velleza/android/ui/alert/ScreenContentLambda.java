/*
 * Replays one of six screen composables through a single Function2, choosing the target by kind
 * and passing the one captured argument held in viewModel. Kinds 0 to 4 select the alert creation
 * screen, the month rail, the change-password screen, the guide screen and the favourite-service
 * screen, and any other kind shows the log screen. Each branch casts viewModel to what its screen
 * takes, so the argument is not always a view model: kind 1 needs an IntRange and kind 2 a
 * Function1. Every branch sets bit 0 on the first flag word and forwards the second unchanged.
 */
package com.velleza.android.ui.alert;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.components.MonthRailKt;
import com.velleza.android.ui.dashboard.profile.ChangePasswordScreenKt;
import com.velleza.android.ui.hajjservices.guide.HajjGuideScreenKt;
import com.velleza.android.ui.hajjservices.guide.HajjGuideViewModel;
import com.velleza.android.ui.home.slider.FavoriteServiceScreenKt;
import com.velleza.android.ui.home.slider.FavoriteServiceViewModel;
import com.velleza.android.ui.log.LogScreenKt;
import com.velleza.android.ui.log.LogViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Must be paired with a matching viewModel, because the constructor accepts any Object and
     * nothing checks the pair until invoke casts it.
     */
    public final int kind;
    public final int $changed;
    public final int $changed1;

    public final Object viewModel;

    /**
     * The arguments arrive as flags, second flags, kind, then the captured argument, an order
     * unlike the other lambda classes here.
     */
    public ScreenContentLambda(int changed, int changed1, int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object $composer, Object _chand) {
        switch(kind) {
            case 0 -> {
                Composer $composer2 = (Composer) $composer;
                ((Integer) _chand).intValue();
                int tmp0 = $changed;
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(tmp0 | 1);
                CreateAlertScreenKt.CreateAlertScreen((CreateAlertViewModel) viewModel, $composer2, $dirty, $changed1);
                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer $composer2 = (Composer) $composer;
                ((Integer) _chand).intValue();
                int tmp0 = $changed;
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(tmp0 | 1);
                // A range such as 1..12 is passed on whole, and the cast fails for any other type.
                MonthRailKt.MonthRail((kotlin.ranges.IntRange) viewModel, $composer2, $dirty, $changed1);
                return Unit.INSTANCE;
            }
            case 2 -> {
                Composer $composer2 = (Composer) $composer;
                ((Integer) _chand).intValue();
                int tmp0 = $changed;
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(tmp0 | 1);
                ChangePasswordScreenKt.ChangePasswordScreen((Function1) viewModel, $composer2, $dirty, $changed1);
                return Unit.INSTANCE;
            }
            case 3 -> {
                Composer $composer2 = (Composer) $composer;
                ((Integer) _chand).intValue();
                int tmp0 = $changed;
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(tmp0 | 1);
                HajjGuideScreenKt.HajjGuideScreen((HajjGuideViewModel) viewModel, $composer2, $dirty, $changed1);
                return Unit.INSTANCE;
            }
            case 4 -> {
                Composer $composer2 = (Composer) $composer;
                ((Integer) _chand).intValue();
                int tmp0 = $changed;
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(tmp0 | 1);
                FavoriteServiceScreenKt.FavoriteServiceScreen((FavoriteServiceViewModel) viewModel, $composer2, $dirty, $changed1);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 4, such as 5 or -1, lands here, so a wrong kind shows up as a
            // ClassCastException on LogViewModel and not as an unmatched branch.
            default -> {
                Composer $composer2 = (Composer) $composer;
                ((Integer) _chand).intValue();
                int tmp0 = $changed;
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(tmp0 | 1);
                LogScreenKt.LogScreen((LogViewModel) viewModel, $composer2, $dirty, $changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
