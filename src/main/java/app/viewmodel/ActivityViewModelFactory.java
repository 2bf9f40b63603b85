/*
 * Chooses, for each requested ViewModel class, between a Hilt-style ViewModelFactory and a
 * fallback factory. createForActivity pulls the activity's entry point, reads its view-model key
 * map and packs the app and activity-retained components into a ComponentPair for the kind-0
 * ViewModelFactory. Classes found in the key map reach that factory only through the
 * CreationExtras overload; all other classes go to the fallback.
 */
package app.viewmodel;

import entry.EntryPoints;

import measurement.AlternatePhoneInput;
import measurement.ComponentPair;

import keys.FamilyMemberInputHandler;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velleza.android.ActivityComponentImpl;

import creation.CreationExtras;

/** Factory for creating ViewModels in ComponentActivity scope. */
public final class ActivityViewModelFactory implements ViewModelProvider.Factory {
  /**
   * Key under which the kind-0 branch of ViewModelFactory reads an optional creation callback from
   * the extras map.
   */
  public static final AlternatePhoneInput defaultKey = new AlternatePhoneInput(11);

  public final FamilyMemberInputHandler viewModelKeys;
  public final ViewModelProvider.Factory fallbackFactory;
  public final ViewModelFactory hiltFactory;

  public ActivityViewModelFactory(
      FamilyMemberInputHandler viewModelKeys,
      ViewModelProvider.Factory fallbackFactory,
      ComponentPair hiltViewModelFactory) {
    this.viewModelKeys = viewModelKeys;
    this.fallbackFactory = fallbackFactory;
    // Kind 0 sends ViewModelFactory down its Hilt branch, which casts this pair's first and second
    // to the component types.
    this.hiltFactory = new ViewModelFactory(hiltViewModelFactory, 0);
  }

  public static ActivityViewModelFactory createForActivity(
      ComponentActivity activity, ViewModelProvider.Factory fallbackFactory) {

    ViewModelFactoryEntryPoint entryPoint =
        (ViewModelFactoryEntryPoint) EntryPoints.get(ViewModelFactoryEntryPoint.class, activity);
    // The entry point must also be a ActivityComponentImpl, or this cast throws ClassCastException.
    ActivityComponentImpl mapProvider = (ActivityComponentImpl) entryPoint;
    FamilyMemberInputHandler viewModelKeys = mapProvider.viewModelMap();

    ComponentPair injectableHiltViewModelFactory =
        new ComponentPair(8, mapProvider.appComponent, mapProvider.activityRetainedComponent, false);

    return new ActivityViewModelFactory(viewModelKeys, fallbackFactory, injectableHiltViewModelFactory);
  }

  @Override
  public final ViewModel create(Class modelClass) {
    // Mapped classes are refused here because the Hilt branch needs CreationExtras to build its
    // SavedStateHandle; unmapped ones go to the fallback.
    if (viewModelKeys.containsKey(modelClass)) {
      throw new UnsupportedOperationException(
          "`Factory.create(String, CreationExtras)` is not implemented. "
              + "You may need to override the method and provide a custom implementation. "
              + "Note that using `Factory.create(String)` is not supported and considered an error.");
    }
    return fallbackFactory.create(modelClass);
  }

  @Override
  public final ViewModel create(Class modelClass, CreationExtras extras) {
    // Same key test as the one-argument overload, so a given class always lands on the same
    // factory side.
    if (viewModelKeys.containsKey(modelClass)) {
      return hiltFactory.create(modelClass, extras);
    }
    return fallbackFactory.create(modelClass, extras);
  }
}
