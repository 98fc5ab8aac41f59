/*
 * Supplies the list of ProfileCompletionHintFactory objects by handing an about-me, an
 * about-me-statement and a photo hint factory to a CompletenessHintProvider module. The module is
 * held as a plain instance, while the three factories come from providers that are asked again on
 * every get call. provideHints does the work and can also be called statically.
 */
package app.profile.completeness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.dorsano.completeness.domain.factory.AboutMeCompletionHintFactory;
import de.bravivan.dorsano.completeness.domain.factory.AboutMeStatementCompletionHintFactory;
import de.bravivan.dorsano.completeness.domain.factory.PhotoCompletionHintFactory;
import de.bravivan.dorsano.completeness.domain.factory.ProfileCompletionHintFactory;

import java.util.List;

public final class CompletionHintsProvider implements Factory<List<ProfileCompletionHintFactory>> {
  /**
   * Held directly rather than through a provider, so every get call reuses this same module
   * object.
   */
  private final CompletenessHintProvider module;

  private final Provider<AboutMeCompletionHintFactory> aboutMeProvider;

  private final Provider<AboutMeStatementCompletionHintFactory> aboutMeStatementProvider;

  private final Provider<PhotoCompletionHintFactory> photoProvider;

  public CompletionHintsProvider(CompletenessHintProvider module,
      Provider<AboutMeCompletionHintFactory> aboutMeProvider,
      Provider<AboutMeStatementCompletionHintFactory> aboutMeStatementProvider,
      Provider<PhotoCompletionHintFactory> photoProvider) {
    this.module = module;
    this.aboutMeProvider = aboutMeProvider;
    this.aboutMeStatementProvider = aboutMeStatementProvider;
    this.photoProvider = photoProvider;
  }

  @Override
  public List<ProfileCompletionHintFactory> get() {
    return provideHints(module, aboutMeProvider.get(), aboutMeStatementProvider.get(), photoProvider.get());
  }

  public static CompletionHintsProvider create(CompletenessHintProvider module,
      Provider<AboutMeCompletionHintFactory> aboutMeProvider,
      Provider<AboutMeStatementCompletionHintFactory> aboutMeStatementProvider,
      Provider<PhotoCompletionHintFactory> photoProvider) {
    return new CompletionHintsProvider(module, aboutMeProvider, aboutMeStatementProvider, photoProvider);
  }

  public static List<ProfileCompletionHintFactory> provideHints(
      CompletenessHintProvider instance, AboutMeCompletionHintFactory aboutMe,
      AboutMeStatementCompletionHintFactory aboutMeStatement, PhotoCompletionHintFactory photo) {
    // The module receives the about-me, statement and photo factories in that order; a null list
    // from it throws via checkNotNull rather than being returned.
    return Preconditions.checkNotNull(instance.provideHints(aboutMe, aboutMeStatement, photo));
  }
}
