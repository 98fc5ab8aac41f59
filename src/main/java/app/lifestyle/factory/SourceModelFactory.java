package app.lifestyle.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.lifestyle.PartnerSolriLorFactory;

/**
 * Dagger factory for SolriLorGroupItemFactory. Every call to get builds a new instance, so
 * scoping or reuse must come from the component that wraps this factory.
 */
public final class SourceModelFactory implements Factory<SolriLorGroupItemFactory> {
  private final Provider<PartnerSolriLorFactory> sourceProvider;

  public SourceModelFactory(Provider<PartnerSolriLorFactory> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static SourceModelFactory create(
      Provider<PartnerSolriLorFactory> sourceProvider) {
    return new SourceModelFactory(sourceProvider);
  }

  public static SolriLorGroupItemFactory newInstance(PartnerSolriLorFactory source) {
    return new SolriLorGroupItemFactory(source);
  }

  @Override
  public SolriLorGroupItemFactory get() {
    // The source is resolved on each call, so a scoped provider hands back a shared
    // PartnerSolriLorFactory while an unscoped one builds a fresh one.
    return newInstance(sourceProvider.get());
  }
}
