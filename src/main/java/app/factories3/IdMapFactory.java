/*
 * Supplies SearchSettingsItemsMapper instances: each get() resolves the Integer-keyed map of item
 * mappers and passes it to newInstance(), which builds a new mapper around it.
 */
package app.factories3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class IdMapFactory implements Factory<SearchSettingsItemsMapper> {
  private final Provider<Map<Integer, SearchSettingsItemMapper>> mapProvider;

  public IdMapFactory(Provider<Map<Integer, SearchSettingsItemMapper>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  public static IdMapFactory create(Provider<Map<Integer, SearchSettingsItemMapper>> mapProvider) {
    return new IdMapFactory(mapProvider);
  }

  /**
   * The map reaches the mapper constructor exactly as received, with no copying or filtering here.
   */
  public static SearchSettingsItemsMapper newInstance(
      Map<Integer, SearchSettingsItemMapper> injectors) {
    return new SearchSettingsItemsMapper(injectors);
  }

  @Override
  public SearchSettingsItemsMapper get() {
    return newInstance(mapProvider.get());
  }
}
