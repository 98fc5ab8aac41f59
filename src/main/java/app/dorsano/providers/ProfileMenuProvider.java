/*
 * Supplies HeaderUiStateFactory objects for dependency injection. It reads four providers: a
 * profile element resolver, a mapper from photo to gallery image, and two mappers from
 * ApprovalStatus to review tag UI states. Their results are passed to the HeaderUiStateFactory
 * constructor.
 */
package app.dorsano.providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.dorsano.ProfileElementResolver;
import app.mapping.Mapper;

import de.bravivan.core.models.ApprovalStatus;
import de.bravivan.dorsano.core.domain.model.Photo;

import dorsano.header.state.GalleryImage;
import dorsano.header.state.NameReviewTagUiState;
import dorsano.header.state.ProfilePhotoReviewTagUiState;

public final class ProfileMenuProvider implements Factory<HeaderUiStateFactory> {

    private final Provider<ProfileElementResolver> profileDataSource;
    private final Provider<Mapper<Photo, GalleryImage>> photoMapper;
    /**
     * Both this and the next provider map the same ApprovalStatus type, one to a name review tag
     * state and one to a profile photo review tag state, so their order in the constructor call
     * decides which tag each mapper serves.
     */
    private final Provider<Mapper<ApprovalStatus, NameReviewTagUiState>> approvalStatusMapper;
    private final Provider<Mapper<ApprovalStatus, ProfilePhotoReviewTagUiState>> visibilityMapper;

    /**
     * Stores the providers without calling them.
     */
    public ProfileMenuProvider(Provider<ProfileElementResolver> profileDataSource, Provider<Mapper<Photo, GalleryImage>> photoMapper, Provider<Mapper<ApprovalStatus, NameReviewTagUiState>> approvalStatusMapper, Provider<Mapper<ApprovalStatus, ProfilePhotoReviewTagUiState>> visibilityMapper) {
        this.profileDataSource = profileDataSource;
        this.photoMapper = photoMapper;
        this.approvalStatusMapper = approvalStatusMapper;
        this.visibilityMapper = visibilityMapper;
    }

    public static ProfileMenuProvider create(Provider<ProfileElementResolver> profileDataSource, Provider<Mapper<Photo, GalleryImage>> photoMapper, Provider<Mapper<ApprovalStatus, NameReviewTagUiState>> approvalStatusMapper, Provider<Mapper<ApprovalStatus, ProfilePhotoReviewTagUiState>> visibilityMapper) {
        return new ProfileMenuProvider(profileDataSource, photoMapper, approvalStatusMapper, visibilityMapper);
    }

    public static HeaderUiStateFactory newInstance(ProfileElementResolver profileDataSource, Mapper<Photo, GalleryImage> photoMapper, Mapper<ApprovalStatus, NameReviewTagUiState> approvalStatusMapper, Mapper<ApprovalStatus, ProfilePhotoReviewTagUiState> visibilityMapper) {
        return new HeaderUiStateFactory(profileDataSource, photoMapper, approvalStatusMapper, visibilityMapper);
    }

    @Override
    public HeaderUiStateFactory get() {
        // Resolves all four providers on each call, left to right, and returns a new
        // HeaderUiStateFactory every time.
        return newInstance(profileDataSource.get(), photoMapper.get(), approvalStatusMapper.get(), visibilityMapper.get());
    }
}
