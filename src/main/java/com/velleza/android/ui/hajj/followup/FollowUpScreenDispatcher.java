/*
 * Restart lambda shared by four screen composables: delete family member, committee request,
 * corporate OTP and prayer settings. Each constructor stores its arguments in the same generic
 * fields and sets the case index. invoke casts those fields back to the types its case needs, then
 * calls the screen with the stored changed and default flags. Field names do not match their roles
 * in every case, so the casts in each case are the guide to what a field holds.
 */
package com.velleza.android.ui.hajj.followup;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velleza.android.ui.cityselection.CityUiState;
import com.velleza.android.ui.hajj.followup.committee.HajjCommitteeRequestScreenKt;
import com.velleza.android.ui.hajj.followup.committee.HajjCommitteeRequestViewModel;
import com.velleza.android.ui.login.corporate.otpValidation.CorporateEnterOtpScreenKt;
import com.velleza.android.ui.login.corporate.otpValidation.CorporateEnterOtpViewModel;
import com.velleza.android.ui.settings.PrayerSettingsKt;
import com.velleza.android.ui.settings.SettingsUiModel;
import com.velleza.android.ui.settings.SettingsViewModel;

import java.util.List;

// Restarts one of several screen composables, chosen by caseIndex.
public final class FollowUpScreenDispatcher implements Function2 {
	/**
	 * Passed as the change handler in all four cases.
	 */
	public final Function1 onChange;

	/**
	 * Cast to a no-argument function in cases 0 to 2 but to a one-argument function in the
	 * settings case.
	 */
	public final Function onAction;

	/**
	 * A string in cases 0 and 1, the OTP view model in case 2, and the city state in the settings
	 * case.
	 */
	public final Object textArg4;

	/**
	 * The family member view model in case 0, the committee view model in case 1, a result
	 * callback in case 2, and the modifier in the settings case.
	 */
	public final Object extraArg;

	/**
	 * An Integer in case 0, a result callback in case 1, a Long in case 2, and the settings model
	 * otherwise.
	 */
	public final Object primaryArg;

	/**
	 * 0 is delete family member, 1 committee request, 2 corporate OTP, and any other value prayer
	 * settings.
	 */
	public final int caseIndex;

	/**
	 * Changed flags from the first call; they get their lowest bit set before each restart.
	 */
	public final int changedFlags;

	/**
	 * Default-argument mask, forwarded unchanged to whichever screen runs.
	 */
	public final int defaultFlags;

	/**
	 * A string in cases 0 to 2, and the settings view model in the settings case.
	 */
	public final Object textArg1;

	/**
	 * A string in cases 0 to 2, and the first list in the settings case.
	 */
	public final Object textArg2;

	/**
	 * A string in cases 0 to 2, and the second list in the settings case.
	 */
	public final Object textArg3;

