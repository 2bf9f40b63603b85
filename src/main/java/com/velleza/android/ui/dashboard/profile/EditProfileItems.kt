package com.velleza.android.ui.dashboard.profile

import androidx.compose.foundation.lazy.LazyListScope
import com.velleza.android.data.entities.Sso

/**
 * Adds the four edit-profile rows as separate lazy items, in fixed order, all from the same
 * userDetails.
 */
internal class EditProfileItems(private val userDetails: Sso.UserDetails) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {


        lazyListScope.item {
            EditProfileItem1(userDetails)
        }

        lazyListScope.item {
            EditProfileItem2(userDetails)
        }

        lazyListScope.item {
            EditProfileItem3(userDetails)
        }

        lazyListScope.item {
            EditProfileItem4(userDetails)
        }
    }
}
