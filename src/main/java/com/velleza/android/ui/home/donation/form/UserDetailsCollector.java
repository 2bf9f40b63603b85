/*
 * Collects user-details emissions into the donation form view model. Each emitted value, including
 * null, is first stored in ssoUser. A non-null value also fills the name, mobile number and email
 * inputs, with the name chosen in Arabic or English to match the current app language. Every
 * emission ends by clearing the loading flag.
 */
package com.velleza.android.ui.home.donation.form;

import androidx.compose.runtime.MutableState;

import com.velleza.android.data.entities.Sso;
import com.velleza.android.util.Language;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import locale.AppLinks;

public final class UserDetailsCollector implements FlowCollector {
    public final DonationFormViewModel viewModel;

    public UserDetailsCollector(DonationFormViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String fullNameAr;
        String mobileNumber;
        String email;
        Sso.UserDetails userDetails = (Sso.UserDetails) obj;
        // This runs before the null check, so a null emission clears ssoUser but leaves the name,
        // mobile and email values as they were.
        this.viewModel.getFormInput().getSsoUser().setValue(userDetails);
        if (userDetails != null) {
            Language language = AppLinks.getLanguage();
            DonationFormInput formInput = this.viewModel.getFormInput();
            MutableState fullName = formInput.getFullName();
            // Only Arabic selects getFullNameAr; every other language uses the English name.
            if (language == Language.Arabic) {
                fullNameAr = userDetails.getFullNameAr();
            } else {
                fullNameAr = userDetails.getFullNameEn();
            }
            // Missing name, mobile number and email values become empty strings, so these inputs
            // never receive null from this collector.
            if (fullNameAr == null) {
                fullNameAr = "";
            }
            fullName.setValue(fullNameAr);
            mobileNumber = userDetails.getMobileNumber();
            if (mobileNumber == null) {
                mobileNumber = "";
            }
            formInput.getMobileNumber().setValue(mobileNumber);
            email = userDetails.getEmail();
            if (email == null) {
                email = "";
            }
            formInput.getEmail().setValue(email);
        }
        // This also runs for null emissions, so loading ends whether or not details arrived.
        this.viewModel.setLoading(false);
        return Unit.INSTANCE;
    }
}
