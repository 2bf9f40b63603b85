/*
 * Reads the view model's log and alert flows as Compose state and shows them in one scrolling list
 * beneath the config switches.
 */
package com.velleza.android.ui.log

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.data.entities.Alert
import com.velleza.android.data.entities.Log
import kotlinx.coroutines.flow.Flow

/**
 * Callers may omit the model; Hilt supplies it by default.
 * The developer page: the dev-config switches, then the stored logs and alerts, newest last.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LogScreen(model: LogViewModel = hiltViewModel()) {
    // The casts assume these flows emit lists of Log and Alert. Both start as empty lists, so the
    // headings render before any data arrives.
    val logs by (model.logs as Flow<List<Log>>).collectAsState(initial = emptyList())
    val alerts by (model.alerts as Flow<List<Alert>>).collectAsState(initial = emptyList())
    Column {
        DevConfigPage(model)
        // weight(1f) gives the list the height left after DevConfigPage, so it scrolls inside that
        // space.
        LazyColumn(Modifier.weight(1f).padding(horizontal = 16.dp)) {
            item { Text("Logs", fontWeight = FontWeight.Bold) }
            // Each log row reads title, a colon, then content; a log titled Sync with content ok
            // shows as "Sync: ok".
            items(logs) { log ->
                Text("${log.title}: ${log.content}", Modifier.padding(vertical = 4.dp))
                Divider()
            }
            item { Text("Alerts", Modifier.padding(top = 16.dp), fontWeight = FontWeight.Bold) }
            // Each alert row shows its identifier and title separated by a space, followed by a
            // divider.
            items(alerts) { alert ->
                Text("${alert.identifier} ${alert.title}", Modifier.padding(vertical = 4.dp))
                Divider()
            }
        }
    }
}
