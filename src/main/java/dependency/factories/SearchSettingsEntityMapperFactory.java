/*
 * Hands SearchSettingsEntityMapper objects to Dagger through a single stateless factory; get
 * simply calls newInstance, so no mapper is ever cached or reused.
 */
package dependency.factories;

import dagger.internal.Factory;

public final class SearchSettingsEntityMapperFactory implements Factory<SearchSettingsEntityMapper> 
{
  @Override
  public SearchSettingsEntityMapper get()
  {
    return newInstance();
  }

  private static final class InstanceHolder
  {
      static final SearchSettingsEntityMapperFactory INSTANCE = new SearchSettingsEntityMapperFactory();
  }

  public static SearchSettingsEntityMapperFactory getInstance() {
    // The holder delays creating the factory until this first call.
    return InstanceHolder.INSTANCE;
  }

  public static SearchSettingsEntityMapper newInstance()
  {
    return new SearchSettingsEntityMapper();
  }
}
