/*
 * Renders the developer settings list and turns each switch toggle into a launched coroutine that
 * writes the setting. The switch's checked state comes from the view model's devConfigData flow,
 * not from the toggle itself.
 */
package com.velleza.android.ui.log

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.repository.DevConfigs
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.velleza.android.ui.components.MySwitch
import com.velleza.android.util.AppColor

@Composable
fun DevConfigPage(viewModel: LogViewModel) {
    // collectAsState keeps collecting while the page is composed. Before the first emission, the
    // page shows this default DevConfigs.
    val devConfigFlow by viewModel.devConfigData.collectAsState(
        initial = DevConfigs(false, false, false, false, AppColor.Gold, false, null, null, null),
    )
    LazyColumn(Modifier.padding(16.dp)) {
        item {
            // remember keyed on viewModel hands the switch the same lambda across recompositions.
            // Launching in viewModelScope lets the write finish even if this page leaves
            // composition.
            DevSettingSwitch(
                text = "Skip OTP for Hajj Login",
                checked = devConfigFlow.skipHajjOtp,
                onCheckedChange = remember(viewModel) {
                    { enable: Boolean -> viewModel.viewModelScope.launch { SetDevConfigFlagCoroutine(viewModel, enable)() } }
                },
            )
        }
    }
}

/**
 * Lays a label and a switch across one row. The caller owns the checked state and reacts to
 * changes through onCheckedChange.
 */
@Composable
@JvmName("DevSettingSwitchEntry") // callable from the Java restart lambda
internal fun DevSettingSwitch(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) = Row(
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier,
) {
    Text(text)
    // With fill set to true, the weighted spacer takes all leftover width, so the switch sits at
    // the row's end whatever the label length.
    Spacer(Modifier.weight(1.0f, true))
    MySwitch(checked, onCheckedChange)
}
