/*
 * Builds MatchProfileElementFactory from a LikeButtonStateFactory and a
 * MatchingCompatibilityMapper, which ImageModelFactory produces. The providers are held from
 * construction and resolved in get() on each call, the image-model provider first. Every call
 * yields a new element factory over whatever the providers return.
 */
package matchprofile.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewDataFactory implements Factory<MatchProfileElementFactory> {
    private final Provider<MatchingCompatibilityMapper> imageModelProvider;
    /**
     * ProfileScreenFactory requests this same dependency type as its fourteenth argument.
     */
    private final Provider<LikeButtonStateFactory> requestConfigProvider;

    public ViewDataFactory(Provider<MatchingCompatibilityMapper> imageModelProvider, Provider<LikeButtonStateFactory> requestConfigProvider) {
        this.imageModelProvider = imageModelProvider;
        this.requestConfigProvider = requestConfigProvider;
    }

    public static ViewDataFactory create(Provider<MatchingCompatibilityMapper> imageModelProvider, Provider<LikeButtonStateFactory> requestConfigProvider) {
        return new ViewDataFactory(imageModelProvider, requestConfigProvider);
    }

    public static MatchProfileElementFactory newInstance(MatchingCompatibilityMapper matchingCompatibilityMapper, LikeButtonStateFactory likeButtonStateFactory) {
        return new MatchProfileElementFactory(matchingCompatibilityMapper, likeButtonStateFactory);
    }

    @Override
    public MatchProfileElementFactory get() {
        return newInstance(imageModelProvider.get(), requestConfigProvider.get());
    }
}
