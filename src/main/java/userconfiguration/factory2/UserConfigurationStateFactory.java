/*
 * Dagger factory for UserConfigurationState that combines a RatingState with a
 * UserConfigurationApi.
 */
package userconfiguration.factory2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.rating.providers.RatingState;
import de.bravivan.userconfiguration.data.api.UserConfigurationApi;

public final class UserConfigurationStateFactory implements Factory<UserConfigurationState> {
  /**
   * Supplies the RatingState, which is the first constructor argument.
   */
  private final Provider<RatingState> settingsProvider;

  private final Provider<UserConfigurationApi> userConfigurationApiProvider;

  public UserConfigurationStateFactory(Provider<RatingState> settingsProvider,
      Provider<UserConfigurationApi> userConfigurationApiProvider) {
    this.settingsProvider = settingsProvider;
    this.userConfigurationApiProvider = userConfigurationApiProvider;
  }

  public static UserConfigurationStateFactory create(
      Provider<RatingState> settingsProvider,
      Provider<UserConfigurationApi> userConfigurationApiProvider) {
    return new UserConfigurationStateFactory(settingsProvider, userConfigurationApiProvider);
  }

  /**
   * Static builder that takes values already resolved, in constructor order: the state before the
   * API.
   */
  public static UserConfigurationState newInstance(RatingState settings, UserConfigurationApi userConfigurationApi) {
    return new UserConfigurationState(settings, userConfigurationApi);
  }

  @Override
  public UserConfigurationState get() {
    // Each get calls both providers and constructs a new UserConfigurationState, so any sharing of
    // the state or API objects depends on what those providers return.
    return newInstance(settingsProvider.get(), userConfigurationApiProvider.get());
  }
}
