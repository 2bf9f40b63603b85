package app.coroutine

/**
 * Приостанавливается, пока не завершится ожидание задачи владельца.
 */
class FlowStarter(private val owner: BaseComponent) {
    /**
     * Returns only after owner.pendingTask completes; the awaited result is discarded.
     */
    suspend fun run() {
        owner.pendingTask.await()
    }
}
