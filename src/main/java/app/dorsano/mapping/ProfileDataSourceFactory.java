/*
 * Builds FactFileItemsBuilder from four collaborators: the default profile elements, the
 * id-to-icon mapper, the text resolver and the element resolver. Each get() resolves all four
 * providers in that order and hands them to newInstance, so every call yields a new builder.
 */
package app.dorsano.mapping;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.dorsano.DefaultProfileElements;
import app.dorsano.ProfileElementResolver;
import app.dorsano.providers.ProfileElementTextResolver;

public final class ProfileDataSourceFactory implements Factory<FactFileItemsBuilder> {
  /**
   * Provider of DefaultProfileElements; its value becomes the builder's first constructor
   * argument.
   */
  private final Provider<DefaultProfileElements> mapperProvider;

  /**
   * Provider of the id-to-icon mapper, second argument. EmptyStateFactory in this package produces
   * instances of this type.
   */
  private final Provider<ProfileElementIdToIconMapper> profileProvider;

  /**
   * Provider of the text resolver, third argument.
   */
  private final Provider<ProfileElementTextResolver> repositoryProvider;

  /**
   * Provider of the element resolver, fourth and last argument.
   */
  private final Provider<ProfileElementResolver> dataSourceProvider;

  public ProfileDataSourceFactory(Provider<DefaultProfileElements> mapperProvider,
      Provider<ProfileElementIdToIconMapper> profileProvider,
      Provider<ProfileElementTextResolver> repositoryProvider,
      Provider<ProfileElementResolver> dataSourceProvider) {
    this.mapperProvider = mapperProvider;
    this.profileProvider = profileProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static ProfileDataSourceFactory create(Provider<DefaultProfileElements> mapperProvider,
      Provider<ProfileElementIdToIconMapper> profileProvider,
      Provider<ProfileElementTextResolver> repositoryProvider,
      Provider<ProfileElementResolver> dataSourceProvider) {
    return new ProfileDataSourceFactory(mapperProvider, profileProvider, repositoryProvider, dataSourceProvider);
  }

  /**
   * Static, so a caller holding the four collaborators can build a FactFileItemsBuilder without
   * any providers.
   */
  public static FactFileItemsBuilder newInstance(DefaultProfileElements mapper,
      ProfileElementIdToIconMapper profile, ProfileElementTextResolver repository,
      ProfileElementResolver dataSource) {
    return new FactFileItemsBuilder(mapper, profile, repository, dataSource);
  }

  @Override
  public FactFileItemsBuilder get() {
    return newInstance(mapperProvider.get(), profileProvider.get(), repositoryProvider.get(), dataSourceProvider.get());
  }
}
