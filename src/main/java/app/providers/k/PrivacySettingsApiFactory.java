package app.providers.k;

import Ya.e_2;
import Ya.i_2;
import Ya.j_2;

import de.bravivan.impl.consents.data.api.PrivacySettingsApi;

import jD.y_2;

/**
 * Takes its y_2 from the provider on every get() and has PrivacySettingsApiModule build the API
 * from it.
 */
public final class PrivacySettingsApiFactory implements e_2<PrivacySettingsApi> {
  private final j_2<y_2> retrofitProvider;

  public PrivacySettingsApiFactory(j_2<y_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static PrivacySettingsApiFactory create(j_2<y_2> retrofitProvider) {
    return new PrivacySettingsApiFactory(retrofitProvider);
  }

  public static PrivacySettingsApi providePrivacySettingsApi(y_2 retrofit) {
    // The module result passes through i_2.e before it is returned.
    return i_2.e(PrivacySettingsApiModule.INSTANCE.providePrivacySettingsApi(retrofit));
  }

  @Override
  public PrivacySettingsApi get() {
    return providePrivacySettingsApi(retrofitProvider.get());
  }
}
