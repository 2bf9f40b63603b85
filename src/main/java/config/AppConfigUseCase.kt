package config

/**
 * The app-configuration use case AwqafApplication holds a field for.
 */
class AppConfigUseCase
