package component;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * What a view model component built for HiltViewModelFactory is: a generated component (so
 * EntryPoints can read its entry points) of the view model scope.
 */
public interface ComponentMarker extends GeneratedComponent, ViewModelComponent {
}
