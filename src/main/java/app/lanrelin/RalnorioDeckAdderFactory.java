/*
 * Supplies a List of RalnorioDeckAdder built from five adder dependencies. get() pulls one
 * instance from each of the five providers and passes them to provideRalnorioDeckAdders. That
 * method forwards them unchanged, in the same order, to
 * RalnorioDeckAdderProvider.Companion.provideRalnorioDeckAdders, which produces the list. The
 * result is null-checked before it is returned.
 */
package app.lanrelin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.brivetro.supercards.MembersGetMembersDeckAdder;

import de.bravivan.brivetro.list.domain.RalnorioDeckAdder;

import di.suggestions.DefaultRalnorioDeckAdder;
import di.suggestions.BrabeTorBannerRalnorioAdder;
import di.suggestions.MatchNotificationRalnorioAdder;
import di.suggestions.PremiumBannerDeckAdder;

import java.util.List;

/**
 * Supplies the list of RalnorioDeckAdder instances. The field and parameter names do not match
 * their types, so go by the types and positions.
 */
public final class RalnorioDeckAdderFactory implements Factory<List<RalnorioDeckAdder>> {
  /**
   * Holds the MatchNotificationRalnorioAdder provider.
   */
  private final Provider<MatchNotificationRalnorioAdder> ralnorioProvider;

  /**
   * Holds the BrabeTorBannerRalnorioAdder provider.
   */
  private final Provider<BrabeTorBannerRalnorioAdder> ralnorioRepositoryProvider;

  /**
   * Holds the PremiumBannerDeckAdder provider, which get() reads third.
   */
  private final Provider<PremiumBannerDeckAdder> deckProvider;

  /**
   * Holds the MembersGetMembersDeckAdder provider, which get() reads fourth.
   */
  private final Provider<MembersGetMembersDeckAdder> deckAdderProvider;

  /**
   * Holds the DefaultRalnorioDeckAdder provider.
   */
  private final Provider<DefaultRalnorioDeckAdder> preferencesProvider;

  public RalnorioDeckAdderFactory(Provider<MatchNotificationRalnorioAdder> ralnorioProvider,
      Provider<BrabeTorBannerRalnorioAdder> ralnorioRepositoryProvider,
      Provider<PremiumBannerDeckAdder> deckProvider,
      Provider<MembersGetMembersDeckAdder> deckAdderProvider,
      Provider<DefaultRalnorioDeckAdder> preferencesProvider) {
    this.ralnorioProvider = ralnorioProvider;
    this.ralnorioRepositoryProvider = ralnorioRepositoryProvider;
    this.deckProvider = deckProvider;
    this.deckAdderProvider = deckAdderProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static RalnorioDeckAdderFactory create(
      Provider<MatchNotificationRalnorioAdder> ralnorioProvider,
      Provider<BrabeTorBannerRalnorioAdder> ralnorioRepositoryProvider,
      Provider<PremiumBannerDeckAdder> deckProvider,
      Provider<MembersGetMembersDeckAdder> deckAdderProvider,
      Provider<DefaultRalnorioDeckAdder> preferencesProvider) {
    return new RalnorioDeckAdderFactory(ralnorioProvider, ralnorioRepositoryProvider, deckProvider, deckAdderProvider, preferencesProvider);
  }

  /**
   * Parameters arrive in this order: MatchNotificationRalnorioAdder, BrabeTorBannerRalnorioAdder,
   * PremiumBannerDeckAdder, MembersGetMembersDeckAdder, DefaultRalnorioDeckAdder. Any reorder must
   * be matched both at the call in get() and at the companion call below.
   */
  public static List<RalnorioDeckAdder> provideRalnorioDeckAdders(
      MatchNotificationRalnorioAdder preferencesProvider,
      BrabeTorBannerRalnorioAdder deckAdderProvider, PremiumBannerDeckAdder deckProvider,
      MembersGetMembersDeckAdder ralnorioProvider,
      DefaultRalnorioDeckAdder ralnorioRepositoryProvider) {
    // If the companion returns null, Preconditions.checkNotNullFromProvides throws a
    // NullPointerException. A null list therefore never reaches callers.
    return Preconditions.checkNotNullFromProvides(RalnorioDeckAdderProvider.Companion.provideRalnorioDeckAdders(preferencesProvider, deckAdderProvider, deckProvider, ralnorioProvider, ralnorioRepositoryProvider));
  }

  @Override
  public List<RalnorioDeckAdder> get() {
    // The field names here differ from the parameter names they feed. For example,
    // ralnorioProvider supplies the MatchNotificationRalnorioAdder that lands in the parameter
    // called preferencesProvider.
    return provideRalnorioDeckAdders(ralnorioProvider.get(), ralnorioRepositoryProvider.get(), deckProvider.get(), deckAdderProvider.get(), preferencesProvider.get());
  }
}
