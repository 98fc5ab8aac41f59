/*
 * Dagger factory that builds an entity-to-message mapper around a FreeTextMitigationMapper taken
 * from its single provider. get() resolves that provider and delegates to newStore, so both the
 * get() path and direct calls build the mapper the same way, and every call returns a new mapper.
 */
package app.consent;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.communication.rights.FreeTextMitigationMapper;

public final class ConsentStoreFactory implements Factory<EntityToMessageMapper> {
   /**
    * Yields the FreeTextMitigationMapper that is handed to each new mapper.
    */
   private final Provider<FreeTextMitigationMapper> repositoryProvider;

   public ConsentStoreFactory(Provider<FreeTextMitigationMapper> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static ConsentStoreFactory create(Provider<FreeTextMitigationMapper> repositoryProvider) {
      return new ConsentStoreFactory(repositoryProvider);
   }

   public static EntityToMessageMapper newStore(FreeTextMitigationMapper mapper) {
      return new EntityToMessageMapper(mapper);
   }

   @Override
   public EntityToMessageMapper get() {
      return newStore(this.repositoryProvider.get());
   }
}
