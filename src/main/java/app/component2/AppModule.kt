/*
 * Dagger module whose provider methods build UI and image-loading helpers from dependencies
 * supplied elsewhere in the graph. None of the methods carries a scope annotation, so Dagger calls
 * the method again for each request and hands out a new instance every time. The Translator
 * binding feeds two providers, and the image loader receives six collaborators unchanged.
 */
package app.component2

import app.android.util.DrawableLoader
import app.android.util.PermissionChecker
import app.motion.listener.MotionLayoutExtensions
import app.view.extensions.TextColorSetter
import dagger.Module
import dagger.Provides
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.imageloading.domain.ImageFromDataLoader
import de.bravivan.imageloading.domain.model.factory.ErrorImageFactory
import de.bravivan.imageloading.domain.model.factory.PlaceHolderImageFactory
import de.bravivan.imageloading.domain.processing.factory.CenterCropAndCircleCropImageProcessingRequestFactory
import de.bravivan.imageloading.domain.processing.factory.CenterCropAndSquareCropImageProcessingRequestFactory
import de.bravivan.imageloading.domain.processing.factory.CenterCropRoundedCornersImageProcessingRequestFactoryProvider
import de.bravivan.ui.buttons.core.TranslatedTextBinder
import imageloading.display.RemoteImageLoader
import screen.ScreenViewModel

@Module
object AppModule {

    /**
     * Maps the PermissionChecker and DrawableLoader parameters onto the permissionChecker and
     * drawableLoaderProvider constructor arguments by name, since the parameter names differ from
     * the argument names.
     */
    @Provides
    fun provideResourceProvider(
        contextCompatWrapper: PermissionChecker,
        resourcesWrapper: DrawableLoader,
    ): TextColorSetter = TextColorSetter(
        permissionChecker = contextCompatWrapper,
        drawableLoaderProvider = resourcesWrapper,
    )


    /**
     * Needs no inputs from the graph and always builds MotionLayoutExtensions with its no-argument
     * constructor.
     */
    @Provides
    fun provideDefaultFactory(): MotionLayoutExtensions =
        MotionLayoutExtensions()

    /**
     * Wraps the injected Translator in a new ScreenViewModel. The same Translator binding also
     * supplies provideButtonFactory below.
     */
    @Provides
    fun provideTranslationFormatter(
        translator: Translator,
    ): ScreenViewModel =
        ScreenViewModel(translator)


    @Provides
    fun provideButtonFactory(translator: Translator): TranslatedTextBinder =
        TranslatedTextBinder(translator)

    /**
     * Passes all six collaborators as named arguments so that the three similarly typed processing
     * factories cannot be swapped by position. Any new RemoteImageLoader constructor parameter
     * also needs a matching parameter here that Dagger can resolve.
     */
    @Provides
    fun provideImageLoader(
        errorImageFactory: ErrorImageFactory,
        imageFromDataLoader: ImageFromDataLoader,
        centerCropAndCircleCropImageProcessingRequestFactory: CenterCropAndCircleCropImageProcessingRequestFactory,
        centerCropAndSquareCropImageProcessingRequestFactory: CenterCropAndSquareCropImageProcessingRequestFactory,
        centerCropRoundedCornersImageProcessingRequestFactoryProvider: CenterCropRoundedCornersImageProcessingRequestFactoryProvider,
        placeHolderImageFactory: PlaceHolderImageFactory,
    ): RemoteImageLoader =
        RemoteImageLoader(
            errorImageFactory = errorImageFactory,
            imageFromDataLoader = imageFromDataLoader,
            centerCropAndCircleCropImageProcessingRequestFactory = centerCropAndCircleCropImageProcessingRequestFactory,
            centerCropAndSquareCropImageProcessingRequestFactory = centerCropAndSquareCropImageProcessingRequestFactory,
            centerCropRoundedCornersImageProcessingRequestFactoryProvider = centerCropRoundedCornersImageProcessingRequestFactoryProvider,
            placeHolderImageFactory = placeHolderImageFactory
        )

}
