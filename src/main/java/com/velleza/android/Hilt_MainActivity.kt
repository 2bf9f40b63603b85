package com.velleza.android

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.lifecycle.ViewModelProvider
import di.ViewModelComponentBuilder
import java.util.Objects
import kotlin.reflect.KClass

abstract class Hilt_MainActivity : ComponentActivity(), J7.b_2<Any?> {
    @JvmField
    var viewModels: A2.c_2? = null
    @JvmField
    var injected = false


    @Volatile
    @JvmField
    var componentManager: G7.b_2? = null
    @JvmField
    val componentLock = Any()
    init {
        p(
            object : OnContextAvailableListener {
                override
                fun onContextAvailable(context: Context) {
                    // The flag makes injection run only once, even if the context becomes
                    // available again.
                    if (!injected) {
                        injected = true
                        (b() as MainActivity_GeneratedInjector).injectMainActivity(this@Hilt_MainActivity as MainActivity)
                    }
                }
            }
        )
    }

    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val defaultFactory = super.getDefaultViewModelProviderFactory()
        val activityComponent = B8.d_2.n(F7.a_2::class.java, this) as ActivityComponentImpl
        val factoryMap = activityComponent.viewModelFactoryMap()
        val componentBuilder = ViewModelComponentBuilder(
            8,
            activityComponent.applicationComponent,
            activityComponent.retainedComponent,
            false
        )
        // requireNonNull throws if the superclass returns no default factory.
        return F7.f_2(factoryMap, Objects.requireNonNull(defaultFactory), componentBuilder)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is J7.b_2<*>) {
            val retainedManager = getComponentManager().B as G7.b_2
            val storeOwner = retainedManager.A
            val factory = F7.c_2(retainedManager.B as ComponentActivity, 1)
            val viewModelStore = storeOwner.viewModelStore
            val extras = storeOwner.defaultViewModelCreationExtras
            val provider: r3.t_2 = r3.t_2(viewModelStore, factory, extras)
            val modelClass: KClass<G7.d_2> = G7.d_2::class
            val canonicalName: String =
                modelClass.qualifiedName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key matches androidx's default ViewModel key, so this is the same G7.d_2
            // instance that ViewModelProvider.get would return.
            val holder = (provider.p(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName) as G7.d_2).c
            viewModels = holder
            // holder outlives the activity. Extras are set only when empty and are cleared again
            // in onDestroy, so a destroyed activity's extras are not kept.
            if (holder.e == null) {
                holder.e = defaultViewModelCreationExtras as F1.c_2
            }
        }
    }

    public final override fun onDestroy() {
        super.onDestroy()
        val holder = viewModels
        if (holder != null) {
            holder.e = null
        }
    }

    fun getComponentManager(): G7.b_2 {
        // Double-checked locking: componentManager is created at most once. @Volatile makes the
        // fully built instance visible to other threads without taking the lock.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = G7.b_2(this)
                }
            }
        }

        return this.componentManager!!
    }

    final override fun b(): Any {
        return this.getComponentManager().b()
    }
}
