/*
 * Yields ChildrenSearchSettingMapper objects that need only an IncomeLabelFactory; get() asks the
 * stored provider for it, and newInstance() constructs the mapper.
 */
package app.factories3;

import app.translation.di.IncomeLabelFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsProviderFactory implements Factory<ChildrenSearchSettingMapper> {
  /**
   * Kept as given and queried again on every get().
   */
  private final Provider<IncomeLabelFactory> settingsProvider;

  public SettingsProviderFactory(Provider<IncomeLabelFactory> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static SettingsProviderFactory create(Provider<IncomeLabelFactory> settingsProvider) {
    return new SettingsProviderFactory(settingsProvider);
  }

  public static ChildrenSearchSettingMapper newInstance(IncomeLabelFactory labelFactory) {
    return new ChildrenSearchSettingMapper(labelFactory);
  }

  @Override
  public ChildrenSearchSettingMapper get() {
    return newInstance(settingsProvider.get());
  }
}
