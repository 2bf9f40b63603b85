/*
 * Shows the Qibla compass behind a location permission step. A view-model flag is raised once on
 * entry and again by the retry button, and it decides whether the permission UI is composed. That
 * UI's result lowers the flag again. On a grant with location services on, the fetched location is
 * passed to QiblaViewModel.setLocation. A refusal, or a grant with services off, sets a local
 * cancelled state that swaps the compass for a retry column; otherwise a non-swipeable pager shows
 * one tab, with the compass in a separate box drawn below the tab row.
 */
package com.velleza.android.ui.qibla

import android.content.Context
import android.location.LocationManager
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.fetchLocation
import com.velleza.android.ui.components.isLocationEnabled
import com.velleza.android.ui.permission.PermissionView
import com.velleza.android.ui.permission.PermissionViewModel
import com.velleza.android.ui.theme.LocalTextSizes
import com.velleza.android.util.Utils
import kotlinx.coroutines.launch
import permissions.PermissionAction

/**
 * Both view models default to instances supplied by Hilt through hiltViewModel, so callers usually
 * pass only onLocationCancelled.
 */
@Composable
fun QiblaScreen(
    model: QiblaViewModel = hiltViewModel(),
    permissionViewModel: PermissionViewModel = hiltViewModel(),
    onLocationCancelled: () -> Unit
) {
    // Reports the current screen by the name of this composable
    Utils.TrackScreen(Thread.currentThread().stackTrace[2].methodName)

    // This Box stacks its children, so the gradient is drawn first and the permission UI, retry
    // column, pager and compass box are drawn over it.
    Box(modifier = Modifier.fillMaxSize()) {
        GradientBackground(modifier = Modifier.fillMaxSize())

        // Runs once when the screen enters composition, so every visit asks for the location
        // permission (PermissionView below).
        LaunchedEffect(Unit) {
            permissionViewModel.setGranted(true)
        }

        val context = LocalContext.current
        // Looked up on every recomposition. It serves both the enabled check before fetching and
        // the GPS-only check in the retry handler.
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The scope is tied to this composition, so coroutines launched from click handlers are
        // cancelled when the screen leaves.
        val scope = rememberCoroutineScope()
        // This flag decides whether PermissionView is composed, not whether the permission is
        // held. True composes the request UI, and the handler below sets it back to false.
        val isLocationPermissionGranted by permissionViewModel.granted.collectAsState()

        // The page count is two, but only page 0 has a tab and content. With swiping disabled, the
        // only scroll in this screen targets page 0.
        val pagerState = rememberPagerState { 2 }
        // Kept across recompositions but reset when the screen leaves composition. It starts
        // false, so the pager shows until a refusal or disabled-services result arrives.
        var isCancelled by remember { mutableStateOf(false) }

        // PermissionView is composed only while grantedState is true. Its handler sets that flag
        // to false whatever the result and records a refusal in isCancelled.
        if (isLocationPermissionGranted) {
            Log.d("LOCATION_TAG", "Invoking Permission UI")

            // Retry sequence: the button sets the flag true, and the collected state recomposes
            // with PermissionView present. Its result then sets the flag false, removing it until
            // the next request.
            PermissionView(
                context = context,
                permission = android.Manifest.permission.ACCESS_FINE_LOCATION,
                permissionAction = {
                    permissionViewModel.setGranted(false)
                    isCancelled = it != PermissionAction.Granted
                    // Granted, the device's location is read for the bearing; with location services
                    // off it counts as refused (the compiled handler, QiblaPermissionHandler).
                    if (it == PermissionAction.Granted) {
                        // The view model's setLocation is passed as the callback, so the fetched
                        // coordinates reach its flows. Services being off takes the same retry
                        // path as a refusal.
                        if (isLocationEnabled(locationManager)) fetchLocation(context, model::setLocation) else isCancelled = true
                    }
                    if (it != PermissionAction.Granted) {
                        Toast.makeText(
                            context,
                            "Qibla Locator widget requires location permission.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            )
        }


        // Once set, isCancelled is cleared by the retry button or a later permission result, so
        // the retry column replaces the pager until then.
        if (isCancelled) {
            // These strings are read here because stringResource works only during composition,
            // not inside onClick. permissionRequired is also reused by the retry toast.
            val permissionRequired = stringResource(id = R.string.qibla_permission_required)
            val retryRequired = stringResource(id = R.string.retry_required)
            Column(
                modifier = Modifier
                    .matchParentSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = permissionRequired,
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = LocalTextSizes.current.bodyLarge,
                    textAlign = TextAlign.Center
                )
                Text(text = retryRequired, textAlign = TextAlign.Center)
                Button(
                    onClick = {
                        scope.launch {
                            // The button asks for the permission again. It also shows the
                            // permission message when the GPS provider is turned off.
                            isCancelled = false
                            permissionViewModel.setGranted(true)
                            // Only the GPS provider is checked here, unlike the isLocationEnabled
                            // call above. The toast appears alongside the new permission request
                            // rather than replacing it.
                            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                Toast.makeText(context, permissionRequired, Toast.LENGTH_LONG).show()
                            }
                        }
                    },
                    content = {
                        Text(text = stringResource(id = R.string.retry))
                    }
                )
            }
        } else {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Top,
                userScrollEnabled = false
            ) {
                // This TabRow is the content lambda of each pager page, so it is composed for
                // whichever page is current.
                TabRow(
                    selectedTabIndex = pagerState.currentPage,
                    backgroundColor = MaterialTheme.colors.surface,
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.colors.primary,
                            shape = RectangleShape
                        )
                        .clip(
                            shape = RoundedCornerShape(topStart = 20.dp)
                        ),
                    indicator = {
                        if (it.isNotEmpty()) {
                            // The isNotEmpty guard skips the indicator on a pass where no tab
                            // positions exist yet, instead of indexing an empty list.
                            TabRowDefaults.Indicator(
                                modifier = Modifier.tabIndicatorOffset(
                                    it[pagerState.currentPage]
                                )
                            )
                        }
                    },
                    tabs = {
                        Tab(
                            selected = pagerState.currentPage == 0,
                            onClick = {
                                scope.launch {
                                    // This is the only scroll the screen triggers, and it keeps
                                    // the pager on page 0.
                                    pagerState.animateScrollToPage(0)
                                }
                            },
                            text = {
                                Text(text = stringResource(id = R.string.qibla))
                            },
                            selectedContentColor = MaterialTheme.colors.primary,
                            unselectedContentColor = MaterialTheme.colors.onSurface.copy(alpha = 0.6f)
                        )
                    }

                )
            }
            // This Box follows the pager in the outer Box, so it draws over it. The 48dp top
            // padding keeps CompassView below the tab row.
            Box(
                modifier = Modifier
                    .padding(top = 48.dp)
            ) {
                // There is no branch for page 1, so the compass appears only while page 0 is
                // current.
                when (pagerState.currentPage) {
                    0 -> {
                        CompassView()
                    }
                }
            }
        }
    }
}
