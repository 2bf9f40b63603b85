package di

import androidx.lifecycle.SavedStateHandle
import com.velleza.android.ActivityRetainedComponentImpl
import com.velleza.android.AppComponent
import com.velleza.android.ViewModelFactoriesImpl
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent

/**
 * Builds the view model component HiltViewModelFactory asks for, one per view model: the
 * application and activity-retained components with the view model's SavedStateHandle.
 */
class ViewModelComponentBuilder(
    kind: Int,
    private val appComponent: AppComponent,
    private val retainedComponent: ActivityRetainedComponentImpl,
    lifecycleSet: Boolean
) : dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private var savedStateHandle: SavedStateHandle? = null

    override fun savedStateHandle(handle: SavedStateHandle) = apply { savedStateHandle = handle }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this

    override fun build(): ViewModelComponent =
        ViewModelFactoriesImpl(appComponent, retainedComponent, checkNotNull(savedStateHandle))
}
