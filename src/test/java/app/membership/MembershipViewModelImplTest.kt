package app.membership

import android.app.Application
import android.os.Looper
import app.dependency.factory2.PaymentSubscriptionStatusRepositoryImpl
import app.network.result.ApiResult
import app.payment.status.PaymentStatusStore
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCaseImpl
import de.bravivan.network.common.models.ApiError
import de.bravivan.payment.status.data.api.PaymentSubscriptionsApi
import de.bravivan.payment.status.data.model.PaymentSubscriptionStatusResponse
import de.bravivan.payment.status.domain.usecase.usecase.GetPaymentSubscriptionStatusUseCaseImpl
import de.bravivan.settings.membership.view.model.MembershipNavigationEvent
import de.bravivan.settings.membership.view.model.MembershipUiEvent
import de.bravivan.settings.membership.view.model.MembershipUiState
import de.bravivan.settings.membership.view.model.OverlayUiState
import de.bravivan.settings.membership.view.model.SubscriptionUiState
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.subscription.status.PaymentSubscriptionResponseMapper
import subscriptionstatus.PaymentSubscriptionStatusRemoteDataSource

/** The membership screen: the subscription status read from the server's payment status shows the user as unpaid or subscribed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MembershipViewModelImplTest {

    private val looper = shadowOf(Looper.getMainLooper())
    private val collectors = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Defaults to a server error; it is read again on each request.
     */
    private var answer: ApiResult<PaymentSubscriptionStatusResponse, ApiError> = ApiResult.Failure.ErrorWithoutPayload(500)
    private val navigation = mutableListOf<MembershipNavigationEvent>()

    @After
    fun tearDown() = collectors.cancel()

    // Built as the graph's MembershipInjectorImpl builds it; only the payment status API is a fake.
    private fun viewModel(): MembershipViewModel {
        // Every request returns whatever answer holds at that moment.
        val api = object : PaymentSubscriptionsApi {
            override suspend fun getSubscription() = answer
        }
        val factory = MembershipViewModelFactory(
            GetPaymentSubscriptionStatusUseCaseImpl(
                PaymentSubscriptionStatusRepositoryImpl(PaymentStatusStore(), PaymentSubscriptionStatusRemoteDataSource(PaymentSubscriptionResponseMapper(), api))
            ),
            object : IsFeatureEnabledUseCase { override suspend fun invoke(toggle: de.bravivan.contract.featuretoggle.domain.model.Toggle) = true },
            IsSubscriptionCancellationAvailableUseCaseImpl(),
            object : TrackEventUseCase { override fun invoke(event: TrackingEvent) = Unit },
        )
        // Both flows are collected for the whole test. Navigation events land in navigation in the
        // order they are emitted.
        return factory.create(MembershipViewModel::class.java).also { viewModel ->
            collectors.launch { viewModel.observeUiState().collect {} }
            collectors.launch { viewModel.observeNavigationEvents().collect { navigation += it } }
        }
    }

    /**
     * Polls up to 100 rounds, each advancing the main looper by 20 ms and sleeping 5 ms of real
     * time for work off the main thread. Returns the first Content state, or else the last state
     * seen, so the assertion shows what it was.
     */
    private fun awaitContent(viewModel: MembershipViewModel): MembershipUiState {
        repeat(100) {
            looper.idleFor(Duration.ofMillis(20))
            if (viewModel.observeUiState().value is MembershipUiState.Content) return viewModel.observeUiState().value
            Thread.sleep(5)
        }
        return viewModel.observeUiState().value
    }

    @Test
    fun aUserWithoutSubscriptionOrWhoseStatusCannotBeReadIsShownUnpaidAndManagingDoesNothing() {
        val unpaid = MembershipUiState.Content(SubscriptionUiState.NoSubscriptionMembership, OverlayUiState.NoOverlay)

        // The server offers the manage button, but a NO_SUBSCRIPTION type still counts as unpaid.
        answer = ApiResult.Success(PaymentSubscriptionStatusResponse(showManageSubscriptionButton = true, subscriptionType = "NO_SUBSCRIPTION"))
        val viewModel = viewModel()
        assertEquals(unpaid, awaitContent(viewModel))
        // For an unpaid user, managing the subscription emits no navigation.
        viewModel.dispatchUiEvent(MembershipUiEvent.OpenManageSubscription)
        looper.idle()
        assertEquals(emptyList<MembershipNavigationEvent>(), navigation)

        // A failed status read is shown exactly like no subscription. A new view model is built so
        // the new answer is loaded.
        answer = ApiResult.Failure.ErrorWithoutPayload(500)
        assertEquals(unpaid, awaitContent(viewModel()))
    }

    @Test
    fun anAndroidSubscriptionIsManagedInTheStore() {
        // An Android subscription shows as subscribed, with cancellation not offered.
        answer = ApiResult.Success(PaymentSubscriptionStatusResponse(showManageSubscriptionButton = true, subscriptionType = "ANDROID_SUBSCRIPTION"))
        val viewModel = viewModel()
        assertEquals(
            MembershipUiState.Content(SubscriptionUiState.SubscriptionMembership(isCancellationAvailable = false), OverlayUiState.NoOverlay),
            awaitContent(viewModel)
        )
        viewModel.dispatchUiEvent(MembershipUiEvent.OpenManageSubscription)
        looper.idle()
        // Managing it opens the store, exactly once.
        assertEquals(listOf<MembershipNavigationEvent>(MembershipNavigationEvent.OpenSubscriptionInStore), navigation)
    }
}
