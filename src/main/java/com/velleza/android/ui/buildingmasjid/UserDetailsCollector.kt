/*
 * Copies the signed-in user's details into the form state and announces the name, email and mobile
 * as change events.
 */
package com.velleza.android.ui.buildingmasjid

import com.velleza.android.data.entities.Sso
import com.velleza.android.util.Language
import kotlinx.coroutines.flow.FlowCollector

internal class UserDetailsCollector(
    private val viewModel: BuildingMasjidViewModel,
) : FlowCollector<Sso.UserDetails?> {
    override suspend fun emit(value: Sso.UserDetails?) {
        // A null emission changes nothing.
        if (value != null) {
            val formState = viewModel.formState
            // Arabic picks fullNameAr and any other language picks fullNameEn; a missing name,
            // email or mobile becomes an empty string.
            formState.fullName.value = if (viewModel.language.value == Language.Arabic) {
                value.fullNameAr
            } else {
                value.fullNameEn
            }.orEmpty()
            formState.email.value = value.email.orEmpty()

            formState.mobile.value = value.mobileNumber.orEmpty()
            // A missing user id is stored as 0.
            formState.ssoUserId.value = value.userAutoID ?: 0L
            // The events are sent after all fields are set and carry the stored values, so the
            // mobile here is not digit-filtered.
            viewModel.events.trySend(
                FullNameChangedEvent(
                    formState.fullName.value,
                ),
            )
            viewModel.events.trySend(EmailChangedEvent(formState.email.value))
            viewModel.events.trySend(
                MobileChangedEvent(
                    formState.mobile.value,
                ),
            )
        }
    }
}
