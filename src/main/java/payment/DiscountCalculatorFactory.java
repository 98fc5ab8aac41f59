/*
 * Supplies DiscountCalculationRemoteDataSourceImpl from a DiscountCalculationApi and a mapper from
 * DiscountCalculationResponse to the DiscountCalculation domain model. The factory holds only the
 * two providers. get() resolves them, API first, and newInstance hands both to the data source
 * constructor in that order. Nothing is cached here, so each get() yields a new data source.
 */
package payment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculation;
import de.bravivan.payment.inapppurchase.data.api.DiscountCalculationApi;
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountCalculationResponse;

public final class DiscountCalculatorFactory implements Factory<DiscountCalculationRemoteDataSourceImpl> {
  private final Provider<DiscountCalculationApi> discountApiProvider;

  private final Provider<Mapper<DiscountCalculationResponse, DiscountCalculation>> discountMapperProvider;

  public DiscountCalculatorFactory(Provider<DiscountCalculationApi> discountApiProvider,
      Provider<Mapper<DiscountCalculationResponse, DiscountCalculation>> discountMapperProvider) {
    this.discountApiProvider = discountApiProvider;
    this.discountMapperProvider = discountMapperProvider;
  }

  public static DiscountCalculatorFactory create(
      Provider<DiscountCalculationApi> discountApiProvider,
      Provider<Mapper<DiscountCalculationResponse, DiscountCalculation>> discountMapperProvider) {
    return new DiscountCalculatorFactory(discountApiProvider, discountMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold the API and the mapper. It adds no
   * checks, so null arguments pass straight to the constructor.
   */
  public static DiscountCalculationRemoteDataSourceImpl newInstance(
      DiscountCalculationApi discountCalculationApi,
      Mapper<DiscountCalculationResponse, DiscountCalculation> discountCalculationResponseMapper) {
    return new DiscountCalculationRemoteDataSourceImpl(discountCalculationApi, discountCalculationResponseMapper);
  }

  @Override
  public DiscountCalculationRemoteDataSourceImpl get() {
    return newInstance(discountApiProvider.get(), discountMapperProvider.get());
  }
}
