/*
 * Reacts to lifecycle events in one of three ways, chosen by kind. Kind 0 runs the function held
 * in a State when the event matches target. Kind 1 launches update-state collection in a scope on
 * ON_RESUME. Any other kind hands the activity's back-invoked dispatcher to a back-pressed
 * dispatcher.
 */
package app.compose.effects

import androidx.activity.ComponentActivity
import androidx.compose.runtime.State
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.velleza.android.ui.home.appupdate.InAppUpdateViewState
import com.velleza.android.ui.home.appupdate.collectUpdateState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LifecycleEventListener(
    val kind: Int,
    val target: Any?,
    val owner: Any?,
) :
    LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val transform = owner
        val value = target
        when (kind) {
            0 -> {
                val targetEvent = value as Lifecycle.Event
                if (event == targetEvent) {
                    ((transform as State<*>).value as () -> Any?).invoke()
                }
            }

            1 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewState = transform as InAppUpdateViewState
                    val scope = value as CoroutineScope
                    // Each ON_RESUME launches a new coroutine in scope. Nothing here cancels the
                    // earlier ones, so repeated resumes can leave several collections running in
                    // that scope.
                    scope.launch { collectUpdateState(viewState) }
                }
            }

            else -> {
                val state = value as OnBackPressedDispatcher
                val host = transform as ComponentActivity
                // Only ON_CREATE hands the host's back-invoked dispatcher to state. Other events are
                // ignored.
                if (event == Lifecycle.Event.ON_CREATE) {
                    state.setOnBackInvokedDispatcher(host.onBackInvokedDispatcher)
                }
            }
        }
    }
}
