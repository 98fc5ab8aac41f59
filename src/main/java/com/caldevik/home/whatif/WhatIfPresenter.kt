/*
 * Drives the What If screen: it gates entry on network, subscription, intro, photos and a held
 * pairing, loads and skips pairings through the repository, and turns a smile into a chain of
 * repository and REST calls. The three current* fields carry state between these calls;
 * sendSmileTask reads them to pick its starting step, and skipPairingTask clears them before
 * moving to another pairing.
 */
package com.caldevik.home.whatif

import android.app.Activity
import android.text.TextUtils

import com.caldevik.DaggerWrapper
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.util.DeviceUtils
import com.caldevik.home.PhotoManager
import com.caldevik.home.activityfeed.event.LaunchIntentEvent
import com.caldevik.home.whatif.data.source.WhatIfDataSource
import com.caldevik.home.whatif.data.source.WhatIfRepository
import com.caldevik.home.whatif.dto.FetchNextPairingResponse
import com.caldevik.home.whatif.dto.PairingProfile

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

open class WhatIfPresenter
@Inject constructor(
        private val whatIfRepository: WhatIfRepository,
        private val whatIfView: WhatIfContract.View) : WhatIfContract.Presenter {

    // Paired user id of the shown pairing; while null or empty, checkWhatIfEligibilityTask asks
    // the view to load the first pairing.
    private var currentPairingId: String? = null

    // Zero means the pairing has not yet been converted to a match, so sendSmileTask starts with a
    // conversion.
    private var currentMatchId: Long = 0

    // Filled by loadMatchProfile; a smile for an existing match can only be sent once this is
    // known.
    private var currentEncryptedMatchId: String? = null

    override fun start() {
        checkWhatIfEligibilityTask()
        // The photo count can change hasPhotos, so the check runs a second time when the update
        // calls back.
        PhotoManager().updateNumberOfProfilePhotos { checkWhatIfEligibilityTask() }
    }

    fun start(response: FetchNextPairingResponse) {
        whatIfView.showWhatIfPairing(response)
    }

    // Dagger calls this injected method after construction, so the view receives this presenter
    // without the caller doing it.
    @Inject
    internal fun setupListeners() {
        whatIfView.setPresenter(this)
    }

    // Gates are checked in order and the first failing one decides the screen; returns true only
    // when the view was told to load the first pairing, and returns false with no view call when a
    // pairing is already held.
    override fun checkWhatIfEligibilityTask(): Boolean {
        if (!DeviceUtils.isNetworkAvailable()) {
            whatIfView.showError()
        } else {
            val sessionPreferences = CoreDagger.core().sessionPreferences()
            if (!sessionPreferences.isSubscriber) {
                whatIfView.showActiveUpsell()
            } else if (!CoreDagger.core().sessionPreferences().hasSeenWhatIfIntro()) {
                whatIfView.showIntro()
            } else if (!CoreDagger.core().sessionPreferences().hasPhotos()) {
                whatIfView.showNoPhotos()
            } else if (TextUtils.isEmpty(currentPairingId)) {
                whatIfView.loadFirstPairing()
                return true
            }
        }
        return false
    }

    override fun loadFirstPairingTask(callback: WhatIfDataSource.LoadPairingsCallback) {
        whatIfView.showLoader(0)
        whatIfRepository.getFirstPairingTask(object : WhatIfDataSource.LoadPairingsCallback {
            override fun onFetchNextPairing(response: FetchNextPairingResponse) {
                // Kept so a later eligibility check does not load the first pairing again.
                currentPairingId = response.getWhatIfPairing().getPairedUserId()
                callback.onFetchNextPairing(response)
            }

            override fun onNoPairings() {
                callback.onNoPairings()
            }
        }, false)
    }

    // The parameter shadows the field of the same name. Example: with currentMatchId 0 the pairing
    // is converted, onConversionSuccess stores the match id, loadMatchProfile fetches the
    // encrypted id and then the smile is sent; a later call with both values set sends at once.
    override fun sendSmileTask(currentPairingId: String) {
        if (currentMatchId == 0L) {
            whatIfRepository.convertPairingTask(currentPairingId, sendSmileCallback)
        } else {
            if (TextUtils.isEmpty(currentEncryptedMatchId)) {
                // The profile load sends the smile itself once the encrypted id is known.
                loadMatchProfile(currentMatchId)
            } else {
                whatIfRepository.sendSmileTask(currentEncryptedMatchId, currentMatchId, sendSmileCallback)
            }
        }
    }

    // Shared by every smile step, so conversion, profile and send results all reach the same view
    // updates.
    private val sendSmileCallback = object : WhatIfDataSource.SendSmileCallback {
        override fun onSmileSent() {
            Timber.d("sendSmileCallback::onSmileFailed")
            whatIfView.showSmileSent()
        }

        override fun onSmileFailed() {
            Timber.d("sendSmileCallback::onSmileFailed")
            whatIfView.showSmileError()
        }

        override fun onConversionFailed() {
            whatIfView.showConversionFail()
        }

        override fun onConversionError() {
            whatIfView.onConversionError()
        }

        override fun onProfileFailed() {
            whatIfView.showSmileError()
        }

        override fun onConversionSuccess(matchId: Long) {
            // Stored so a retry skips the conversion step.
            currentMatchId = matchId
            loadMatchProfile(matchId)
        }
    }

    override fun skipPairingTask(currentPairingId: String, callback: WhatIfDataSource.LoadPairingsCallback) {
        whatIfView.showLoader(0)
        whatIfRepository.getNextPairingTask(currentPairingId, object : WhatIfDataSource.LoadPairingsCallback {
            override fun onFetchNextPairing(response: FetchNextPairingResponse) {
                // Match state belongs to the skipped pairing, so it is cleared before another
                // pairing is shown.
                resetFields()
                // Ids are compared ignoring case.
                if (response.getWhatIfPairing().getPairedUserId().equals(currentPairingId, ignoreCase = true)) {
                    // the skipped pairing came back again, so there is nothing new to show
                    callback.onNoPairings()
                } else {
                    callback.onFetchNextPairing(response)
                }
            }

            override fun onNoPairings() {
                callback.onNoPairings()
            }
        })
    }

    override fun loadPhotoGalleryTask(pairingProfile: PairingProfile, activity: Activity) {
        // Posts a GALLERY LaunchIntentEvent under the launchIntentEvent key, carrying the
        // profile's photo data for a subscriber to handle.
        EventBus.post("launchIntentEvent",
                LaunchIntentEvent(LaunchIntentEvent.IntentType.GALLERY, 0, pairingProfile.photoData))
    }

    private fun resetFields() {
        currentEncryptedMatchId = null
        currentMatchId = 0
        currentPairingId = null
    }

    // Lets a caller set the shown pairing, which also stops checkWhatIfEligibilityTask from
    // loading the first pairing.
    fun setCurrentPairingId(currentPairingId: String) {
        this.currentPairingId = currentPairingId
    }

    private fun loadMatchProfile(matchId: Long) {
        val observable = DaggerWrapper.app().matchProfileDataRestService().performMatchProfileViewedCall(matchId)
        // Results are observed on the main thread because both paths end in view calls.
        observable!!.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ matchProfileResponseReply ->
                    val matchUserInfo = matchProfileResponseReply.data.data.matchUserInfo
                    // Null when the reply has no match user info; the smile is still attempted
                    // with that value.
                    currentEncryptedMatchId = matchUserInfo?.getEncryptedUserId()
                    whatIfRepository.sendSmileTask(currentEncryptedMatchId, matchId, sendSmileCallback)
                }
                ) {
                   // Any failure of the profile call is shown as a smile error.
                   sendSmileCallback.onProfileFailed()
                }
    }


}
