/*
 * Supplies a MessageGroupHeaderFactory built around a DateFormatter. get resolves the formatter
 * and passes it to the static provideFeature, which calls the constructor.
 */
package features;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.date.check.DateFormatter;

public final class FeatureRepositoryFactory implements Factory<MessageGroupHeaderFactory> {
  /**
   * Despite the name, this holds the DateFormatter provider.
   */
  private final Provider<DateFormatter> featureSourceProvider;

  public FeatureRepositoryFactory(Provider<DateFormatter> featureSourceProvider) {
    this.featureSourceProvider = featureSourceProvider;
  }

  public static FeatureRepositoryFactory create(Provider<DateFormatter> featureSourceProvider) {
    return new FeatureRepositoryFactory(featureSourceProvider);
  }

  public static MessageGroupHeaderFactory provideFeature(DateFormatter featureSource) {
    return new MessageGroupHeaderFactory(featureSource);
  }

  @Override
  public MessageGroupHeaderFactory get() {
    // A new header factory is made on every call.
    return provideFeature(featureSourceProvider.get());
  }
}
