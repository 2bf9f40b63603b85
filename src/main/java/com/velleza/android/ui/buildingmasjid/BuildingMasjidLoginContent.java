/*
 * Replays a login screen call with its captured login callback, auth view model and masks. Kind 0
 * renders the building-mosque login screen, and any other kind renders the Hajj login screen. Both
 * get the same arguments in the same order.
 */
package com.velleza.android.ui.buildingmasjid;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.hajj.login.HajjLoginScreenKt;
import com.velleza.android.ui.login.authcheck.AuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BuildingMasjidLoginContent implements Function2 {
    public final Function1 $onLogin;
    public final AuthViewModel $authViewModel;
    public final int $$changed;
    public final int $$default;
    /**
     * Only 0 is special; every other value, negative ones included, selects the Hajj screen.
     */
    public final int kind;

    public BuildingMasjidLoginContent(
            Function1 onLogin,
            AuthViewModel authViewModel,
            int $$changed,
            int $$default,
            int kind
    ) {
        this.kind = kind;
        this.$onLogin = onLogin;
        this.$authViewModel = authViewModel;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer it = (Composer) $composer;
                // Bit 0 is set on the captured changed mask before updateChangedFlags, so a
                // captured 4 becomes 5; the default mask goes through as captured.
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                BuildingMasjidLoginScreenKt.BuildingMasjidLoginScreen(
                        $onLogin,
                        $authViewModel,
                        it,
                        $changed,
                        $$default
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer it = (Composer) $composer;
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                HajjLoginScreenKt.HajjLoginScreen(
                        $onLogin,
                        $authViewModel,
                        it,
                        $changed,
                        $$default
                );
                return Unit.INSTANCE;
            }
        }
    }
}
