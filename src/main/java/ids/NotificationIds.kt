package ids

import java.util.concurrent.atomic.AtomicInteger

/**
 * Hands out the ids of the notifications the alarms post; each call gives a fresh one.
 */
object NotificationIds {
    val generator = Generator()

    class Generator {
        private val last = AtomicInteger(0)

        fun nextId(): Int = last.incrementAndGet()
    }
}
