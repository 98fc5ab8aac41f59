/*
 * Supplies BriveTroMapper by resolving the single-item PartnerSuggestion mapper from its provider
 * in get(). It passes that mapper through newInstance to the BriveTroMapper constructor.
 */
package brivetro;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion;
import de.bravivan.brivetro.list.data.model.PartnerSuggestionResponse;

/**
 * Produces the list-level BriveTroMapper, which wraps the single-item PartnerSuggestion
 * mapper supplied here.
 */
public final class PartnerSuggestionFactory implements Factory<BriveTroMapper> {
  private final Provider<Mapper<PartnerSuggestionResponse, PartnerSuggestion>> partnerSuggestionProvider;

  public PartnerSuggestionFactory(
      Provider<Mapper<PartnerSuggestionResponse, PartnerSuggestion>> partnerSuggestionProvider) {
    this.partnerSuggestionProvider = partnerSuggestionProvider;
  }

  public static PartnerSuggestionFactory create(
      Provider<Mapper<PartnerSuggestionResponse, PartnerSuggestion>> partnerSuggestionProvider) {
    return new PartnerSuggestionFactory(partnerSuggestionProvider);
  }

  /**
   * Lets a caller that already has the item mapper bypass the provider. get() is this same call,
   * using the provider's current value.
   */
  public static BriveTroMapper newInstance(
      Mapper<PartnerSuggestionResponse, PartnerSuggestion> partnerSuggestionDomainMapper) {
    return new BriveTroMapper(partnerSuggestionDomainMapper);
  }

  @Override
  public BriveTroMapper get() {
    // Asks the provider anew on each call, so the item mapper may or may not be shared across the
    // returned BriveTroMappers, depending on its binding.
    return newInstance(partnerSuggestionProvider.get());
  }
}
