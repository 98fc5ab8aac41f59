/*
 * Supplies a Mapper from StoredRatingParamsDao to RatingParams for Dagger by asking a
 * RatingParamsStoreFactory to create it. The static provideRatingParams does the work, and get()
 * only forwards the held store factory to it.
 */
package app.rating2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mapping.Mapper;

import de.bravivan.rating.data.local.model.StoredRatingParamsDao;
import de.bravivan.rating.domain.model.RatingParams;

public final class RatingParamsFactory implements Factory<Mapper<StoredRatingParamsDao, RatingParams>> {
  /**
   * Held as a plain object rather than a Provider, so the same store factory instance serves every
   * get() call.
   */
  private final RatingParamsStoreFactory ratingParamsStoreFactory;

  public RatingParamsFactory(RatingParamsStoreFactory ratingParamsStoreFactory) {
    this.ratingParamsStoreFactory = ratingParamsStoreFactory;
  }

  public static RatingParamsFactory create(RatingParamsStoreFactory ratingParamsStoreFactory) {
    return new RatingParamsFactory(ratingParamsStoreFactory);
  }

  /**
   * The store factory is called anew on each invocation, and its result is passed through Preconditions.checkNotNullFromProvides
   * before being returned.
   */
  public static Mapper<StoredRatingParamsDao, RatingParams> provideRatingParams(RatingParamsStoreFactory ratingParamsStoreFactory) {
    return Preconditions.checkNotNullFromProvides(ratingParamsStoreFactory.createRatingParamsStore());
  }

  @Override
  public Mapper<StoredRatingParamsDao, RatingParams> get() {
    // If createRatingParamsStore returns null, the precondition check throws, so the caller never
    // receives null.
    return provideRatingParams(ratingParamsStoreFactory);
  }
}
