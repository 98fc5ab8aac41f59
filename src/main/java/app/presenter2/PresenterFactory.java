package app.presenter2;

import androidx.navigation.NavController;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class PresenterFactory implements IncomingMatchRequestPresenterFactory {
  private final PresenterDependencies factory;

  PresenterFactory(PresenterDependencies factory) {
    this.factory = factory;
  }

  /**
   * The factory is wrapped by InstanceFactory.create, so callers get it through a Provider and never construct
   * PresenterFactory themselves.
   */
  public static Provider<IncomingMatchRequestPresenterFactory> create(PresenterDependencies factory) {
    return InstanceFactory.create(new PresenterFactory(factory));
  }

  @Override
  public IncomingMatchRequestPresenter create(Fragment fragment,
      NavController navController, FragmentActivity activity) {
    return factory.create(fragment, navController, activity);
  }
}
