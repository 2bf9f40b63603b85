package app.coroutine

import kotlinx.coroutines.Deferred

/**
 * A component whose start-up work runs as [pendingTask]; FlowStarter waits for it.
 */
abstract class BaseComponent {
    abstract val pendingTask: Deferred<*>
}
