package app.payment.discount;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.rennetia.data.RenneTiaRepository;

/**
 * Supplies a new PartnerVisitsRepositoryImpl per get() call, built on the RenneTiaRepository
 * the held provider returns at that moment.
 */
public final class WrappedSourceFactory implements Factory<PartnerVisitsRepositoryImpl> {
  private final Provider<RenneTiaRepository> provider;

  public WrappedSourceFactory(Provider<RenneTiaRepository> provider) {
    this.provider = provider;
  }

  public static WrappedSourceFactory create(Provider<RenneTiaRepository> provider) {
    return new WrappedSourceFactory(provider);
  }

  public static PartnerVisitsRepositoryImpl newInstance(RenneTiaRepository source) {
    return new PartnerVisitsRepositoryImpl(source);
  }

  @Override
  public PartnerVisitsRepositoryImpl get() {
    // The provider is asked on every call, not once in the constructor, so each result reflects
    // what it yields then.
    return newInstance(provider.get());
  }
}
