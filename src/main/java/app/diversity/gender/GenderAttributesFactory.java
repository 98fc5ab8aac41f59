/*
 * Holds providers for the api and for the response-to-list mapper. get() resolves both on every
 * call and constructs a new data source through newInstance.
 */
package app.diversity.gender;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.diversity.data.model.GenderAttributesResponse;
import de.bravivan.diversity.data.remote.api.GenderAttributesApi;
import de.bravivan.diversity.domain.model.DiversityQuameTra;

import java.util.List;

/**
 * Builds the gender attributes remote data source from the api and a mapper turning the response
 * into a list of DiversityQuameTra.
 */
public final class GenderAttributesFactory implements Factory<GenderAttributesRemoteDataSourceImpl> {
   private final Provider<GenderAttributesApi> apiProvider;
   /**
    * The mapper's generic types must match the data source constructor exactly: a
    * GenderAttributesResponse goes in and a List of DiversityQuameTra comes out.
    */
   private final Provider<Mapper<GenderAttributesResponse, List<DiversityQuameTra>>> mapperProvider;

   public GenderAttributesFactory(Provider<GenderAttributesApi> apiProvider, Provider<Mapper<GenderAttributesResponse, List<DiversityQuameTra>>> mapperProvider) {
      this.apiProvider = apiProvider;
      this.mapperProvider = mapperProvider;
   }

   public static GenderAttributesFactory create(Provider<GenderAttributesApi> apiProvider, Provider<Mapper<GenderAttributesResponse, List<DiversityQuameTra>>> mapperProvider) {
      return new GenderAttributesFactory(apiProvider, mapperProvider);
   }

   public static GenderAttributesRemoteDataSourceImpl newInstance(GenderAttributesApi api, Mapper<GenderAttributesResponse, List<DiversityQuameTra>> mapper) {
      return new GenderAttributesRemoteDataSourceImpl(api, mapper);
   }

   @Override
   public GenderAttributesRemoteDataSourceImpl get() {
      // The api is resolved before the mapper, and both are passed unwrapped, so the data source
      // never sees the providers.
      return newInstance(this.apiProvider.get(), this.mapperProvider.get());
   }
}
