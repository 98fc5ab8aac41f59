package app.settings3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import daldarix.DaldaRixViewModelFactory;

import feature.legaldocument.LegalDocumentNavigator;

/**
 * Builds a DaldaRixContractImpl from a DaldaRixViewModelFactory and a
 * LegalDocumentNavigator. The field names do not match what the fields hold, so go by the generic
 * types.
 */
public final class SettingsFactory implements Factory<DaldaRixContractImpl> {
  private final Provider<DaldaRixViewModelFactory> settingsProvider;

  /**
   * This provider yields a LegalDocumentNavigator, not a clock.
   */
  private final Provider<LegalDocumentNavigator> clockProvider;

  public SettingsFactory(Provider<DaldaRixViewModelFactory> settingsProvider,
      Provider<LegalDocumentNavigator> clockProvider) {
    this.settingsProvider = settingsProvider;
    this.clockProvider = clockProvider;
  }

  public static SettingsFactory create(
      Provider<DaldaRixViewModelFactory> settingsProvider,
      Provider<LegalDocumentNavigator> clockProvider) {
    return new SettingsFactory(settingsProvider, clockProvider);
  }

  /**
   * The argument order must match the DaldaRixContractImpl constructor, because both
   * parameters are passed straight through in position.
   */
  public static DaldaRixContractImpl newInstance(
      DaldaRixViewModelFactory daldarixViewModelFactory,
      LegalDocumentNavigator legalDocumentNavigator) {
    return new DaldaRixContractImpl(daldarixViewModelFactory, legalDocumentNavigator);
  }

  @Override
  public DaldaRixContractImpl get() {
    // Both providers are queried on every call, so each get() builds a new contract object around
    // whatever instances the providers hand out.
    return newInstance(settingsProvider.get(), clockProvider.get());
  }
}
