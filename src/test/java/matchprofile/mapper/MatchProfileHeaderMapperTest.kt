package matchprofile.mapper

import android.app.Application
import app.picture.MatchProfileHeaderPictureSizeFactory
import crash.reporting.Logger
import de.bravivan.contract.matchprofile.domain.model.MatchProfileInitialAction
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.matchprofile.domain.model.ProductFeaturedProfileParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.models.Result
import de.bravivan.matchprofile.ui.core.model.MatchProfileHeader
import de.bravivan.matchprofile.ui.core.model.MatchProfileHeaderPictureAspectRatio
import de.bravivan.translation.domain.TranslatorImpl
import de.bravivan.translation.domain.repository.TranslationRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The match profile's header before the profile has loaded: the opener's name and photo for a match, nothing but a hidden toolbar for a featured profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchProfileHeaderMapperTest {

    /**
     * No translations, so text falls back to the app's resources.
     */
    private val translator = TranslatorImpl(
        object : TranslationRepository {
            override val translations = emptyMap<String, String>()
            override suspend fun updateTranslations() = Result.Success(translations)
        },
        object : Logger {
            override fun init(key: String) = Unit
            // Unlike the view model tests, logged exceptions are dropped here.
            override fun logException(throwable: Throwable) = Unit
            override fun setUserIdentifier(identifier: String) = Unit
            override fun logMessage(message: String) = Unit
        },
        RuntimeEnvironment.getApplication().resources
    )
    // as the graph's matchProfileUiStateFactory() builds it
    private val mapper = MatchProfileHeaderMapper(translator, MatchProfileHeaderPictureSizeFactory(), ButtonConfigurationFactory(translator))

    @Test
    fun aMatchShowsTheOpenersNameAndPhotoTallAndAFeaturedProfileOnlyHidesTheToolbar() {
        // unlockedByMe true must show the unlocked indicator.
        val header = mapper.toHeader(MatchProfileParams(
            userId = "p1", displayName = "Anna", age = "31", pictureUrl = "https://p/anna.jpg", unlockedByMe = true,
            initialAction = MatchProfileInitialAction.None, trackingPath = TrackingPath("matches")
        ))

        // Order: chiffre, name, unlocked indicator, hide back button, hide toolbar.
        assertEquals(listOf("p1", "Anna", true, false, false), listOf(header.chiffre, header.displayName, header.showUnlockedIndicator, header.shouldHideBackButton, header.shouldHideToolbar))
        assertEquals(listOf("https://p/anna.jpg", MatchProfileHeaderPictureAspectRatio.TALL), header.profilePicture?.let { listOf(it.url, it.size.aspectRatio) })
        // Every field but the two hide flags stays at its default for a featured profile.
        assertEquals(MatchProfileHeader(shouldHideBackButton = true, shouldHideToolbar = true), mapper.toHeader(ProductFeaturedProfileParams("p2")))
    }
}
