/*
 * Builds the dashboard's grid of step cards and the contract button, all rendered as one lazy-list
 * item. Each card's completed and enabled flags come from the register details and Hajj response
 * held by the view model, together with the State objects passed in. A click goes to one of three
 * places: the two action callbacks, a DashboardNavigationAction carrying a step index, or
 * onNavigate with a route string. Cards sit two to a row with equal weight, and the contract
 * button appears only when the response carries a contract URL.
 */
package com.velleza.android.ui.hajj.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.form.FormButton

/**
 * Holds the callbacks and States for a single composition of the list item. The host builds a new
 * instance inside item {} and invokes it at once with its LazyItemScope.
 */
internal class HajjDashboardCardsItem(
    private val model: HajjDashboardViewModel,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val registerDetails: State<Hajj.RegisterDetails?>,
    private val onNavigate: (String) -> Unit,
    private val hajjResponse: State<Hajj.HajjResponse?>
) {
    @Composable
    operator fun invoke(self: LazyItemScope) {

        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)
        ) {

            Row {
                // Ticked only when register details are loaded and the response marks registration
                // completed. A null response makes the safe call yield null, which is not equal to
                // true, so the tick stays off. The card is always clickable.
                DashboardCard(
                    stringResource(R.string.hajj_pre_booking),
                    R.drawable.ic_create_account,
                    modifier = Modifier.padding(vertical = 8.dp).weight(1f),
                    showTickIcon = true,
                    completed =
                        model.registerDetails.value != null &&
                            model.hajjResponse.value?.registrationCompleted == true,
                    enabled = true,
                    onClick = { onPrimaryAction() }
                )

                // Never shows a tick, because showTickIcon keeps its false default. It is
                // clickable only when register details exist and the response allows editing.
                DashboardCard(
                    stringResource(R.string.edit_hajj_reg_details),
                    R.drawable.ic_edit_pen,
                    modifier = Modifier.padding(vertical = 8.dp).weight(1f),
                    completed = false,
                    enabled =
                        model.registerDetails.value != null &&
                            model.hajjResponse.value?.editEnabled == true,
                    onClick = { onSecondaryAction() },
                )
            }

            Row {
                // The title follows applicationStatus: a non-blank status gives the status
                // heading, otherwise the create-account heading. Enabling needs details in the
                // passed State and a model statusID of at least 2, with null read as 0. So
                // statusID 1 or null leaves the card disabled, while 2 or 3 enables it.
                DashboardCard(
                    title =
                        if (!registerDetails.value?.applicationStatus.isNullOrBlank()) stringResource(R.string.application_status)
                        else stringResource(R.string.create_account),
                    icon = R.drawable.ic_hajj_register,
                    modifier = Modifier.padding(vertical = 8.dp).weight(1f),
                    subTitle = registerDetails.value?.applicationStatus,
                    completed = false,
                    enabled = registerDetails.value != null && (model.registerDetails.value?.statusID ?: 0) >= 2,
                    onClick = DashboardNavigationAction(0, registerDetails, onNavigate)
                )

                // Enabling here depends only on the response's hamla selection flag, not on
                // register details. The three step cards differ only in the index 0, 1 or 2 handed
                // to DashboardNavigationAction.
                DashboardCard(
                    title = stringResource(R.string.select_hamla),
                    icon = R.drawable.ic_select_hamla,
                    modifier = Modifier.padding(vertical = 8.dp).weight(1f),
                    showTickIcon = true,
                    completed =
                        model.registerDetails.value != null &&
                            model.hajjResponse.value?.hamlaSelectionCompleted == true,
                    enabled = model.hajjResponse.value?.hamlaSelectionEnabled == true,
                    onClick = DashboardNavigationAction(1, registerDetails, onNavigate)
                )
            }

            Row {
                DashboardCard(
                    title = stringResource(R.string.make_medical_check),
                    icon = R.drawable.ic_medical,
                    modifier = Modifier.padding(vertical = 8.dp).weight(1f),
                    showTickIcon = true,
                    completed =
                        model.registerDetails.value != null &&
                            model.hajjResponse.value?.medicalCheckupCompleted == true,
                    enabled = model.hajjResponse.value?.medicalCheckupEnabled == true,
                    onClick = DashboardNavigationAction(2, registerDetails, onNavigate)
                )

                // One isPermitCompleted result drives both the tick and enabling, so the card
                // opens only once it is ticked. A null ID is written into the route as the text
                // null.
                DashboardCard(
                    title = stringResource(R.string.hajj_permit),
                    icon = R.drawable.ic_pilgrim_num,
                    modifier = Modifier.padding(vertical = 8.dp).weight(1f),
                    showTickIcon = true,
                    completed = model.isPermitCompleted(),
                    enabled = model.isPermitCompleted(),
                    // An employee's card opens by Emirates ID, a pilgrim's by Hajj ID (as AdhkarActionCallback case 8 does).
                    onClick = { onNavigate(if (hajjResponse.value?.isEmployee == true) "employeehajcard/${registerDetails.value?.eidNumber}" else "hajjcard/${registerDetails.value?.hajID}") }
                )
            }

            Row {
                // Always clickable. showTickIcon is on, but completed keeps its false default, so
                // no tick is ever drawn.
                DashboardCard(
                    title = stringResource(R.string.access_services_in_hajj),
                    icon = R.drawable.ic_hajj_services,
                    modifier = Modifier.padding(vertical = 8.dp).weight(1f),
                    showTickIcon = true,
                    enabled = true,
                    // Opens the Hajj services hub.
                    onClick = { onNavigate("hajjourney") }
                )
            }

            Row(modifier = Modifier.padding(10.dp)) {
                Spacer(modifier = Modifier.height(20.dp))
                val contractUrl = hajjResponse.value?.hajContractUrl
                val contractId = registerDetails.value?.hajID
                val contractAdded = registerDetails.value?.hajContractID
                // A missing response counts as an unsigned contract.
                val contractSigned = hajjResponse.value?.hajSignCompleted ?: false

                // The contract button is only offered once a contract URL exists
                if (!contractUrl.isNullOrBlank()) {
                    // Inside the isNullOrBlank check, contractUrl is smart-cast to a non-null
                    // String. That is what ContractUrlAction receives, along with the ID, the
                    // contract ID and the signed flag.
                    FormButton(
                        text = stringResource(R.string.view_hajj_contract),
                        onClick = ContractUrlAction(contractId, contractAdded, onNavigate, contractUrl, contractSigned),
                    )
                }
            }
        }
    }
}
