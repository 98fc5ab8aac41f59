package viewmodel

import android.app.Application
import android.os.Looper
import de.bravivan.core.models.HowWeMatch
import de.bravivan.core.models.Result
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase
import de.bravivan.messenger.app.profile.soldafen.data.model.SoldaFenPartner
import de.bravivan.messenger.app.profile.soldafen.view.model.PartnerSoldaFenParams
import de.bravivan.messenger.app.profile.soldafen.view.model.SoldaFenActivityParams
import de.bravivan.messenger.app.profile.soldafen.view.model.SoldaFenNavigationEvent
import de.bravivan.soldafen.partner.domain.MatchingResultRepository
import de.bravivan.soldafen.partner.domain.usecase.GetMatchingResultUseCase
import de.bravivan.soldafen.view.model.SoldaFenPartnerMatchingTrackingPath
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The analysis screen's rules: its analysis opens once the screen has started, once (a re-created screen starts it
 * again); a partner's analysis is followed by the rating dialog when the rating asks for it, unless the caller blocks
 * dialogs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalityAnalysisViewModelImplTest {

    private val partner = PartnerSoldaFenParams(SoldaFenPartner("abc", "Annabell", null, "", HowWeMatch(matchingPoints = 112)), "")
    /**
     * Counts the questions to the rating use case, so a blocked run can prove it was never asked.
     */
    private var ratingAsked = 0

    private fun viewModel(params: SoldaFenActivityParams, blockDialogs: Boolean?) = PersonalityAnalysisViewModelImpl(
        params,
        SoldaFenPartnerMatchingTrackingPath,
        blockDialogs,
        GetMatchingResultUseCase(object : MatchingResultRepository {
            // The matching result always fails; the partner's analysis is still expected to open.
            override suspend fun getMatchingResult(partnerId: String) = Result.Error()
        }),
        object : ShouldDisplayDordeRiaDialogUseCase {
            // Always answers yes, so only blockDialogs decides whether the rating follows.
            override suspend fun invoke(): Boolean = true.also { ratingAsked++ }
        },
    )

    private fun PersonalityAnalysisViewModelImpl.events(block: PersonalityAnalysisViewModelImpl.() -> Unit): List<SoldaFenNavigationEvent?> {
        val events = mutableListOf<SoldaFenNavigationEvent?>()
        // The observer is added before the block runs, so every value set during it is recorded.
        navigationEvent.observeForever { events += it }
        block()
        // Posted values reach the observer only once the looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        return events
    }

    @Test
    fun theAnalysisOpensOnceTheScreenHasStartedAndOnlyOnce() {
        val viewModel = viewModel(SoldaFenActivityParams.MyPersonality("me.jpg"), blockDialogs = null)

        // Loading alone opens nothing; start() is what triggers it.
        assertEquals(emptyList<SoldaFenNavigationEvent>(), viewModel.events { loadData() })
        assertEquals(
            listOf(SoldaFenNavigationEvent.OpenMySoldaFen("me.jpg")),
            viewModel.events {
                // Start, reload and start again must yield a single open.
                start()
                // The screen is re-created: it loads and starts again with the same view model.
                loadData()
                start()
            },
        )
    }

    @Test
    fun aPartnersAnalysisIsFollowedByTheRatingUnlessTheCallerBlocksDialogs() {
        val params = SoldaFenActivityParams.MatchAnalysis.FromProfile(partner)
        val open = SoldaFenNavigationEvent.OpenPartnerSoldaFen(partner, SoldaFenPartnerMatchingTrackingPath)

        // A blockDialogs of null counts as not blocking.
        assertEquals(listOf(open, SoldaFenNavigationEvent.DisplayDordeRiaDialog), viewModel(params, null).events { loadData(); start() })
        ratingAsked = 0
        assertEquals(listOf(open), viewModel(params, true).events { loadData(); start() })
        // When blocked, the rating use case is not even asked.
        assertEquals(0, ratingAsked)
    }
}
