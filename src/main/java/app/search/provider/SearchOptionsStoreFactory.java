package app.search.provider;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.searchsettings.core.domain.SearchOptionsRepository;

/**
 * Assembles the options store from three dependencies. Each dependency is read from its provider
 * on every get call.
 */
public final class SearchOptionsStoreFactory implements e_2<SearchOptionsStore> {
  private final j_2<SearchSettings> sourceProvider;

  private final j_2<ContextHolder> contextHolderProvider;

  private final j_2<SearchOptionsRepository> repositoryProvider;

  public SearchOptionsStoreFactory(j_2<SearchSettings> sourceProvider,
      j_2<ContextHolder> contextHolderProvider,
      j_2<SearchOptionsRepository> repositoryProvider) {
    this.sourceProvider = sourceProvider;
    this.contextHolderProvider = contextHolderProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchOptionsStore get() {
    // The arguments are fetched in constructor order: settings source, context holder, then
    // repository.
    return createInstance(sourceProvider.get(), contextHolderProvider.get(), repositoryProvider.get());
  }

  public static SearchOptionsStoreFactory create(j_2<SearchSettings> sourceProvider,
      j_2<ContextHolder> contextHolderProvider,
      j_2<SearchOptionsRepository> repositoryProvider) {
    return new SearchOptionsStoreFactory(sourceProvider, contextHolderProvider, repositoryProvider);
  }

  /**
   * Static builder that takes the three dependencies directly and passes them to the store
   * constructor in the same order.
   */
  public static SearchOptionsStore createInstance(SearchSettings source,
      ContextHolder contextHolder, SearchOptionsRepository repository) {
    return new SearchOptionsStore(source, contextHolder, repository);
  }
}
