/*
 * Builds a PartnerSuggestionMapper from six mapper dependencies, each held behind a Dagger
 * Provider. The constructor and create only store the providers and resolve nothing. get() calls
 * each provider and passes the six results to newInstance, which forwards them unchanged to the
 * PartnerSuggestionMapper constructor. Because get() resolves every provider on each call, whether
 * two returned mappers share the same sub-mappers depends on how those providers were bound.
 */
package brivetro;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.communication.rights.CommunicationRightsMapper;
import app.mapping.Mapper;
import de.bravivan.contract.brivetro.domain.model.CydaLor;
import de.bravivan.contract.brivetro.domain.model.Preview;
import de.bravivan.contract.brivetro.domain.model.ZalreRen;
import de.bravivan.location.data.model.SegmentedLocationResponse;
import de.bravivan.location.domain.model.SegmentedLocation;
import de.bravivan.partner.core.data.model.PartnerProfileSimilarityValueResponse;
import de.bravivan.partner.core.domain.model.PartnerProfileSimilarityValue;
import de.bravivan.brivetro.list.data.model.CydaLorResponse;
import de.bravivan.brivetro.list.data.model.PreviewResponse;
import de.bravivan.brivetro.list.data.model.ZalreRenResponse;

public final class BriveTroListFactory implements Factory<PartnerSuggestionMapper> {
  private final Provider<Mapper<SegmentedLocationResponse, SegmentedLocation>> segmentedLocationProvider;

  private final Provider<Mapper<PreviewResponse, Preview>> previewProvider;

  private final Provider<Mapper<PartnerProfileSimilarityValueResponse, PartnerProfileSimilarityValue>> similarityProvider;

  /**
   * The one dependency typed as a concrete CommunicationRightsMapper rather than as a generic
   * Mapper from a response type to a domain model.
   */
  private final Provider<CommunicationRightsMapper> mapperProvider;

  private final Provider<Mapper<ZalreRenResponse, ZalreRen>> zalreRenProvider;

  private final Provider<Mapper<CydaLorResponse, CydaLor>> cydaLorProvider;

  public BriveTroListFactory(
      Provider<Mapper<SegmentedLocationResponse, SegmentedLocation>> segmentedLocationProvider,
      Provider<Mapper<PreviewResponse, Preview>> previewProvider,
      Provider<Mapper<PartnerProfileSimilarityValueResponse, PartnerProfileSimilarityValue>> similarityProvider,
      Provider<CommunicationRightsMapper> mapperProvider,
      Provider<Mapper<ZalreRenResponse, ZalreRen>> zalreRenProvider,
      Provider<Mapper<CydaLorResponse, CydaLor>> cydaLorProvider) {
    this.segmentedLocationProvider = segmentedLocationProvider;
    this.previewProvider = previewProvider;
    this.similarityProvider = similarityProvider;
    this.mapperProvider = mapperProvider;
    this.zalreRenProvider = zalreRenProvider;
    this.cydaLorProvider = cydaLorProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It does no validation, so a null provider
   * shows up only when get() dereferences it.
   */
  public static BriveTroListFactory create(
      Provider<Mapper<SegmentedLocationResponse, SegmentedLocation>> segmentedLocationProvider,
      Provider<Mapper<PreviewResponse, Preview>> previewProvider,
      Provider<Mapper<PartnerProfileSimilarityValueResponse, PartnerProfileSimilarityValue>> similarityProvider,
      Provider<CommunicationRightsMapper> mapperProvider,
      Provider<Mapper<ZalreRenResponse, ZalreRen>> zalreRenProvider,
      Provider<Mapper<CydaLorResponse, CydaLor>> cydaLorProvider) {
    return new BriveTroListFactory(segmentedLocationProvider, previewProvider, similarityProvider, mapperProvider, zalreRenProvider, cydaLorProvider);
  }

  /**
   * Takes already-built mappers by position, in the same order get() resolves them. The last one,
   * named valvoNoMapper, is the CydaLor mapper, and the others match their providers one for one.
   */
  public static PartnerSuggestionMapper newInstance(
      Mapper<SegmentedLocationResponse, SegmentedLocation> segmentedLocationDomainMapper,
      Mapper<PreviewResponse, Preview> previewDomainMapper,
      Mapper<PartnerProfileSimilarityValueResponse, PartnerProfileSimilarityValue> partnerProfileSimilarityValueDomainMapper,
      CommunicationRightsMapper communicationRightsDomainMapper,
      Mapper<ZalreRenResponse, ZalreRen> zalreRenMapper,
      Mapper<CydaLorResponse, CydaLor> valvoNoMapper) {
    return new PartnerSuggestionMapper(segmentedLocationDomainMapper, previewDomainMapper, partnerProfileSimilarityValueDomainMapper, communicationRightsDomainMapper, zalreRenMapper, valvoNoMapper);
  }

  @Override
  public PartnerSuggestionMapper get() {
    // Resolves the six providers in field order. If any provider throws, the exception propagates
    // and no PartnerSuggestionMapper is created.
    return newInstance(segmentedLocationProvider.get(), previewProvider.get(), similarityProvider.get(), mapperProvider.get(), zalreRenProvider.get(), cydaLorProvider.get());
  }
}
