/*
 * Produces the mapper that turns a List<PolicyResponse> into a List<Policy>. get() fetches a
 * Logger from policyProvider and asks the stored PolicyMapperModule for the mapper through
 * providePolicyMapper; the result is null-checked before it is returned.
 */
package app.productoffer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.mapping.Mapper;

import crash.reporting.Logger;

import de.bravivan.payment.contract.domain.model.Policy;
import de.bravivan.payment.productoffer.data.model.inapp.PolicyResponse;

import java.util.List;

public final class PolicyMapperFactory implements Factory<Mapper<List<PolicyResponse>, List<Policy>>> {
  private final PolicyMapperModule mapperFactory;

  /**
   * Supplies the Logger passed to providePolicyMapper.
   */
  private final Provider<Logger> policyProvider;

  public PolicyMapperFactory(PolicyMapperModule mapperFactory, Provider<Logger> policyProvider) {
    this.mapperFactory = mapperFactory;
    this.policyProvider = policyProvider;
  }

  public static PolicyMapperFactory create(PolicyMapperModule mapperFactory,
      Provider<Logger> policyProvider) {
    return new PolicyMapperFactory(mapperFactory, policyProvider);
  }

  public static Mapper<List<PolicyResponse>, List<Policy>> provideMapper(
      PolicyMapperModule instance, Logger logger) {
    // A null from providePolicyMapper ends in a NullPointerException from checkNotNull instead of
    // reaching callers as a missing mapper.
    return Preconditions.checkNotNull(instance.providePolicyMapper(logger));
  }

  @Override
  public Mapper<List<PolicyResponse>, List<Policy>> get() {
    return provideMapper(mapperFactory, policyProvider.get());
  }
}
