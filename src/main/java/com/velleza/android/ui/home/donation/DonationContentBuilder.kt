package com.velleza.android.ui.home.donation

import androidx.compose.foundation.lazy.LazyListScope
import com.velleza.android.data.entities.Donation.Project
import com.velleza.android.util.Language

/**
 * Adds three rows, always in this order, to the list it is invoked on, so it can be passed
 * wherever a LazyListScope builder is expected.
 */
class DonationContentBuilder(
    private val project: Project,
    private val language: Language
) :
    ((LazyListScope) -> Unit) {
    override fun invoke(scope: LazyListScope) {
        scope.apply {

            item {
                donationContentItem1(project, language)
            }

            item {
                donationContentItem2(project)
            }

            item {
                donationContentItem3(project, language)
            }


        }
    }
}
