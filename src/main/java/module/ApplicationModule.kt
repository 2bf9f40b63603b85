package module

import android.content.Context

/**
 * The application context module of the app component: ComponentProvider reads its context.
 */
class ApplicationModule(val context: Context)
