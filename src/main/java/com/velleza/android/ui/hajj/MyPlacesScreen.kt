/*
 * Shows a screen where the user saves the current location under a name and manages the list of
 * saved places. PermissionViewModel's granted flag gates a one-shot location permission request,
 * and a denied result or disabled GPS provider hands control back through onLocationCancelled. The
 * home button opens PlaceNameAlertView, and its confirmed name goes with the context and
 * LocationManager to MyPlaceViewModel.addPlace inside a coroutine. Saved places come from
 * MyPlaceViewModel.places, and each row can open the place in a maps app or delete it after a
 * confirmation dialog.
 */
package com.velleza.android.ui.hajj

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.LocationOn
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
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.Dialog
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.permission.PermissionView
import com.velleza.android.ui.permission.PermissionViewModel
import com.velleza.android.ui.theme.LocalAppColors
import kotlinx.coroutines.launch
import permissions.PermissionAction

@Composable
fun MyPlacesScreen(
    onLocationCancelled: () -> Unit,
    model: PermissionViewModel = hiltViewModel(),
    viewModel: MyPlaceViewModel = hiltViewModel()
) {
    // Keyed on Unit, so this runs once when the screen enters composition, not on recomposition;
    // raising granted composes PermissionView below so the permission request starts immediately.
    LaunchedEffect(Unit) {
        model.setGranted(true)
    }

    val context: Context = LocalContext.current
    // Despite its name, this flag only decides whether PermissionView is composed; it is lowered
    // again as soon as a result arrives.
    val hasPermission by model.granted.collectAsState()
    // Looked up on every recomposition; the same instance is used for the GPS check and passed to
    // addPlace.
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    val coroutine = rememberCoroutineScope()
    // Switches the whole content between the centered home message and the list layout; remember
    // keeps it across recompositions but not across activity recreation.
    var isLocationRequested by remember { mutableStateOf(false) }
    var isHomeAlertVisible by remember { mutableStateOf(false) }
    // Resolved here because stringResource can only be called during composition, not inside the
    // coroutine below; it is the fallback when the dialog returns an empty name.
    val homeName = stringResource(R.string.home)

    // Starts as an empty list, so no list is drawn until the flow's first emission.
    val myPlaces by viewModel.places.collectAsState(emptyList())

    Box(Modifier.fillMaxSize()) {
        GradientBackground(Modifier.fillMaxSize())

        // PermissionView is composed only while grantedState is true. Its callback lowers it
        // before choosing a branch, so the result is handled once.
        if (hasPermission) {
            PermissionView(context, Manifest.permission.ACCESS_FINE_LOCATION) { granted ->
                model.setGranted(false)
                // Both checks must pass: permission granted but GPS provider switched off still
                // ends in onLocationCancelled.
                if (granted == PermissionAction.Granted && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    isLocationRequested = false
                } else {
                    onLocationCancelled()
                }
            }
        }

        if (isLocationRequested) {
            Column(
                Modifier
                    .matchParentSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = homeName,
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAppColors.current.primaryText,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(R.string.coming_soon),
                    textAlign = TextAlign.Center
                )
            }
        } else {
            Column(Modifier.matchParentSize()) {
                Text(
                    text = stringResource(R.string.nearby_map_desp),
                    modifier = Modifier.padding(16.dp)
                )

                Button(
                    onClick = {
                        isHomeAlertVisible = true
                    },
                    modifier = Modifier
                        .fillMaxWidth(.91f)
                        .align(Alignment.CenterHorizontally)
                        .border(1.dp, MaterialTheme.colors.primary, RoundedCornerShape(10.dp))
                ) {
                    Text(text = stringResource(R.string.set_home_location))
                }

                if (isHomeAlertVisible) {
                    // Seeded with "Home", so confirming without edits saves that text; the dialog
                    // closes synchronously right after the launch, without waiting for addPlace to
                    // finish.
                    PlaceNameAlertView(
                        name = "Home",
                        isVisible = isHomeAlertVisible,
                        confirm = { name ->
                            coroutine.launch {
                                // Runs in the screen's coroutine scope, which is cancelled if the
                                // screen leaves composition; ifEmpty turns a cleared field, e.g.
                                // "", into homeName, while "  " is kept as typed.
                                viewModel.addPlace(context, locationManager, name.ifEmpty { homeName })
                                // Applied only after addPlace returns inside the launched
                                // coroutine.
                                isLocationRequested = false
                            }
                            isHomeAlertVisible = false
                        },
                        dismiss = { isHomeAlertVisible = false }
                    )
                }

                // An empty list shows only the description and the button.
                if(myPlaces.isNotEmpty()) {
                    LazyColumn(Modifier.padding(10.dp)) {
                        // Each row remembers its own isVisible flag, which controls only that
                        // row's delete confirmation.
                        items(myPlaces) { place ->
                            var isVisible by remember { mutableStateOf(false) }

                            Card(
                                Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
                                elevation = 2.dp
                            ) {
                                Row(
                                    Modifier.padding(16.dp, 8.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(modifier = Modifier.weight(1f), text = place.name)

                                    IconButton(onClick = { isVisible = true }) {
                                        Icon(imageVector = Icons.Default.Delete, contentDescription = "Delete")
                                    }

                                    // Builds a geo URI from the stored coordinates, e.g. lat 21.5
                                    // and lon 39.2 give "geo:21.5,39.2", and lets any app handling
                                    // ACTION_VIEW for that scheme open it;
                                    // ActivityNotFoundException is caught so the tap does nothing
                                    // when no such app exists.
                                    IconButton(onClick = {
                                        // Open the place in a maps application
                                        val uri = Uri.parse("geo:${place.lat},${place.lon}")
                                        try {
                                            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                                        } catch (e: ActivityNotFoundException) {
                                            // No application can open the place
                                        }
                                    }) {
                                        Icon(imageVector = Icons.Default.LocationOn, contentDescription = "Navigate")
                                    }
                                }
                            }

                            // Gets the row's flag, a confirm action that deletes this place and
                            // hides the dialog, a dismiss action that only hides it, the two
                            // button labels and the place name.
                            Dialog.Confirm(
                                isVisible,
                                {
                                    viewModel.deletePlace(place)
                                    isVisible = false
                                },
                                { isVisible = false },
                                stringResource(R.string.delete),
                                stringResource(R.string.cancel),
                                place.name
                            ) {
                                Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Asks for a place name and reports the current text through confirm, from either the Save button
 * or the keyboard's Go action; dismiss fires on Cancel or on a tap outside the dialog. It never
 * hides itself, so the caller must clear isVisible in both callbacks.
 */
@Composable
internal fun PlaceNameAlertView(
    name: String = "",
    isVisible: Boolean = false,
    confirm: (String) -> Unit,
    dismiss: () -> Unit
) {
    if(isVisible) {
        // Remembered inside the if, so hiding the dialog drops this state and reopening starts
        // again from name instead of the last typed text.
        var nameText by remember { mutableStateOf(TextFieldValue(name)) }

        // Only onDismissRequest and the two buttons close the dialog, and only through the
        // caller's callbacks.
        AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = {
                Button(
                    onClick = { confirm(nameText.text) },
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.colors.primary,
                        contentColor = MaterialTheme.colors.onPrimary
                    ),
                ) {
                    Text(text = stringResource(id = R.string.save))
                }
            },
            dismissButton = {
                Button(
                    onClick = dismiss
                ) {
                    Text(text = stringResource(id = R.string.cancel))
                }
            },
            title = {
                Text(text = stringResource(id = R.string.place_name))
            },
            text = {
                OutlinedTextField(
                    value = nameText,
                    onValueChange = { nameText = it },
                    // Select the whole name when the field gains focus
                    modifier = Modifier.onFocusChanged {
                        // Each time focus is gained, the selection spans the full text, e.g.
                        // "Home" gives TextRange(0, 4), so the first keystroke replaces the seeded
                        // name.
                        if (it.isFocused) {
                            nameText = nameText.copy(selection = TextRange(0, nameText.text.length))
                        }
                    },
                    label = { Text(text = stringResource(id = R.string.name)) },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        imeAction = ImeAction.Go
                    ),
                    keyboardActions = KeyboardActions(onGo = { confirm(nameText.text) }),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        cursorColor = MaterialTheme.colors.primary,
                        focusedBorderColor = MaterialTheme.colors.primary,
                        focusedLabelColor = MaterialTheme.colors.primary
                    )
                )
            }
        )
    }
}
