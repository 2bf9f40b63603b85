/*
 * Holds the arguments for one of nine composable calls and replays that call when the Compose
 * runtime invokes it with a Composer. Each constructor fixes kind and spreads its arguments over
 * seven shared Object slots plus two flag ints. invoke switches on kind, casts each slot back to
 * the type that kind's constructor stored there, and forwards the captured flags. A constructor
 * and its matching case must agree slot by slot, because a mismatch only shows up as a
 * ClassCastException at composition time.
 */
package com.velleza.android.ui.adhkar.counter;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import com.velleza.android.ui.components.DatePickerKt;
import com.velleza.android.ui.components.DatePickerRailKt;
import com.velleza.android.ui.dashboard.AppliedServiceItemKt;
import com.velleza.android.ui.fatwa.SearchFatwaInput;
import com.velleza.android.ui.fatwa.SearchFatwaSheetKt;
import com.velleza.android.ui.fatwa.SearchFatwaValidation;
import com.velleza.android.ui.hajjoperator.renewalform.HajjOperatorRenewLicenseScreenKt;
import com.velleza.android.ui.hajjoperator.renewalform.LicenseRenewalViewModel;
import com.velleza.android.ui.mediacenter.NewsPageKt;
import com.velleza.android.ui.services.ServiceDetailScreenKt;
import com.velleza.android.ui.settings.SettingsScreenKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders one of several composables, selected by kind,
 * with the captured arguments and the captured changed/default flags.
 */
