/*
 * Supplies a SearchSettingsUiStateMapper built around a SearchSettingsItemsMapper from the
 * provider. Each get takes the items mapper from the provider again and constructs a new UI state
 * mapper.
 */
package app.translation.di;

import app.factories3.SearchSettingsItemsMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModelFactory implements Factory<SearchSettingsUiStateMapper> {
  private final Provider<SearchSettingsItemsMapper> provider;

  public ModelFactory(Provider<SearchSettingsItemsMapper> provider) {
    this.provider = provider;
  }

  public static ModelFactory create(Provider<SearchSettingsItemsMapper> provider) {
    return new ModelFactory(provider);
  }

  /**
   * Static entry point for callers that already hold an items mapper.
   */
  public static SearchSettingsUiStateMapper newInstance(SearchSettingsItemsMapper mapper) {
    return new SearchSettingsUiStateMapper(mapper);
  }

  @Override
  public SearchSettingsUiStateMapper get() {
    return newInstance(provider.get());
  }
}
