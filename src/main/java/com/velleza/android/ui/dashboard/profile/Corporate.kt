/*
 * Shows the user's corporate services as a column of expandable cards, or a NoData placeholder
 * when the list is null or empty. Each card's header shows an icon and the organisation name. Its
 * body shows the service name and two buttons that pass that service's member or wallet URL to
 * onRouteClick. Only the first card starts expanded.
 */
package com.velleza.android.ui.dashboard.profile

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.components.ExpandableCard
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.theme.LocalAppColors

@Composable
internal fun Corporate(list: List<Sso.UserCorporateService>?, onRouteClick: (String?) -> Unit) {
    Box {
        // isNullOrEmpty smart-casts list to non-null inside this branch, so forEachIndexed needs
        // no further null check. Both a null list and an empty one go to NoData.
        if (!list.isNullOrEmpty()) {
            Column {
                // initiallyExpanded is true only for index 0. With three services, the first card
                // opens and the other two start collapsed.
                list.forEachIndexed { index, service ->
                    ExpandableCard(
                        initiallyExpanded = index == 0,
                        showDivider = false,
                        shape = RectangleShape,
                        header = {

                            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                                MyImage(model = R.drawable.ic_uaepass, contentDescription = stringResource(id = R.string.title_action_login_uaepass), modifier = Modifier.size(24.dp))

                                Spacer(modifier = Modifier.width(16.dp))

                                // A null orgName shows as empty text rather than failing.
                                Text(text = service.orgName?: "", fontWeight = FontWeight.Medium)
                            }
                        }) {

                        Column(
                            modifier = Modifier
                                .background(color = LocalAppColors.current.formBackground, shape = RectangleShape)
                                .padding(horizontal = 26.dp, vertical = 20.dp)
                        ) {
                            Text(text = service.serviceName?: "", modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 16.dp))

                            Row {
                                // Both buttons use weight(1f), so they split the row's width
                                // equally after the 20dp spacer. Each URL is read when the button
                                // is clicked and forwarded unchanged, even when it is null.
                                FormButton(text = stringResource(id = R.string.action_manage_members), onClick = { onRouteClick(service.manageMemberUrl) }, colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary), modifier = Modifier.weight(1f))

                                Spacer(modifier = Modifier.width(20.dp))

                                FormButton(text = stringResource(id = R.string.action_manage_wallet), onClick = { onRouteClick(service.manageWalletUrl) },modifier = Modifier.weight(1f))
                            }
                        }
                    }
                }
            }
        } else {
            NoData()
        }
    }
}
