/*
 * Dagger factory that builds MatchProfileDomainMapper, which needs a DistanceRangeMapper. create
 * stores the mapper provider. Each get resolves a DistanceRangeMapper from it and constructs a new
 * domain mapper through newInstance, holding no cached mapper.
 */
package de.bravivan.matchprofile.domain.mapper;

import dagger.internal.Factory;

import app.location.distance.DistanceRangeMapper;

import javax.inject.Provider;

public final class MatchProfileDomainMapper_Factory implements Factory<MatchProfileDomainMapper> {
  private final Provider<DistanceRangeMapper> distanceRangeMapperProvider;

  public MatchProfileDomainMapper_Factory(
      Provider<DistanceRangeMapper> distanceRangeMapperProvider) {
    this.distanceRangeMapperProvider = distanceRangeMapperProvider;
  }

  public static MatchProfileDomainMapper_Factory create(
      Provider<DistanceRangeMapper> distanceRangeMapperProvider) {
    return new MatchProfileDomainMapper_Factory(distanceRangeMapperProvider);
  }

  /**
   * Builds the mapper from a DistanceRangeMapper already in hand, bypassing the provider.
   */
  public static MatchProfileDomainMapper newInstance(DistanceRangeMapper distanceRangeMapper) {
    return new MatchProfileDomainMapper(distanceRangeMapper);
  }

  @Override
  public MatchProfileDomainMapper get() {
    return newInstance(distanceRangeMapperProvider.get());
  }
}
