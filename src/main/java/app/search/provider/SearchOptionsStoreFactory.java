/*
 * Assembles a SearchOptionsStore from three dependencies: SearchSettings, ContextHolder and
 * SearchOptionsRepository. get() reads each provider and hands the values to createInstance, which
 * constructs a new store every time; the static create and createInstance let callers work either
 * with providers or with ready values.
 */
package app.search.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.searchsettings.core.domain.SearchOptionsRepository;

public final class SearchOptionsStoreFactory implements Factory<SearchOptionsStore> {
  private final Provider<SearchSettings> sourceProvider;

  private final Provider<ContextHolder> contextHolderProvider;

  private final Provider<SearchOptionsRepository> repositoryProvider;

  public SearchOptionsStoreFactory(Provider<SearchSettings> sourceProvider,
      Provider<ContextHolder> contextHolderProvider,
      Provider<SearchOptionsRepository> repositoryProvider) {
    this.sourceProvider = sourceProvider;
    this.contextHolderProvider = contextHolderProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchOptionsStore get() {
    // Argument order must match the constructor: source, then context holder, then repository;
    // each provider is queried once per get() call.
    return createInstance(sourceProvider.get(), contextHolderProvider.get(), repositoryProvider.get());
  }

  public static SearchOptionsStoreFactory create(Provider<SearchSettings> sourceProvider,
      Provider<ContextHolder> contextHolderProvider,
      Provider<SearchOptionsRepository> repositoryProvider) {
    return new SearchOptionsStoreFactory(sourceProvider, contextHolderProvider, repositoryProvider);
  }

  public static SearchOptionsStore createInstance(SearchSettings source,
      ContextHolder contextHolder, SearchOptionsRepository repository) {
    return new SearchOptionsStore(source, contextHolder, repository);
  }
}
