package permissionaction

/** The answer to a runtime permission request: granted or denied. */
sealed class PermissionAction {
    object Granted : PermissionAction()
    object Denied : PermissionAction()
}
