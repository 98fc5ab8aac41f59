/*
 * Drives a single WhatIf card. It either renders a fetched pairing or draws a full-card state:
 * intro, no photo, exhausted pairings, first-pairing failure, upsell or network error. Each is
 * drawn into a WhatIfCardView that the caller passes to setupCard or setupErrorCard, and most show
 * methods do nothing until that view is stored. User actions on these screens go back through the
 * WhatIfCallback given to the constructor, such as retry, photo upload and starting activities.
 * screenType records the state last drawn, and an externally set errorType makes the next bound
 * pairing show a delayed smile error.
 */
package com.caldevik.home.whatif.views;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Unbinder;

import com.caldevik.R;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.event.TraceableEvent;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.factory.IntentFactory;
import com.caldevik.core.user.Gender;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.core.util.PurchaseReason;
import com.caldevik.core.widget.NoDataScreen;
import com.caldevik.home.matches.dto.compatible.CompatibilityType;
import com.caldevik.home.whatif.adapter.WhatIfCardAdapter.ScreenType;
import com.caldevik.home.whatif.adapter.WhatIfCardAdapter.WhatIfCallback;
import com.caldevik.home.whatif.dto.FetchNextPairingResponse;
import com.caldevik.home.whatif.dto.PairingProfile;
import com.caldevik.home.whatif.widget.WhatIfCardView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class WhatIfCardViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set to NONE once a pairing renders. After a full-card state, it holds that state, or
     * ERROR_NETWORK when exhausted pairings are requested while offline.
     */
    public ScreenType screenType;
    /**
     * Set from outside after a failed smile or pass. setupCard reads it once and clears it.
     */
    public ErrorType errorType = null;
    private Unbinder unbinder;
    private FetchNextPairingResponse response;
    private WhatIfCardView whatifCardView;
    private WhatIfCallback whatIfCallback;

    /**
     * Both values lead to the same showSmileError call in setupCard. Nothing here tells the two
     * apart.
     */
    public enum ErrorType {
        SMILE, PASS
    }

    /**
     * Only the callback is stored here. The card view arrives later through setupCard or
     * setupErrorCard.
     */
    public WhatIfCardViewHolder(View itemView, WhatIfCallback callback) {
        super(itemView);

        this.whatIfCallback = callback;
        LayoutInflater.from(itemView.getContext());
    }

    /**
     * The passed view must be a WhatIfCardView, or the cast throws ClassCastException. The method
     * resets the host background and wires the detail open and exit consumers before rendering the
     * pairing.
     */
    public void setupCard(View whatifDetailView, FetchNextPairingResponse response, Consumer<Object> consumerGoToDetails, Consumer<Object> consumerExitFromDetails) {
        whatifCardView = (WhatIfCardView) whatifDetailView;
        whatIfCallback.resetBackgroundView();
        whatifCardView.setupDetailViewClickListener(consumerGoToDetails, consumerExitFromDetails);
        this.response = response;
        showWhatIfPairing(response);
        // The smile error is timed one second later on the main thread, so it appears over the
        // freshly drawn card. errorType is cleared right away so that a later rebind does not
        // schedule it again.
        if (errorType != null) {
            Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(t -> showSmileError());
            errorType = null;
        }
    }

    /**
     * screenType is stored first, then the matching screen is drawn. A branch may overwrite it,
     * for example EXHAUSTED_PAIRING becomes ERROR_NETWORK when offline. NONE and any unlisted
     * value reach default and draw nothing.
     */
    public void setupErrorCard(View whatifDetailView, ScreenType screenType) {
        whatifCardView = (WhatIfCardView) whatifDetailView;
        this.screenType = screenType;
        switch (screenType) {
            case INTRO:
                showIntro();
                break;
            case NO_PHOTO:
                showNoPhotos();
                break;
            case EXHAUSTED_PAIRING:
                showExhaustedPairings();
                break;
            case FIRST_PAIRING_ERROR:
                showNoInitialPairing();
                break;
            case UPSELL:
                showActiveUpsell();
                break;
            case ERROR_NETWORK:
                showError();
                break;
            default:
                break;
        }
    }

    /**
     * This null guard lets the loader be toggled safely before a card view is attached.
     */
    private void showLoader(int visibility) {
        if (whatifCardView != null) {
            whatifCardView.setProgressBarVisibility(visibility);

        }
    }

    private void showIntro() {
        if (this.whatifCardView != null) {
            screenType = ScreenType.INTRO;
            showLoader(View.GONE);
            // A session gender equal to FEMALE, ignoring case, selects the male intro gradient.
            // Any other value selects the female one.
            int gradientId = CoreDagger.core().sessionPreferences().getGender().equalsIgnoreCase(Gender.FEMALE.getValue()) ? R.drawable.whatif_intro_male_bg : R.drawable.whatif_intro_female_bg;
            whatifCardView.showWhatifUpsell(new NoDataScreen.Builder()
                    .withCustomLottieAnimation("whatif_swipe_intro.json")
                    .withScreenMessage(NoDataScreen.ScreenMessage.WHAT_IF_INTRO)
                    .withCustomBackground(gradientId)
                    .withCTAText(whatifCardView.getContext().getString(R.string.whatif_intro_cta))
                    .setOnClickListener(view -> {
                        // The intro is marked as seen before the retry, and the spinner shows
                        // while the callback fetches again.
                        CoreDagger.core().sessionPreferences().setWhatIfIntroTriggered();
                        showLoader(View.VISIBLE);
                        whatIfCallback.retry();
                    }));
        }
    }

    /**
     * Any exception while filling the card is logged and replaced by the error screen. Examples
     * are a missing WhatIf pairing in the response or no attached card view.
     */
    public void showWhatIfPairing(FetchNextPairingResponse response) {
        this.response = response;
        try {
            screenType = ScreenType.NONE;
            whatifCardView.setupWhatifDetails(this.response);
            PairingProfile pairingProfile = response.getPairingProfile();
            CompatibilityType compatibilityType = CompatibilityType.fromValue(response.getWhatIfPairing().getCompatibilityType());
            whatifCardView.setupCompatibilityBadge(compatibilityType);
            // The gallery lambda reads this.response at tap time, so it opens the profile of
            // whichever pairing was bound last.
            whatifCardView.setupPhoto(pairingProfile, o -> whatIfCallback.loadPhotoGallery(this.response.getPairingProfile()));
            whatifCardView.setWhatifInfoViewVisibility(View.VISIBLE);

        } catch (Throwable t) {
            Timber.e(t);
            showError();
        }
    }

    /**
     * screenType is left unchanged, so it keeps the value its caller set. A retry tap asks the
     * callback to fetch again and turns the progress bar back on.
     */
    private void showError() {
        if (whatifCardView != null) {
            showLoader(View.GONE);
            whatifCardView.showWhatifError(view -> {
                whatIfCallback.retry();
                whatifCardView.setProgressBarVisibility(View.VISIBLE, true);
            });

        }
    }

    /**
     * screenType is set before the null check, so it reads NO_PHOTO even when no card view is
     * attached.
     */
    private void showNoPhotos() {
        screenType = ScreenType.NO_PHOTO;
        if (whatifCardView != null) {
            showLoader(View.GONE);
            // Posting defers the drawing until the view's queued UI work runs, instead of drawing
            // during the current call.
            whatifCardView.post(() -> whatifCardView.showWhatifNoPhotos(view -> whatIfCallback.startPhotoUpload()));
        }
    }

    /**
     * The loader is hidden first on both paths. Offline, the generic error with retry is shown.
     * Online, the card's action opens match preferences through the callback.
     */
    private void showNoInitialPairing() {
        showLoader(View.GONE);
        if (!DeviceUtils.INSTANCE.isNetworkAvailable()) {
            screenType = ScreenType.FIRST_PAIRING_ERROR;
            showError();
        } else if (whatifCardView != null) {
            whatifCardView.post(() -> whatifCardView.showNoInitialPairing(view -> {
                final Intent intent = IntentFactory.INSTANCE.buildMatchPreferences(whatifCardView.getContext());
                whatIfCallback.startNewActivity(intent);
            }));
        }
    }

    /**
     * Offline, this branch records ERROR_NETWORK and does not call showLoader. Online, it records
     * EXHAUSTED_PAIRING and draws the exhausted screen.
     */
    private void showExhaustedPairings() {
        if (!DeviceUtils.INSTANCE.isNetworkAvailable()) {
            screenType = ScreenType.ERROR_NETWORK;
            showError();
        } else if (whatifCardView != null) {
            screenType = ScreenType.EXHAUSTED_PAIRING;
            // The action posts a goToMatchesEvent on the app event bus instead of going through
            // the callback.
            whatifCardView.post(() -> whatifCardView.showExhaustedPairings(view -> EventBus.INSTANCE.post("goToMatchesEvent", new TraceableEvent())));
        }
    }

    /**
     * The same gender rule as the intro selects the background. The call-to-action is the purchase
     * upsell tagged with the WHAT_IF reason.
     */
    private void showActiveUpsell() {
        if (whatifCardView != null) {
            showLoader(View.GONE);
            screenType = ScreenType.UPSELL;
            int backgroundRes = CoreDagger.core().sessionPreferences().getGender().equalsIgnoreCase(Gender.FEMALE.getValue()) ? R.drawable.whatif_male_upsell_bg : R.drawable.whatif_female_upsell_bg;
            NoDataScreen.ScreenMessage screenMessage = NoDataScreen.ScreenMessage.WHAT_IF_ACTIVE;
            whatifCardView.showWhatifUpsell(new NoDataScreen.Builder()
                    .withDrawable(R.drawable.whatif_cards_white)
                    .withScreenMessage(screenMessage)
                    .withCustomBackground(backgroundRes)
                    .useUpsellCta(PurchaseReason.WHAT_IF));
        }
    }

    /**
     * This is public for direct use and is also reached one second after setupCard when errorType
     * was set.
     */
    public void showSmileError() {
        if (whatifCardView != null) {
            Timber.d("Showing Smile Error");
            whatifCardView.showSmileError();
        }
    }


}
