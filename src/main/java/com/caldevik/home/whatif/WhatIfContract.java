/*
 * Defines the calls between the What-If screen and its logic. The view shows one pairing card or
 * one of several full-screen states (intro, error, no photos, no first pairing, exhausted,
 * upsell), along with the smile outcome. The presenter loads and skips pairings through
 * WhatIfDataSource callbacks, sends smiles, opens the photo gallery and checks eligibility.
 */
package com.caldevik.home.whatif;

import android.app.Activity;

import com.caldevik.core.BasePresenter;
import com.caldevik.core.BaseView;
import com.caldevik.home.whatif.data.source.WhatIfDataSource;
import com.caldevik.home.whatif.dto.FetchNextPairingResponse;
import com.caldevik.home.whatif.dto.PairingProfile;

/**
 * This specifies the contract between the view and the presenter.
 */

public interface WhatIfContract {

    interface View extends BaseView<Presenter> {

        void showConversionFail();

        void showIntro();

        void showWhatIfPairing(FetchNextPairingResponse response);

        void skipToNextProfile();

        void showError();

        void showNoPhotos();

        void showNoInitialPairing();

        void showLoader(int loaderState);

        void showExhaustedPairings();

        void showActiveUpsell();

        void showSmileSent();

        void showSmileError();

        void loadFirstPairing();

        void onConversionError();

    }


    interface Presenter extends BasePresenter {

        /**
         * The callback gets either the first pairing or a no-pairings notice.
         */
        void loadFirstPairingTask(WhatIfDataSource.LoadPairingsCallback callback);

        void sendSmileTask(String pairingId);

        /**
         * Skips the given pairing, and the callback then gets the next pairing or a no-pairings
         * notice.
         */
        void skipPairingTask(String pairingId, WhatIfDataSource.LoadPairingsCallback callback);

        void loadPhotoGalleryTask(PairingProfile profile, Activity activity);

        boolean checkWhatIfEligibilityTask();

    }
}
