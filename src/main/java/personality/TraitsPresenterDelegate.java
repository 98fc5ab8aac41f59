/*
 * Adapts TraitsPresenterFactory to the PersonalityResultViewModelFactory interface. The static
 * create wraps a single delegate in an InstanceFactory provider that returns that same object
 * every time. create(String) forwards the picture URL to createPresenter, which adds the remaining
 * dependencies.
 */
package personality;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class TraitsPresenterDelegate implements PersonalityResultViewModelFactory {
  private final TraitsPresenterFactory presenterFactory;

  TraitsPresenterDelegate(TraitsPresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static Provider<PersonalityResultViewModelFactory> create(
      TraitsPresenterFactory presenterFactory) {
    return InstanceFactory.create(new TraitsPresenterDelegate(presenterFactory));
  }

  @Override
  public PersonalityResultViewModel create(String userPictureUrl) {
    return presenterFactory.createPresenter(userPictureUrl);
  }
}
