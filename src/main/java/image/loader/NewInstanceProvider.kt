package image.loader

import app.events.NumberChangedEvent

/**
 * Returns a fresh event on every call, never a shared one.
 */
object NewInstanceProvider : Function0<Any?> {

    override fun invoke(): Any? {

        return NumberChangedEvent()

    }

}
