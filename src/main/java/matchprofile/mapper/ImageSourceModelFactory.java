/*
 * Creates a ReactionDialogParamsFactory from a LikeToReactionDialogParamsMapper. The single
 * provider is held from construction and read only when get() runs. Each call therefore builds a
 * new ReactionDialogParamsFactory around whatever mapper the provider returns.
 */
package matchprofile.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.lifestyle.LikeToReactionDialogParamsMapper;

public final class ImageSourceModelFactory implements Factory<ReactionDialogParamsFactory> {
    private final Provider<LikeToReactionDialogParamsMapper> imageSourceProvider;

    public ImageSourceModelFactory(Provider<LikeToReactionDialogParamsMapper> imageSourceProvider) {
        this.imageSourceProvider = imageSourceProvider;
    }

    public static ImageSourceModelFactory create(Provider<LikeToReactionDialogParamsMapper> imageSourceProvider) {
        return new ImageSourceModelFactory(imageSourceProvider);
    }

    /**
     * Lets callers that already own a mapper build the factory without a provider.
     */
    public static ReactionDialogParamsFactory newInstance(LikeToReactionDialogParamsMapper likeToReactionDialogParamsMapper) {
        return new ReactionDialogParamsFactory(likeToReactionDialogParamsMapper);
    }

    @Override
    public ReactionDialogParamsFactory get() {
        return newInstance(imageSourceProvider.get());
    }
}
