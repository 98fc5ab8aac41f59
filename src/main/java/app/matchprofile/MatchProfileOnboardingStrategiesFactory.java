/*
 * Assembles the set of MatchProfileOnboardingStrategy objects. get resolves four concrete
 * strategies (lifestyle like, like, add message and realtime photo), and newInstance passes them
 * to OnboardingStrategyModule's companion, which returns the set. Each get resolves all four
 * providers again and asks the module for a new set. checkNotNullFromProvides rejects a null set
 * from the module with a NullPointerException.
 */
package app.matchprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.matchprofile.domain.strategy.onboarding.AddMessageOnboardingStrategy;
import de.bravivan.matchprofile.domain.strategy.onboarding.LifestyleLikeOnboardingStrategy;
import de.bravivan.matchprofile.domain.strategy.onboarding.LikeOnboardingStrategy;
import de.bravivan.matchprofile.domain.strategy.onboarding.MatchProfileOnboardingStrategy;
import de.bravivan.matchprofile.domain.strategy.onboarding.RealtimePhotoOnboardingStrategy;

import java.util.Set;

public final class MatchProfileOnboardingStrategiesFactory implements Factory<Set<MatchProfileOnboardingStrategy>> {
  /**
   * Each field is typed to one concrete strategy class, so the four strategies reach the module as
   * distinct parameters rather than as a collection.
   */
  private final Provider<LifestyleLikeOnboardingStrategy> lifestyleLikeProvider;

  private final Provider<LikeOnboardingStrategy> likeProvider;

  private final Provider<AddMessageOnboardingStrategy> addMessageProvider;

  private final Provider<RealtimePhotoOnboardingStrategy> realtimePhotoProvider;

  public MatchProfileOnboardingStrategiesFactory(
      Provider<LifestyleLikeOnboardingStrategy> lifestyleLikeProvider,
      Provider<LikeOnboardingStrategy> likeProvider,
      Provider<AddMessageOnboardingStrategy> addMessageProvider,
      Provider<RealtimePhotoOnboardingStrategy> realtimePhotoProvider) {
    this.lifestyleLikeProvider = lifestyleLikeProvider;
    this.likeProvider = likeProvider;
    this.addMessageProvider = addMessageProvider;
    this.realtimePhotoProvider = realtimePhotoProvider;
  }

  @Override
  public Set<MatchProfileOnboardingStrategy> get() {
    // Providers are resolved left to right in declaration order. If one throws, the later
    // strategies are not created and no set is returned.
    return newInstance(lifestyleLikeProvider.get(), likeProvider.get(), addMessageProvider.get(), realtimePhotoProvider.get());
  }

  public static MatchProfileOnboardingStrategiesFactory create(
      Provider<LifestyleLikeOnboardingStrategy> lifestyleLikeProvider,
      Provider<LikeOnboardingStrategy> likeProvider,
      Provider<AddMessageOnboardingStrategy> addMessageProvider,
      Provider<RealtimePhotoOnboardingStrategy> realtimePhotoProvider) {
    return new MatchProfileOnboardingStrategiesFactory(lifestyleLikeProvider, likeProvider, addMessageProvider, realtimePhotoProvider);
  }

  /**
   * The parameter order mirrors the provideStrategies call, which receives lifestyleLike, like,
   * addMessage and realtimePhoto in that order.
   */
  public static Set<MatchProfileOnboardingStrategy> newInstance(
      LifestyleLikeOnboardingStrategy lifestyleLike, LikeOnboardingStrategy like,
      AddMessageOnboardingStrategy addMessage,
      RealtimePhotoOnboardingStrategy realtimePhoto) {
    // Set construction and its iteration order, if any, are left to the module; Preconditions.checkNotNullFromProvides is applied
    // to the returned set.
    return Preconditions.checkNotNullFromProvides(OnboardingStrategyModule.Companion.provideStrategies(lifestyleLike, like, addMessage, realtimePhoto));
  }
}
