/*
 * Supplies ProductOfferRemoteDataSourceImpl, built from the ProductOfferApi and a mapper. The
 * class name says repository, but the type created is the remote data source. Both providers are
 * read on every get(), and newProductOfferRepository is the static entry for callers that already
 * hold both values.
 */
package app.di.productoffer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.payment.contract.domain.model.ProductOffer;
import de.bravivan.payment.productoffer.data.model.ProductOfferResponse;
import de.bravivan.payment.productoffer.data.remote.api.ProductOfferApi;

import app.mapping.Mapper;

public final class ProductOfferRepositoryFactory implements Factory<ProductOfferRemoteDataSourceImpl> {
    private final Provider<ProductOfferApi> apiProvider;
    /**
     * Typed as a Mapper from ProductOfferResponse to ProductOffer; a mapper with the type
     * parameters reversed would not be accepted here.
     */
    private final Provider<Mapper<ProductOfferResponse, ProductOffer>> mapperProvider;

    public ProductOfferRepositoryFactory(Provider<ProductOfferApi> provider, Provider<Mapper<ProductOfferResponse, ProductOffer>> provider2) {
        this.apiProvider = provider;
        this.mapperProvider = provider2;
    }

    public static ProductOfferRepositoryFactory create(Provider<ProductOfferApi> provider, Provider<Mapper<ProductOfferResponse, ProductOffer>> provider2) {
        return new ProductOfferRepositoryFactory(provider, provider2);
    }

    public static ProductOfferRemoteDataSourceImpl newProductOfferRepository(ProductOfferApi productOfferApi, Mapper<ProductOfferResponse, ProductOffer> mapper) {
        return new ProductOfferRemoteDataSourceImpl(productOfferApi, mapper);
    }

    @Override
    public ProductOfferRemoteDataSourceImpl get() {
        return newProductOfferRepository(this.apiProvider.get(), this.mapperProvider.get());
    }
}