	/**
	 * Fixes case 2, so the Long, the OTP view model in textArg4 and the callback in extraArg line
	 * up with that case's casts.
	 */
	public FollowUpScreenDispatcher(Long primaryArg, String textArg1, String textArg2, String textArg3, Function1 onChange, Function0 onAction, CorporateEnterOtpViewModel textArg4, Function1 extraArg, int changedFlags, int defaultFlags) {
		this.caseIndex = 2;
		this.primaryArg = primaryArg;
		this.textArg1 = textArg1;
		this.textArg2 = textArg2;
		this.textArg3 = textArg3;
		this.onChange = onChange;
		this.onAction = onAction;
		this.textArg4 = textArg4;
		this.extraArg = extraArg;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	/**
	 * Fixes case 1, storing the result callback in primaryArg and the committee view model in
	 * extraArg.
	 */
	public FollowUpScreenDispatcher(String textArg1, String textArg2, String textArg3, String textArg4, Function1 onChange, Function0 onAction, Function1 primaryArg, HajjCommitteeRequestViewModel extraArg, int changedFlags, int defaultFlags) {
		this.caseIndex = 1;
		this.textArg1 = textArg1;
		this.textArg2 = textArg2;
		this.textArg3 = textArg3;
		this.textArg4 = textArg4;
		this.onChange = onChange;
		this.onAction = onAction;
		this.primaryArg = primaryArg;
		this.extraArg = extraArg;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	/**
	 * Used for case 0 and the settings case. Argument types are not checked here, so values that
	 * do not fit the chosen index fail with ClassCastException in invoke.
	 */
	public FollowUpScreenDispatcher(Object primaryArg, Object textArg1, Object textArg2, Object textArg3, Object textArg4, Function1 onChange, Function onAction, Object extraArg, int changedFlags, int defaultFlags, int caseIndex) {
		this.caseIndex = caseIndex;
		this.primaryArg = primaryArg;
		this.textArg1 = textArg1;
		this.textArg2 = textArg2;
		this.textArg3 = textArg3;
		this.textArg4 = textArg4;
		this.onChange = onChange;
		this.onAction = onAction;
		this.extraArg = extraArg;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	public final Object invoke(final Object composerArg, Object changedArg) {
		switch (caseIndex) {
			case 0 -> {
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).intValue();
				int changed = changedFlags;
				int defaults = defaultFlags;
				// Sets the lowest bit of the stored flags before updateChangedFlags prepares them;
				// every case does the same.
				int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
				// primaryArg must be an Integer here; a Long would fail this cast.
				final Integer number = (Integer) primaryArg;
				final String text1 = (String) textArg1;
				final String text2 = (String) textArg2;
				final String text3 = (String) textArg3;
				final Function1 changeHandler = onChange;
				final Function0 actionHandler = (Function0) onAction;
				final HajjFamilyMemberViewModel viewModel = (HajjFamilyMemberViewModel) extraArg;
				DeleteHajjFamilyMemberScreenKt.DeleteHajjFamilyMemberScreen(number, text1, text2, text3, (String) textArg4, changeHandler, actionHandler, viewModel, composer, flags, defaults);
			}
			case 1 -> {
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).intValue();
				int changed = changedFlags;
				int defaults = defaultFlags;
				int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
				final String text1 = (String) textArg1;
				final String text2 = (String) textArg2;
				final String text3 = (String) textArg3;
				final String text4 = (String) textArg4;
				final Function1 changeHandler = onChange;
				final Function0 actionHandler = (Function0) onAction;
				final Function1 resultHandler = (Function1) primaryArg;
				final HajjCommitteeRequestViewModel viewModel = (HajjCommitteeRequestViewModel) extraArg;
				HajjCommitteeRequestScreenKt.HajjCommitteeRequestScreen(text1, text2, text3, text4, changeHandler, actionHandler, resultHandler, viewModel, composer, flags, defaults);
			}
			case 2 -> {
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).intValue();
				int changed = changedFlags;
				int defaults = defaultFlags;
				int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
				// This case needs a Long, which the case 2 constructor guarantees.
				final Long number = (Long) primaryArg;
				final String text1 = (String) textArg1;
				final String text2 = (String) textArg2;
				final String text3 = (String) textArg3;
				final Function1 changeHandler = onChange;
				final Function0 actionHandler = (Function0) onAction;
				final CorporateEnterOtpViewModel viewModel = (CorporateEnterOtpViewModel) textArg4;
				final Function1 resultHandler = (Function1) extraArg;
				CorporateEnterOtpScreenKt.CorporateEnterOtpScreen(number, text1, text2, text3, changeHandler, actionHandler, viewModel, resultHandler, composer, flags, defaults);
			}
			default -> {
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).intValue();
				int changed = changedFlags;
				int defaults = defaultFlags;
				int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
				final SettingsUiModel settings = (SettingsUiModel) primaryArg;
				final SettingsViewModel viewModel = (SettingsViewModel) textArg1;
				final List firstList = (List) textArg2;
				final List secondList = (List) textArg3;
				final CityUiState cityState = (CityUiState) textArg4;
				final Function1 changeHandler = onChange;
				final Modifier modifier = (Modifier) extraArg;
				// Only this case reads onAction as a one-argument function.
				final Function1 actionHandler = (Function1) this.onAction;
				PrayerSettingsKt.PrayerSettings(settings, viewModel, firstList, secondList, cityState, changeHandler, actionHandler, modifier, composer, flags, defaults);
			}
		}
		// Arrow cases do not fall through, so each screen runs once and control then reaches this
		// shared return.
		Unit result = Unit.INSTANCE;
		return result;
	}
}
