/*
 * Builds ContactRepositoryImpl from a ContactLocalDataSource and a ContactEntityToDomainMapper.
 * get() resolves the two providers in that order and newInstance passes them straight to the
 * constructor, so the factory holds no state beyond the providers.
 */
package app.factory.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.factories.ContactLocalDataSource;

public final class ContactRepositoryImplFactory implements Factory<ContactRepositoryImpl> {
  /**
   * Local contact data source, imported from app.factories, the same package that supplies
   * ChatListLocalDataSource.
   */
  private final Provider<ContactLocalDataSource> contactLocalDataSourceProvider;

  /**
   * Same mapper type that ChatWithContactMapperFactory consumes and
   * ContactEntityToDomainMapperFactory builds from a TimeSource.
   */
  private final Provider<ContactEntityToDomainMapper> contactEntityToDomainMapperProvider;

  public ContactRepositoryImplFactory(Provider<ContactLocalDataSource> contactLocalDataSourceProvider,
      Provider<ContactEntityToDomainMapper> contactEntityToDomainMapperProvider) {
    this.contactLocalDataSourceProvider = contactLocalDataSourceProvider;
    this.contactEntityToDomainMapperProvider = contactEntityToDomainMapperProvider;
  }

  @Override
  public ContactRepositoryImpl get() {
    return newInstance(contactLocalDataSourceProvider.get(), contactEntityToDomainMapperProvider.get());
  }

  public static ContactRepositoryImplFactory create(Provider<ContactLocalDataSource> contactLocalDataSourceProvider,
      Provider<ContactEntityToDomainMapper> contactEntityToDomainMapperProvider) {
    return new ContactRepositoryImplFactory(contactLocalDataSourceProvider, contactEntityToDomainMapperProvider);
  }

  public static ContactRepositoryImpl newInstance(ContactLocalDataSource contactLocalDataSource,
      ContactEntityToDomainMapper contactEntityToDomainMapper) {
    return new ContactRepositoryImpl(contactLocalDataSource, contactEntityToDomainMapper);
  }
}
