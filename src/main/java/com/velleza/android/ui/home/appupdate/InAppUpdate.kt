/*
 * Shows Compose UI for each in-app update state and starts the update flow from it. UpdateManger
 * reads the current AppUpdateBase from rememberInAppUpdateState and passes it to a content lambda.
 * InAppUpdate hands it to UpdateContent, which draws a one-row banner per state. MandatoryUpdate
 * hands it to MandatoryCheck, which replaces the wrapped app content with a full-screen prompt for
 * high-priority updates. Both paths start the flow through startUpdateFlow, which finds the
 * hosting Activity, and show sizes with formatSize.
 */
package com.velleza.android.ui.home.appupdate

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.MyProgress
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.SmallButton
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.Logger
import app.update.AppUpdateBase
import inappupdate.UpdateDownloaded
import inappupdate.UpdateDownloading
import app.update.UpdateFlowStarter
import inappupdate.UpdateNone
import kotlinx.coroutines.launch
import java.util.Locale

@Composable
fun InAppUpdate() {
    // Shows the banner for whatever the current update state is, and shows nothing for UpdateNone.
    UpdateManger { updateInfo ->
        UpdateContent(updateInfo)
    }
}

@Composable
fun Available(updateSize: String, onUpdate: () -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 0.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val context = LocalContext.current
        // Tapping the logo shows the app's package name in a short toast.
        MyImage(
            model = R.drawable.ic_awqaf_uae_simple_logo_en,
            contentDescription = stringResource(R.string.awqaf_uae_logo),
            modifier = Modifier
                .clip(CircleShape)
                .clickable {
                    Toast.makeText(context, context.packageName, Toast.LENGTH_SHORT).show()
                }
                .size(48.dp)
                .padding(8.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Weight 1 gives the text column the width left over, which keeps the button at the end of
        // the row.
        Column(modifier = Modifier.weight(1f)) {

            Text(
                text = "New version Available",
                fontSize = LocalAppTypography.current.titleSize
            )
            Text(
                text = "Size: $updateSize",
                fontSize = LocalAppTypography.current.bodySize
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        SmallButton("Update", onClick = onUpdate)

    }
}

@Composable
fun AvailableBig(updateSize: String, onUpdate: () -> Unit = {}) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // The gradient fills the Box behind the centred column.
        GradientBackground(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.BottomCenter)
        )
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 38.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val context = LocalContext.current
            MyImage(
                model = R.drawable.ic_awqaf_uae_simple_logo_en,
                contentDescription = stringResource(R.string.awqaf_uae_logo),
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable {
                        Toast.makeText(context, context.packageName, Toast.LENGTH_SHORT).show()
                    }
                    .padding(20.dp)
                    .size(120.dp)
            )
            Text(
                text = stringResource(R.string.app_name_short),
                fontSize = LocalAppTypography.current.headlineSize
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "New version Available"
            )
            Text(
                text = "Size: $updateSize",
                fontSize = LocalAppTypography.current.titleSize
            )
            Spacer(modifier = Modifier.height(8.dp))
            FormButton("Update", onClick = onUpdate)
        }
    }

}

@Composable
fun MandatoryCheck(updateInfo: AppUpdateBase, content: @Composable () -> Unit) {
    // A priority of 4 or higher makes the update mandatory
    if (updateInfo is UpdateFlowStarter && updateInfo.updateInfo.updatePriority() >= 4) {
        val ctx = LocalContext.current
        // This call runs once per update state when this branch enters composition,
        // not only when the button is pressed.
        LaunchedEffect(updateInfo) {
            startUpdateFlow(ctx, updateInfo)
        }
        // This full-screen prompt is drawn instead of content, so the app stays blocked while the
        // state is a high-priority UpdateFlowStarter. The button lets the user start the flow
        // again after leaving it.
        AvailableBig(formatSize(updateInfo.updateInfo.totalBytesToDownload())) {
            when (updateInfo) {
                is UpdateFlowStarter -> {
                    startUpdateFlow(ctx, updateInfo)
                }

                else -> {}
            }
        }
    } else {
        content()
    }
}

@Composable
fun MandatoryUpdate(content: @Composable () -> Unit) {
    // Wrap app content in this so a mandatory update can take over the screen. Every other state
    // renders content unchanged.
    UpdateManger { updateInfo ->
        MandatoryCheck(updateInfo, content)
    }
}

@Composable
private fun UpdateManger(content: @Composable (AppUpdateBase) -> Unit) {
    // Reading the state through the delegate subscribes this composable, so content is called
    // again with each new state.
    val updateState = rememberInAppUpdateState()
    val updateInfo by updateState.updateState

    content(updateInfo)
}

