/*
 * Creates ChildDesireSearchSettingMapper instances whose only dependency is an IncomeLabelFactory;
 * get() resolves it from the stored provider and passes it to newInstance().
 */
package app.factories3;

import app.translation.di.IncomeLabelFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsOnlyFactory implements Factory<ChildDesireSearchSettingMapper> {
  private final Provider<IncomeLabelFactory> settingsProvider;

  public SettingsOnlyFactory(Provider<IncomeLabelFactory> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static SettingsOnlyFactory create(Provider<IncomeLabelFactory> settingsProvider) {
    return new SettingsOnlyFactory(settingsProvider);
  }

  /**
   * Can be called directly with a resolved label factory, which skips the provider.
   */
  public static ChildDesireSearchSettingMapper newInstance(IncomeLabelFactory labelFactory) {
    return new ChildDesireSearchSettingMapper(labelFactory);
  }

  @Override
  public ChildDesireSearchSettingMapper get() {
    return newInstance(settingsProvider.get());
  }
}
