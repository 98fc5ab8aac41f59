/*
 * Builds SimilarityElementValuesResponseMapper around a single mapper from SimilarityValueResponse
 * to SimilarityValue, resolving that mapper's provider once on every get().
 */
package app.elementvalues.mapping;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.elementvalues.contract.domain.model.SimilarityValue;
import de.bravivan.elementvalues.data.model.SimilarityValueResponse;

public final class SimilarityValueFactory implements Factory<SimilarityElementValuesResponseMapper> {
  /**
   * Sole dependency; the provider is stored and only queried inside get().
   */
  private final Provider<Mapper<SimilarityValueResponse, SimilarityValue>> valueProvider;

  public SimilarityValueFactory(
      Provider<Mapper<SimilarityValueResponse, SimilarityValue>> valueProvider) {
    this.valueProvider = valueProvider;
  }

  public static SimilarityValueFactory create(
      Provider<Mapper<SimilarityValueResponse, SimilarityValue>> valueProvider) {
    return new SimilarityValueFactory(valueProvider);
  }

  /**
   * Static path for a caller that already holds the value mapper; it returns a new instance on
   * each call.
   */
  public static SimilarityElementValuesResponseMapper newInstance(
      Mapper<SimilarityValueResponse, SimilarityValue> value) {
    return new SimilarityElementValuesResponseMapper(value);
  }

  @Override
  public SimilarityElementValuesResponseMapper get() {
    return newInstance(valueProvider.get());
  }
}
