package com.velleza.android.ui.hajj.dashboard

import androidx.annotation.StringRes
import com.velleza.android.R

/**
 * The kind of family member a pilgrim adds or removes, by the code of the route
 * hajjregistration/family/{code} and of Hajj.FamilyMember.memberType.
 */
enum class DashboardMode(val code: Int, @StringRes val labelRes: Int) {
    Family(1, R.string.lbl_spouse),
    NeedsAssistance(2, R.string.lbl_needs_assistance),
    Charity(3, R.string.label_charity_registration);

    companion object {
        /** Null for a code no kind has. */
        fun fromCode(code: Int): DashboardMode? = entries.firstOrNull { it.code == code }

        /** The title a kind's label resource shows as. */
        @StringRes
        fun labelFor(@StringRes labelRes: Int): Int = labelRes

        /** The title of a member type code; an unknown code is titled as a family member. */
        @StringRes
        fun titleRes(code: Int): Int = fromCode(code)?.labelRes ?: R.string.lbl_family_member
    }
}
