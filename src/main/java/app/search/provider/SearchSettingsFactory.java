/*
 * Supplies SearchSettings, which need no inputs; getInstance shares one lazily created factory
 * through InstanceHolder, while get() and create() each return a new SearchSettings.
 */
package app.search.provider;

import dagger.internal.Factory;

public final class SearchSettingsFactory implements Factory<SearchSettings> {
  public static SearchSettingsFactory getInstance() {
    return SearchSettingsFactory.InstanceHolder.INSTANCE;
  }

  public static SearchSettings create() {
    return new SearchSettings();
  }

  @Override
  public SearchSettings get() {
    return create();
  }

  private static final class InstanceHolder {
    static final SearchSettingsFactory INSTANCE = new SearchSettingsFactory();
  }
}
