/*
 * Builds the journey screen's lazy list: an optional header for the loaded registration, followed
 * by five fixed service tiles. A tile's click navigates to its route directly. When needAuth is
 * set, it navigates only after checking the captured registration, and shows a short toast when
 * that check fails. The registration is captured when the object is built, so the check uses the
 * state at that moment and not later updates.
 */
package com.velleza.android.ui.hajjservices.hajjourney

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj

internal class JourneyListContent(
    private val hajjDetails: Hajj.HajjResponse?,
    private val onNavigate: (String) -> Unit,
    private val context: Context,
    private val route: String
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) {
        with(scope) {
            // The header row appears only when registration details are present.
            hajjDetails?.let {
                item { JourneyHeaderItem(hajj = it) }
            }
            // Tile order is fixed. The first two tiles require a registration, and the last three
            // open for anyone.
            items(
                items = listOf(
                    HajjJourneyItem(
                        R.drawable.ic_hajj_accommodation,
                        R.string.hajj_accommodation,
                        "hajjaccommodation",
                        true
                    ),
                    HajjJourneyItem(
                        2131231159,
                        R.string.hajj_transportaion_title,
                        "hajjflight",
                        true
                    ),
                    HajjJourneyItem(
                        2131231417,
                        R.string.hajj_awareness_title,
                        "hajjawareness",
                        false
                    ),
                    HajjJourneyItem(
                        R.drawable.ic_hajj_clinic,
                        R.string.hajj_clinic_title,
                        "hajjclinic",
                        false
                    ),
                    HajjJourneyItem(
                        R.drawable.ic_hajj_feedback,
                        R.string.hajj_your_feedback_title,
                        "hajjfeedback?showCustomerPulse=true",
                        false
                    )
                ),
                key = null,
                itemContent = { item ->
                    AtomicCardItem(
                        description = item.title,
                        icon = item.image,
                        onClick = {
                            if (item.needAuth) {
                                // Check for needAuth tiles: details with a hajUID navigate.
                                // Details with a null hajUID show the not-registered toast. No
                                // details at all show the login toast.
                                hajjDetails?.let {
                                    if (it.registerDetails.hajUID != null) {
                                        // A tile with a null link does nothing, even when access
                                        // is allowed.
                                        item.link?.let(onNavigate)
                                    } else {
                                        Toast.makeText(
                                            context,
                                            context.getString(R.string.alert_you_not_registered_in_hajj_services),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                } ?: run {
                                    Toast.makeText(
                                        context,
                                        "please login, otherwise if any issue please report or contact support@mail.example",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                // Tiles that need no registration navigate whenever they have a
                                // link, whether or not details are loaded.
                                item.link?.let(onNavigate)
                            }
                        }
                    )
                }
            )
        }
    }
}
