/*
 * Serves two callbacks selected by kind, and the constructor slots mean different things in each.
 * Kind 0 handles a picked file URI: it reports the URI to the view model, checks its MIME type and
 * extension with AttachmentValidator, and starts an upload in viewModelScope only when the check
 * returns null. That upload writes its progress into holder. Any other kind is a draw-cache
 * callback that sizes a wave drawer from the canvas width and registers it to draw behind the
 * content.
 */
package com.velleza.android.ui.hajjoperator.renewalform

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.runtime.MutableFloatState
import androidx.lifecycle.viewModelScope
import com.velleza.android.util.PreferencesFlowMapper as WaveDrawer
import kotlinx.coroutines.launch

internal class AttachmentUriHandler(
    private val kind: Int,
    private val scale: Int,
    private val state: State<*>,
    private val viewModel: Any,
    private val pickerState: Any,
    private val holder: Any,
) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val uri = value as Uri
                val model = viewModel as LicenseRenewalViewModel
                val attachmentIndex = scale
                // The URI event is sent before validation, so it goes out even for a file that is
                // then rejected and never uploaded.
                val event = UriAttachmentResult(uri, attachmentIndex)
                model.events.trySend(event)
                val repository = model.repository
                val mimeType = repository.getMimeType(uri)
                val extension = repository.getFileExtension(uri)
                val attachment = pickerState as LicenseAttachment
                // The last argument is true only for an attachment that is both editable and
                // required.
                val result = AttachmentValidator.validate(uri, mimeType, extension, attachment.isEditable && attachment.isRequired)
                if (result == null) {
                    val operatorId: String = (state.value as RegistrationType).hamlaId.toString()
                    @Suppress("UNCHECKED_CAST")
                    val fileUpdater = { progress: Int? -> (holder as MutableState<Int?>).value = progress }
                    val coroutineScope = model.viewModelScope
                    coroutineScope.launch {
                        uploadFile(
                            model,
                            operatorId,
                            uri,
                            attachmentIndex,
                            fileUpdater,
                        )
                    }
                }
                return Unit
            }

            else -> {
                val cacheDrawScope = value as CacheDrawScope
                @Suppress("UNCHECKED_CAST")
                val size = viewModel as Function1<Size, Number>
                val width = cacheDrawScope.size.width
                val rippleSize = scale
                // Splits the width into scale equal ripples. A width of 300 with scale 10 gives
                // rippleWidth 30, gap 15 and gap / 2 of 7.5.
                val rippleWidth = width / rippleSize.toFloat()
                val gap: Float = rippleWidth / 2.0f
                val radius = size(cacheDrawScope.size).toFloat()
                val path = Path() as AndroidPath
                val wave = pickerState as MutableFloatState
                val phase = holder as Brush
                val waveSub = WaveDrawer(
                    radius,
                    @Suppress("UNCHECKED_CAST") (state as State<Float>),
                    path,
                    rippleWidth,
                    wave,
                    rippleSize,
                    width,
                    phase,
                    gap / 2.0f,
                    gap,
                )
                return cacheDrawScope.onDrawBehind(waveSub)
            }
        }
    }
}
