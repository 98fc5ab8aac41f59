/*
 * Gives Dagger SearchSettingsWithPermissionMapper objects; the one shared factory keeps no fields,
 * and every get or newInstance call constructs a fresh mapper.
 */
package dependency.factories;

import dagger.internal.Factory;

public final class SearchSettingsWithPermissionMapperFactory implements Factory<SearchSettingsWithPermissionMapper> 
{
  @Override
  public SearchSettingsWithPermissionMapper get()
  {
    return newInstance();
  }

  private static final class InstanceHolder
  {
      /**
       * Built once, when getInstance first triggers initialization of InstanceHolder.
       */
      static final SearchSettingsWithPermissionMapperFactory INSTANCE = new SearchSettingsWithPermissionMapperFactory();
  }

  public static SearchSettingsWithPermissionMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchSettingsWithPermissionMapper newInstance()
  {
    return new SearchSettingsWithPermissionMapper();
  }
}
