/*
 * Asks for one runtime permission from a composable and reports the outcome through
 * permissionAction. If the permission is already held it reports Granted straight away, during
 * composition, so it can fire again on every recomposition; otherwise it registers a result
 * launcher and launches the system request from an effect, turning the user's answer into Granted
 * or Denied.
 */
package com.velleza.android.ui.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import permissions.PermissionAction

@Composable
fun PermissionView(
    context: Context,
    permission: String,
    permissionAction: (PermissionAction) -> Unit
) {
    if (ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        Log.d("LOCATION_TAG", "Permission already granted, exiting..")
        permissionAction(PermissionAction.Granted)
    } else {
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            permissionAction(
                if (isGranted) PermissionAction.Granted else PermissionAction.Denied
            )
        }

        // The context must be an Activity here, or the cast throws; the resulting flag keys the
        // effect below, so the request launches once and again only when this flag changes.
        val shouldShowRationale =
            ActivityCompat.shouldShowRequestPermissionRationale(
                context as Activity,
                permission
            )

        LaunchedEffect(key1 = shouldShowRationale) {
            launcher.launch(permission)
        }
    }
}
