package permissions

/**
 * The outcome of a runtime permission request, as PermissionView reports it.
 */
sealed class PermissionAction {
    companion object {
        val Granted: PermissionAction get() = PermissionGranted
        val Denied: PermissionAction get() = PermissionDenied
    }
}

object PermissionGranted : PermissionAction()

object PermissionDenied : PermissionAction()
