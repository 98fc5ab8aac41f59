/*
 * Assembles ProfileElementValuesResponseMapper from two child mappers, one for single element
 * values and one for similarity element values. The constructor and create only store providers;
 * get() resolves both and passes them to newInstance, which constructs a new mapper on each call.
 */
package app.elementvalues.mapping;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue;
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementValues;
import de.bravivan.elementvalues.data.model.ProfileElementValueResponse;
import de.bravivan.elementvalues.data.model.SimilarityElementValuesResponse;

public final class ProfileElementValuesFactory implements Factory<ProfileElementValuesResponseMapper> {
  /**
   * Provider of the mapper from ProfileElementValueResponse to ProfileElementValue; first
   * constructor argument.
   */
  private final Provider<Mapper<ProfileElementValueResponse, ProfileElementValue>> valueProvider;

  /**
   * Provider of the SimilarityElementValues mapper; second argument. The two type pairs differ, so
   * swapping the providers does not compile.
   */
  private final Provider<Mapper<SimilarityElementValuesResponse, SimilarityElementValues>> similarityProvider;

  public ProfileElementValuesFactory(
      Provider<Mapper<ProfileElementValueResponse, ProfileElementValue>> valueProvider,
      Provider<Mapper<SimilarityElementValuesResponse, SimilarityElementValues>> similarityProvider) {
    this.valueProvider = valueProvider;
    this.similarityProvider = similarityProvider;
  }

  public static ProfileElementValuesFactory create(
      Provider<Mapper<ProfileElementValueResponse, ProfileElementValue>> valueProvider,
      Provider<Mapper<SimilarityElementValuesResponse, SimilarityElementValues>> similarityProvider) {
    return new ProfileElementValuesFactory(valueProvider, similarityProvider);
  }

  public static ProfileElementValuesResponseMapper newInstance(
      Mapper<ProfileElementValueResponse, ProfileElementValue> value,
      Mapper<SimilarityElementValuesResponse, SimilarityElementValues> similarity) {
    return new ProfileElementValuesResponseMapper(value, similarity);
  }

  @Override
  public ProfileElementValuesResponseMapper get() {
    // Makes exactly one get() on each provider per call, value mapper first.
    return newInstance(valueProvider.get(), similarityProvider.get());
  }
}
