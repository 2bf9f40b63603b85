/*
 * Base for MainActivity that wires it into Hilt. On the first context availability it injects the
 * activity through the generated component. It also serves a HiltViewModelFactory and ties a
 * SavedStateHandleHolder to the activity's lifecycle. The component manager is created lazily
 * under double-checked locking and shared by injection, generatedComponent() and onCreate.
 * onCreate fetches the holder and onDestroy clears it.
 */
package com.velleza.android

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import di.ViewModelComponentBuilder
import java.util.Objects

abstract class Hilt_MainActivity : ComponentActivity(), GeneratedComponentManager<Any?> {
    @JvmField
    var viewModels: SavedStateHandleHolder? = null
    /**
     * Set before injecting so that injection runs at most once for each instance.
     */
    @JvmField
    var injected = false


    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null
    @JvmField
    val componentLock = Any()
    init {
        addOnContextAvailableListener(
            object : OnContextAvailableListener {
                override
                fun onContextAvailable(context: Context) {
                    if (!injected) {
                        injected = true
                        (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this@Hilt_MainActivity as MainActivity)
                    }
                }
            }
        )
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultFactory = super.defaultViewModelProviderFactory
        // The cast expects ActivityComponentImpl; any other component type throws
        // ClassCastException.
        val activityComponent = EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint::class.java) as ActivityComponentImpl
        val factoryMap = activityComponent.getViewModelKeys()
        val componentBuilder = ViewModelComponentBuilder(
            8,
            activityComponent.appComponent,
            activityComponent.activityRetainedComponent,
            false
        )
        // requireNonNull throws NullPointerException if the superclass supplied no default
        // factory.
        return HiltViewModelFactory(factoryMap, Objects.requireNonNull(defaultFactory), componentBuilder)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an application hosting a generated component yields a holder; otherwise viewModels
        // stays null and onDestroy skips clearing.
        if (application is GeneratedComponentManager<*>) {
            // The holder lives in the activity-retained view model that Hilt's component manager
            // keeps, so it is the same one after a configuration change.
            val holder = getComponentManager().savedStateHandleHolder
            viewModels = holder
            // A holder reporting itself invalid is handed this activity's default creation extras.
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    public final override fun onDestroy() {
        super.onDestroy()
        val holder = viewModels
        if (holder != null) {
            // Clearing here means the holder keeps nothing from this destroyed instance.
            holder.clear()
        }
    }

    fun getComponentManager(): ActivityComponentManager {
        // The first check avoids locking once the manager exists, and the second, inside the lock,
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = ActivityComponentManager(this)
                }
            }
        }

        return this.componentManager!!
    }

    final override fun generatedComponent(): Any {
        return this.getComponentManager().generatedComponent()
    }
}
