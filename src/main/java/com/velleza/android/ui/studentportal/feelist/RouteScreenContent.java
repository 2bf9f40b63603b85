/*
 * One Function2 class that, when invoked with a Composer and an Integer, re-calls one of seven
 * screen or theme composables chosen by classId, using values captured at construction. Four
 * untyped slots hold those values, and each case casts them to its target's parameter types. The
 * constructor used and the classId given must therefore agree, or invoke fails with
 * ClassCastException. The Integer argument is unboxed and ignored.
 */
package com.velleza.android.ui.studentportal.feelist;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.studentportal.paymenthistory.PaymentHistoryScreenKt;
import com.velleza.android.ui.studentportal.paymenthistory.PaymentHistoryViewModel;
import com.velleza.android.ui.theme.ThemeKt;
import com.velleza.android.ui.waqf.DonationAmount;
import com.velleza.android.ui.waqf.SmsDonationScreenKt;
import com.velleza.android.ui.waqfrent.WaqfRentDetailScreenKt;
import com.velleza.android.ui.waqfrent.WaqfRentViewModel;
import com.velleza.android.ui.zakat.AssetValuePageKt;
import com.velleza.android.ui.zakat.ZakatViewModel;
import com.velleza.android.util.FontSize;
import com.velleza.android.util.Language;
import com.velleza.android.util.AppColor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RouteScreenContent implements Function2 {
    /**
     * $changed is the caller's changed bitmask; $changed1 is forwarded unmodified as each target's
     * last argument.
     */
    public final int $changed;
    public final int $changed1;
    public final Object $dispose;
    /**
     * Selects the target in invoke: 0 fee list, 1 student payment, 2 payment history, 3 theme, 4
     * donation amount view, 5 waqf rent detail, and any other value the zakat asset page.
     */
    public final int classId;
    public final Object $retry;
    public final Object $studentEar;
    public final Object $this_FeeListScreen;

    /**
     * Fixes classId at 4 and lays out the values exactly as case 4 reads them: the two amounts in
     * $this_FeeListScreen and $retry, the modifier in $studentEar and the callback in $dispose.
     */
    public RouteScreenContent(DonationAmount donationAmount, DonationAmount donationAmount2, Modifier modifier, Function1 function1, int i, int i10) {
        this.classId = 4;
        this.$this_FeeListScreen = donationAmount;
        this.$retry = donationAmount2;
        this.$studentEar = modifier;
        this.$dispose = function1;
        this.$changed = i;
        this.$changed1 = i10;
    }

    /**
     * Stores its Function1 in $dispose and its first argument in $this_FeeListScreen. This fits
     * case 5 and the default case, which both read $dispose as a Function1 and $this_FeeListScreen
     * as their leading value.
     */
    public RouteScreenContent(Object obj, Object obj2, Function1 function1, Object obj3, int i, int i10, int i11) {
        this.classId = i11;
        this.$this_FeeListScreen = obj;
        this.$dispose = function1;
        this.$retry = obj2;
        this.$studentEar = obj3;
        this.$changed = i;
        this.$changed1 = i10;
    }

    /**
     * Here the first argument goes to $dispose, the slot that cases 0 to 3 pass first, so each
     * target's parameters can be supplied in their own order.
     */
    public RouteScreenContent(Object obj, Object obj2, Object obj3, Object obj4, int i, int i10, int i11) {
        this.classId = i11;
        this.$dispose = obj;
        this.$this_FeeListScreen = obj2;
        this.$retry = obj3;
        this.$studentEar = obj4;
        this.$changed = i;
        this.$changed1 = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                FeeListScreenKt.FeeListScreen((Function1) this.$dispose, (Function1) this.$this_FeeListScreen, (Function0) this.$retry, (FeeListViewModel) this.$studentEar, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Casting null succeeds in Java, so a null slot passes these casts and reaches the
                // target as null.
                StudentPaymentScreenKt.StudentPaymentScreen((String) this.$dispose, (Long) this.$this_FeeListScreen, (Function0) this.$retry, (StudentPaymentViewModel) this.$studentEar, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                PaymentHistoryScreenKt.PaymentHistoryScreen((Function1) this.$dispose, (Function1) this.$this_FeeListScreen, (Function0) this.$retry, (PaymentHistoryViewModel) this.$studentEar, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Case 3 passes the theme's content lambda from $studentEar as a Function2, so
                // this object can wrap a whole themed subtree.
                ThemeKt.VelleZaTheme((AppColor) this.$dispose, (Language) this.$this_FeeListScreen, (FontSize) this.$retry, (Function2) this.$studentEar, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Like the others, this case forwards $changed after OR-ing in 1 and
                // passing it through updateChangedFlags.
                SmsDonationScreenKt.AmountView((DonationAmount) this.$this_FeeListScreen, (DonationAmount) this.$retry, (Modifier) this.$studentEar, (Function1) this.$dispose, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                WaqfRentDetailScreenKt.WaqfRentDetailScreen((String) this.$this_FeeListScreen, (Function1) this.$dispose, (Function0) this.$retry, (WaqfRentViewModel) this.$studentEar, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Reached for every classId outside 0 to 5, including negative values, so an
                // unexpected id either renders the asset page or fails on the casts.
                AssetValuePageKt.AssetValuePage((ZakatViewModel) this.$this_FeeListScreen, (Function1) this.$dispose, (androidx.compose.ui.focus.FocusManager) this.$retry, (Modifier) this.$studentEar, composer7, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
        }
    }
}
