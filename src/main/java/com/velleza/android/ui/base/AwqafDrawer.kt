/*
 * Builds the main screen's side drawer from the service list plus one logout entry, and sends each
 * tap to one of the caller's callbacks. drawerItems is a getter, so the list is rebuilt from
 * ServiceItems.routeServices each time it is read. The logout entry has an empty route and is
 * recognised by its name resource instead.
 */
package com.velleza.android.ui.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.services.ServiceItems

/** The drawer's entries: the services, then log out (told apart by its name). */
val drawerItems: List<DrawerItem>
    get() = ServiceItems.routeServices.map { DrawerItem(it.title, it.route, it.image) } +
        DrawerItem(R.string.quick_links_logout, "", R.drawable.ic_person)

/**
 * The side drawer of the main screen: a header with the profile and close buttons, then one row
 * per drawer item. The logout item runs onLogout, every other item onItemClick.
 */
@Composable
fun AwqafDrawer(
    onItemClick: (DrawerItem) -> Unit,
    onClose: () -> Unit,
    onRouteClick: (String) -> Unit,
    onLogout: () -> Unit,
) {
    // The header is the first lazy item, so it scrolls away with the entries rather than staying
    // pinned.
    LazyColumn(Modifier.fillMaxWidth()) {
        item {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The drawer is closed first, then the route "profile" is opened.
                IconButton(onClick = { onClose(); onRouteClick("profile") }) {
                    MyImage(model = R.drawable.ic_person, contentDescription = stringResource(R.string.profile), type = ImageType.Icon)
                }
                Spacer(Modifier.weight(1f))
                // This button only closes the drawer and opens nothing.
                IconButton(onClick = onClose) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        }
        // Any item whose name equals R.string.quick_links_logout runs onLogout and never reaches
        // onItemClick.
        items(drawerItems) { item ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { if (item.name == R.string.quick_links_logout) onLogout() else onItemClick(item) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has no description because the text beside it already names the entry.
                MyImage(model = item.icon, contentDescription = null, modifier = Modifier.size(24.dp), type = ImageType.Icon)
                Spacer(Modifier.width(16.dp))
                Text(stringResource(item.name))
            }
        }
    }
}
