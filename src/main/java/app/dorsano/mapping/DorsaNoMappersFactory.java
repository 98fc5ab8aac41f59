/*
 * Builds DorsaNoMapper in two stages. The constructor or create stores six providers, and each
 * get() resolves them and passes the instances to newInstance. Between calls the only state is the
 * stored providers, so get() returns a new DorsaNoMapper every time.
 */
package app.dorsano.mapping;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.dorsano.aboutme.data.model.AboutMeResponse;
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe;
import de.bravivan.dorsano.core.data.model.LocationResponse;
import de.bravivan.dorsano.core.data.model.PhotoResponse;
import de.bravivan.dorsano.core.data.model.ProfileElementResponse;
import de.bravivan.dorsano.core.data.model.ProfileSimilarityResponse;
import de.bravivan.dorsano.core.domain.model.Location;
import de.bravivan.dorsano.core.domain.model.Photo;
import de.bravivan.dorsano.core.domain.model.ProfileElement;
import de.bravivan.dorsano.core.domain.model.ProfileSimilarity;
import de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model.CydaLorResponse;
import de.bravivan.elementvalues.contract.domain.model.CydaLor;

/**
 * Assembles DorsaNoMapper from six response-to-domain mappers. Each field's generic type
 * pins which mapper goes where. Because the parameter types differ, the compiler rejects two
 * mappers swapped by mistake.
 */
public final class DorsaNoMappersFactory implements Factory<DorsaNoMapper> {
  /**
   * Provider of the about-me mapper, which yields EditableAboutMe, the editable domain form, from
   * AboutMeResponse; first constructor argument.
   */
  private final Provider<Mapper<AboutMeResponse, EditableAboutMe>> aboutMeMapperProvider;

  /**
   * Provider of the CydaLor mapper, whose response type comes from the lifestyle highlights
   * selection data; second argument.
   */
  private final Provider<Mapper<CydaLorResponse, CydaLor>> cydaLorMapperProvider;

  /**
   * Provider of the location mapper; it is resolved third in get() to match the DorsaNoMapper
   * constructor.
   */
  private final Provider<Mapper<LocationResponse, Location>> locationMapperProvider;

  /**
   * Provider of the photo mapper; fourth argument.
   */
  private final Provider<Mapper<PhotoResponse, Photo>> photoMapperProvider;

  /**
   * Provider of the profile element mapper; fifth argument.
   */
  private final Provider<Mapper<ProfileElementResponse, ProfileElement>> profileElementMapperProvider;

  /**
   * Provider of the profile similarity mapper; always the last argument.
   */
  private final Provider<Mapper<ProfileSimilarityResponse, ProfileSimilarity>> profileSimilarityMapperProvider;

  /**
   * Only stores the providers and queries none of them. A missing binding or a mapper that fails
   * to build therefore surfaces at the first get(), not here.
   */
  public DorsaNoMappersFactory(
      Provider<Mapper<AboutMeResponse, EditableAboutMe>> aboutMeMapperProvider,
      Provider<Mapper<CydaLorResponse, CydaLor>> cydaLorMapperProvider,
      Provider<Mapper<LocationResponse, Location>> locationMapperProvider,
      Provider<Mapper<PhotoResponse, Photo>> photoMapperProvider,
      Provider<Mapper<ProfileElementResponse, ProfileElement>> profileElementMapperProvider,
      Provider<Mapper<ProfileSimilarityResponse, ProfileSimilarity>> profileSimilarityMapperProvider) {
    this.aboutMeMapperProvider = aboutMeMapperProvider;
    this.cydaLorMapperProvider = cydaLorMapperProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.photoMapperProvider = photoMapperProvider;
    this.profileElementMapperProvider = profileElementMapperProvider;
    this.profileSimilarityMapperProvider = profileSimilarityMapperProvider;
  }

  /**
   * Gives the same result as calling the constructor with the same six providers.
   */
  public static DorsaNoMappersFactory create(
      Provider<Mapper<AboutMeResponse, EditableAboutMe>> aboutMeMapperProvider,
      Provider<Mapper<CydaLorResponse, CydaLor>> cydaLorMapperProvider,
      Provider<Mapper<LocationResponse, Location>> locationMapperProvider,
      Provider<Mapper<PhotoResponse, Photo>> photoMapperProvider,
      Provider<Mapper<ProfileElementResponse, ProfileElement>> profileElementMapperProvider,
      Provider<Mapper<ProfileSimilarityResponse, ProfileSimilarity>> profileSimilarityMapperProvider) {
    return new DorsaNoMappersFactory(aboutMeMapperProvider, cydaLorMapperProvider, locationMapperProvider, photoMapperProvider, profileElementMapperProvider, profileSimilarityMapperProvider);
  }

  /**
   * The parameter order must stay in step with the DorsaNoMapper constructor: about-me,
   * lifestyle highlight, location, photo, profile element, similarity. Adding a mapper means
   * changing the constructor, both static methods, the constructor of this factory and get()
   * together.
   */
  public static DorsaNoMapper newInstance(
      Mapper<AboutMeResponse, EditableAboutMe> aboutMeMapper,
      Mapper<CydaLorResponse, CydaLor> cydaLorMapper,
      Mapper<LocationResponse, Location> locationMapper, Mapper<PhotoResponse, Photo> photoMapper,
      Mapper<ProfileElementResponse, ProfileElement> profileElementMapper,
      Mapper<ProfileSimilarityResponse, ProfileSimilarity> profileSimilarityMapper) {
    // Constructs a new DorsaNoMapper on every call; nothing here caches or reuses the result.
    return new DorsaNoMapper(aboutMeMapper, cydaLorMapper, locationMapper, photoMapper, profileElementMapper, profileSimilarityMapper);
  }

  @Override
  public DorsaNoMapper get() {
    // Each provider is queried once per get(), so a non-scoped mapper gives every
    // DorsaNoMapper its own mapper instances.
    return newInstance(aboutMeMapperProvider.get(), cydaLorMapperProvider.get(), locationMapperProvider.get(), photoMapperProvider.get(), profileElementMapperProvider.get(), profileSimilarityMapperProvider.get());
  }
}
