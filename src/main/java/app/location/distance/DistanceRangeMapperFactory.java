/*
 * Produces SegmentedLocationMapper objects for Dagger, each wrapping a converter from
 * DistanceRangeResponse to DistanceRange. The converter provider is kept from construction and
 * asked again on every get. get then goes through the static provide method, so direct callers and
 * Dagger share one construction path.
 */
package app.location.distance;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.location.data.model.DistanceRangeResponse;
import de.bravivan.location.domain.model.DistanceRange;

public final class DistanceRangeMapperFactory implements Factory<SegmentedLocationMapper> {
    private final Provider<Mapper<DistanceRangeResponse, DistanceRange>> converterProvider;

    public DistanceRangeMapperFactory(Provider<Mapper<DistanceRangeResponse, DistanceRange>> converterProvider) {
        this.converterProvider = converterProvider;
    }

    public static DistanceRangeMapperFactory create(
        Provider<Mapper<DistanceRangeResponse, DistanceRange>> converterProvider) {
        return new DistanceRangeMapperFactory(converterProvider);
    }

    public static SegmentedLocationMapper provide(
        Mapper<DistanceRangeResponse, DistanceRange> converter) {
        return new SegmentedLocationMapper(converter);
    }

    @Override
    public SegmentedLocationMapper get() {
        return provide(converterProvider.get());
    }
}