@Composable
internal fun UpdateContent(updateInfo: AppUpdateBase) {
    // The scope is tied to this composable's place in composition, so a launched install is
    // cancelled if UpdateContent leaves composition.
    val scope = rememberCoroutineScope()
    when (updateInfo) {
        is UpdateNone -> {
        }

        is UpdateFlowStarter -> {

            val ctx = LocalContext.current
            // A high-priority update also starts the flow at once, as MandatoryCheck does, but
            // here the small banner stays in place of a blocking screen.
            if (updateInfo.updateInfo.updatePriority() >= 4) {
                LaunchedEffect(updateInfo) {
                    startUpdateFlow(ctx, updateInfo)
                }
            }
            Available(formatSize(updateInfo.updateInfo.totalBytesToDownload())) {
                when (updateInfo) {
                    is UpdateFlowStarter -> {
                        startUpdateFlow(ctx, updateInfo)
                    }

                    else -> {}
                }
            }


        }

        is UpdateDownloading -> {
            // Keyed on both byte counts, so the percentage is recomputed only when the download
            // reports new numbers.
            val progress = remember(
                updateInfo.info.bytesDownloaded(),
                updateInfo.info.totalBytesToDownload()
            ) {
                // Integer percent, e.g. 2,500,000 of 10,000,000 bytes gives 25. Clamping the total
                // to at least 1 avoids division by zero before the total is known, which yields 0.
                updateInfo.info.bytesDownloaded() * 100 /
                    updateInfo.info.totalBytesToDownload().coerceAtLeast(1L)
            }
            InProgress(progress.toInt())
        }

        is UpdateDownloaded -> Downloaded {
            // completeInstall runs in a coroutine, so the Install button's click handler returns
            // at once.
            scope.launch {
                updateInfo.completeInstall()
            }

        }

    }
}

@Composable
fun InProgress(progress: Int) {
    // Same layout as Available, with a progress bar in place of the size line and no button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 0.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {


        MyImage(
            model = R.drawable.ic_awqaf_uae_simple_logo_en,
            contentDescription = stringResource(R.string.awqaf_uae_logo),
            modifier = Modifier
                .size(48.dp)
                .padding(8.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "Downloading Update",
                fontSize = LocalAppTypography.current.titleSize
            )
            MyProgress(progress, Modifier, 4.dp)

        }
        Spacer(modifier = Modifier.width(8.dp))
    }
}

@Composable
fun Downloaded(onInstall: () -> Unit = {}) {
    // Shown once the download finishes. The Install button is the only way this banner triggers
    // the install.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 0.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MyImage(
            model = R.drawable.ic_awqaf_uae_simple_logo_en,
            contentDescription = stringResource(R.string.awqaf_uae_logo),
            modifier = Modifier
                .size(48.dp)
                .padding(8.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "New version Available",
                fontSize = LocalAppTypography.current.titleSize
            )
            Text(
                text = "Ready to install",
                fontSize = LocalAppTypography.current.bodySize
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        SmallButton("Install", onClick = onInstall)
    }
}

// Formats a byte count with a binary unit prefix, e.g. "1.5 MB"
fun formatSize(size: Long): String {
    // Anything under 1024, including negative counts, is printed in plain bytes, so z below is
    // always at least 1.
    if (size < 1024) return "$size B"
    // z is the index of the highest set bit divided by 10, i.e. how many times 1024 fits. For 1536
    // the highest bit is 10, so z = 1.
    val z = (63 - java.lang.Long.numberOfLeadingZeros(size)) / 10
    // Divides by 1024^z and picks the matching prefix letter. For 1536 this gives 1536 / 1024 =
    // 1.5 and "K", so "1.5 KB". Locale.US keeps the decimal point a dot.
    return String.format(Locale.US, "%.1f %sB", size.toDouble() / (1L shl (z * 10)), " KMGTPE"[z])
}

/**
 * Fails softly: no Activity, or an IllegalStateException from the flow itself, ends in a toast and
 * a log entry instead of a crash.
 */
fun startUpdateFlow(context: Context, updateInfo: UpdateFlowStarter) {
    try {
        var ctx: Context = context
        // LocalContext may be a wrapper, such as a themed context, around the Activity, so the
        // loop unwraps baseContext until it finds one.
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                updateInfo.startUpdateFlow(ctx)
                return
            }
            ctx = ctx.baseContext
        }
        // Reached when the chain ends at a context that is neither a wrapper nor an Activity. The
        // catch below reports it.
        throw IllegalStateException("In App update should be called in the context of an Activity")
    } catch (exception: IllegalStateException) {
        Toast.makeText(context, exception.message, Toast.LENGTH_SHORT).show()
        Logger.log(exception.message)
    }
}
