package app.update

/**
 * State of an in-app update as the update banner shows it; UpdateFlowStarter is the state of an
 * available update.
 */
abstract class AppUpdateBase

/**
 * Nothing to show: the state before any update info has arrived.
 */
object Hide : AppUpdateBase()