public final class ComposableContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. The constructors set it to 0 through 8, and kind 8 is handled
     * by the default branch.
     */
    public final int kind;
    /**
     * The seven Object slots carry different parameters for each kind, so read the constructor for
     * a kind to see what each holds. For example, for kind 4 extra is the SearchFatwaValidation,
     * while for kind 8 extra is the subtitle String.
     */
    public final Object subject;
    public final Object callback;
    public final Object action;
    public final Object extra;
    public final Object option;
    public final Object detail;
    public final Object modifier;
    /**
     * Changed flags captured from the original call. invoke sets bit 0 on a copy before passing it
     * on, so this field itself stays as constructed.
     */
    public final int changed;
    /**
     * Default-parameter mask, forwarded untouched to the composable in every branch.
     */
    public final int defaults;

    /**
     * Kind 0: the slots are read back in case 0 in displayCounterActionContent's parameter order.
     */
    public ComposableContentLambda(CounterTemplate state, Function1 onChange, Function0 onAction, Function0 onSecondAction, Function1 onSelect, Function0 onClose, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.kind = 0;
        this.subject = state;
        this.callback = onChange;
        this.action = onAction;
        this.extra = onSecondAction;
        this.option = onSelect;
        this.detail = onClose;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 4: validation goes into extra and onSearch into action, which is where case 4 reads
     * them back. This argument order differs from the order the composable takes.
     */
    public ComposableContentLambda(SearchFatwaInput input, SearchFatwaValidation validation, Function1 onInputChange, Function1 onDepartmentSelect, Function0 onSearch, Function2 onTopicSelect, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.kind = 4;
        this.subject = input;
        this.extra = validation;
        this.callback = onInputChange;
        this.option = onDepartmentSelect;
        this.action = onSearch;
        this.detail = onTopicSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 1: key and flags land in changed and defaults, so they get the same bit 0 and
     * updateChangedFlags treatment as the other kinds' flags.
     */
    public ComposableContentLambda(Function1 onTap, Function0 onLongPress, androidx.compose.ui.Modifier modifier, LocalDate currentDate, LocalDate startDate, LocalDate endDate, Function0 content, int key, int flags) {
        this.kind = 1;
        this.callback = onTap;
        this.action = onLongPress;
        this.modifier = modifier;
        this.subject = currentDate;
        this.option = startDate;
        this.detail = endDate;
        this.extra = content;
        this.changed = key;
        this.defaults = flags;
    }

    /**
     * Kind 3: icon and color are kept in Object slots and cast back to Integer and Color in case
     * 3. A null icon passes through as null.
     */
    public ComposableContentLambda(String title, androidx.compose.ui.Modifier modifier, String subtitle, String caption, Integer icon, Color color, String label, int changed, int defaults) {
        this.kind = 3;
        this.subject = title;
        this.modifier = modifier;
        this.callback = subtitle;
        this.option = caption;
        this.action = icon;
        this.extra = color;
        this.detail = label;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 8 has no case of its own and is rendered by the default branch of invoke. Any other
     * kind value without a case would also be treated as an ItemRow call.
     */
    public ComposableContentLambda(String title, Integer icon, Function2 leading, androidx.compose.ui.Modifier modifier, Function2 trailing, String subtitle, Function2 content, int changed, int defaults) {
        this.kind = 8;
        this.subject = title;
        this.callback = icon;
        this.option = leading;
        this.modifier = modifier;
        this.action = trailing;
        this.extra = subtitle;
        this.detail = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 7: value is an untyped Object, and case 7 hands it on without a cast.
     */
    public ComposableContentLambda(String title, Object value, androidx.compose.ui.Modifier modifier, String firstText, String secondText, String thirdText, Function0 onClick, int changed, int defaults) {
        this.kind = 7;
        this.subject = title;
        this.callback = value;
        this.modifier = modifier;
        this.option = firstText;
        this.extra = secondText;
        this.detail = thirdText;
        this.action = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 5: the LicenseRenewalViewModel is placed in the modifier slot, which is why modifier is
     * typed Object rather than Modifier.
     */
    public ComposableContentLambda(String firstText, String secondText, String thirdText, Integer number, Function1 onResult, Function0 onBack, LicenseRenewalViewModel viewModel, int changed, int defaults) {
        this.kind = 5;
        this.subject = firstText;
        this.option = secondText;
        this.extra = thirdText;
        this.detail = number;
        this.callback = onResult;
        this.action = onBack;
        this.modifier = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 6: the third text goes into action and onClick into callback, and case 6 reads them
     * back the same way.
     */
    public ComposableContentLambda(String firstText, String secondText, String thirdText, String fourthText, androidx.compose.ui.Modifier modifier, String fifthText, Function1 onClick, int changed, int defaults) {
        this.kind = 6;
        this.subject = firstText;
        this.option = secondText;
        this.action = thirdText;
        this.extra = fourthText;
        this.modifier = modifier;
        this.detail = fifthText;
        this.callback = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 2: range and listState occupy option and action, and case 2 casts them back to IntRange
     * and LazyListState.
     */
    public ComposableContentLambda(LocalDate selectedDate, kotlin.ranges.IntRange range, androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.ui.Modifier modifier, LocalDate startDate, LocalDate endDate, Function1 onDateSelect, int changed, int defaults) {
        this.kind = 2;
        this.subject = selectedDate;
        this.option = range;
        this.action = listState;
        this.modifier = modifier;
        this.extra = startDate;
        this.detail = endDate;
        this.callback = onDateSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Compose calls this with the Composer as obj. obj2 is not read, so every branch forwards the
     * captured changed value instead.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0, 2 and 4 pass changed to their composable unchanged. Every other kind sets bit 0
        // of changed and passes it through updateChangedFlags first.
        // Kinds 0, 2 and 4 called restart helpers that did that step themselves; they now call the
        // composables directly, so they set the bit too.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Like every other branch, this forces bit 0 of the captured flags (read by
                // Compose as the force-recompose bit) and maps them with updateChangedFlags. For
                // example, changed 6 becomes 7 before mapping.
                CounterActionSheetKt.displayCounterActionContent((CounterTemplate) this.subject, (Function1) this.callback, (Function0) this.action, (Function0) this.extra, (Function1) this.option, (Function0) this.detail, (androidx.compose.ui.Modifier) this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DatePickerKt.DatePicker((Function1) this.callback, (Function0) this.action, (androidx.compose.ui.Modifier) this.modifier, (LocalDate) this.subject, (LocalDate) this.option, (LocalDate) this.detail, (Function0) this.extra, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                // The two LocalDate bounds come from extra and detail, and onDateSelect comes from
                // callback.
                DatePickerRailKt.showDateListRow((LocalDate) this.subject, (kotlin.ranges.IntRange) this.option, (androidx.compose.foundation.lazy.LazyListState) this.action, (androidx.compose.ui.Modifier) this.modifier, (LocalDate) this.extra, (LocalDate) this.detail, (Function1) this.callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppliedServiceItemKt.AppliedServiceItem((String) this.subject, (androidx.compose.ui.Modifier) this.modifier, (String) this.callback, (String) this.option, (Integer) this.action, (Color) this.extra, (String) this.detail, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                // validation is read from extra and onSearch from action, matching the kind 4
                // constructor.
                SearchFatwaSheetKt.displaySearchFatwaContent((SearchFatwaInput) this.subject, (SearchFatwaValidation) this.extra, (Function1) this.callback, (Function1) this.option, (Function0) this.action, (Function2) this.detail, (androidx.compose.ui.Modifier) this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The modifier slot is cast to LicenseRenewalViewModel here, not to Modifier.
                HajjOperatorRenewLicenseScreenKt.HajjOperatorRenewLicenseScreen((String) this.subject, (String) this.option, (String) this.extra, (Integer) this.detail, (Function1) this.callback, (Function0) this.action, (LicenseRenewalViewModel) this.modifier, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NewsPageKt.NewsItem((String) this.subject, (String) this.option, (String) this.action, (String) this.extra, (androidx.compose.ui.Modifier) this.modifier, (String) this.detail, (Function1) this.callback, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // callback is passed without a cast because the kind 7 constructor stored a plain
                // Object value there.
                ServiceDetailScreenKt.BasicDetailsCard((String) this.subject, this.callback, (androidx.compose.ui.Modifier) this.modifier, (String) this.option, (String) this.extra, (String) this.detail, (Function0) this.action, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            // Reached for kind 8. The option, action and detail slots are the three Function2
            // composable lambdas ItemRow takes.
            default: {
                Composer composer = (Composer) obj;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsScreenKt.ItemRow((String) this.subject, (Integer) this.callback, (Function2) this.option, (androidx.compose.ui.Modifier) this.modifier, (Function2) this.action, (String) this.extra, (Function2) this.detail, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
