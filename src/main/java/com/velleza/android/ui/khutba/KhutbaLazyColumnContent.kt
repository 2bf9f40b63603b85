/*
 * Describes the khutba detail screen as six lazy list items in a fixed order. Three composed
 * content blocks alternate with three prebuilt items taken from KhutbaDetailListItems. All three
 * blocks read the same headerState as their language state, so a change to it recomposes each of
 * them. Only the middle block receives the five playback-related states, the view model and the
 * wake lock reference.
 */
package com.velleza.android.ui.khutba

import android.content.Context
import android.os.PowerManager
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.velleza.android.data.entities.Khutba
import kotlin.jvm.internal.Ref

/**
 * The States are passed on uncast, so the value types they must hold are fixed by the content
 * blocks that read them, not by this class.
 */
class KhutbaLazyColumnContent(
    private val context: Context,
    private val headerState: State<*>,
    private val firstState: State<*>,
    private val secondState: State<*>,
    private val thirdState: State<*>,
    private val fourthState: State<*>,
    private val fifthState: State<*>,
    private val detail: Khutba.KhutbaDetail,
    private val viewModel: KhutbaViewModel,
    private val wakeLockRef: Ref.ObjectRef<PowerManager.WakeLock?>
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(scope: LazyListScope) {
        scope.item {
            KhutbaDetailContent1(detail = detail, langState = headerState)
        }
        // The item reuses a stored content lambda instead of building a new one on every
        // invocation.
        scope.item(content = KhutbaDetailListItems.afterHeaderItem)
        scope.item {
            KhutbaDetailContent2(
                context = context,
                langState = headerState,
                progressState = firstState,
                totalState = secondState,
                selectedLangState = thirdState,
                durationState = fourthState,
                showPauseBtnState = fifthState,
                detail = detail,
                viewModel = viewModel,
                wakeLockRef = wakeLockRef
            )
        }
        scope.item(content = KhutbaDetailListItems.afterPlayerItem)
        scope.item {
            KhutbaDetailContent3(detail = detail, langState = headerState)
        }
        scope.item(content = KhutbaDetailListItems.footerItem)
    }
}
