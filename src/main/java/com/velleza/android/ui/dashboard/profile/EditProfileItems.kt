/*
 * Supplies the edit-profile list content as a LazyListScope function. It adds four sections built
 * from one userDetails, in the order general info, residency, contact, then preferences.
 */
package com.velleza.android.ui.dashboard.profile

import androidx.compose.foundation.lazy.LazyListScope
import com.velleza.android.data.entities.Sso

internal class EditProfileItems(private val userDetails: Sso.UserDetails) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {


        // Each section is its own item, so the list composes it only when it comes into view.
        lazyListScope.item {
            EditProfileGeneralInfo(userDetails)
        }

        lazyListScope.item {
            EditProfileResidencyDetails(userDetails)
        }

        lazyListScope.item {
            EditProfileContactDetails(userDetails)
        }

        lazyListScope.item {
            EditProfilePreferences(userDetails)
        }
    }
}
