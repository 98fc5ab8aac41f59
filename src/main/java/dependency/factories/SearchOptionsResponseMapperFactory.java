/*
 * Supplies SearchOptionsResponseMapper objects to Dagger through one stateless shared factory, and
 * builds a new mapper on each get or newInstance call.
 */
package dependency.factories;

import dagger.internal.Factory;

public final class SearchOptionsResponseMapperFactory implements Factory<SearchOptionsResponseMapper> 
{
  @Override
  public SearchOptionsResponseMapper get()
  {
    return newInstance();
  }

  private static final class InstanceHolder
  {
      /**
       * Created on the first getInstance call, when the JVM initializes this holder class.
       */
      static final SearchOptionsResponseMapperFactory INSTANCE = new SearchOptionsResponseMapperFactory();
  }

  public static SearchOptionsResponseMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchOptionsResponseMapper newInstance()
  {
    return new SearchOptionsResponseMapper();
  }
}
