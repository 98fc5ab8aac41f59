/*
 * Turns each OWCResponse for one match into a chat screen state. With no error it sets up the
 * authorized actions, and a forbidden Retrofit failure opens the blocked dialog. A null response
 * or any other error shows the no-internet error with the view model's click listener. Screen
 * calls go through the nullable chatWindowInterface and do nothing while it is null.
 */
package com.caldevik.module.comm.persistence.viewmodel

import android.arch.lifecycle.Observer
import android.support.v7.app.AppCompatActivity

import com.caldevik.module.comm.chat.model.OWCResponse
import com.caldevik.module.comm.service.model.AuthorizedMatch
import com.caldevik.module.comm.xmpp.error.CustomCondition
import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView
import com.caldevik.retrofit2.errorhandler.RetrofitException

/**
 * observes the authorized actions response for the current match
 */
internal class AuthorizedActionsObserver(
    private val authorizedMatch: AuthorizedMatch,
    private val viewModel: ChatViewModel,
    private val activityOwner: AppCompatActivity
) : Observer<OWCResponse> {

    /**
     * set up the chat based on the authorized actions for the current match
     */
    override fun onChanged(owcResponse: OWCResponse?) {
        // A null emission shows the same error screen, without hiding the loader.
        if (owcResponse == null) {
            viewModel.chatWindowInterface?.showError(
                viewModel.noInternetError,
                viewModel.onErrorClickListener as BaseEmptyScreenView.OnRootClickListener?
            )
            return
        }
        if (owcResponse?.error == null) {
            viewModel.setupAuthorizedActions(activityOwner, authorizedMatch)
        } else {
            // Only the FORBIDDEN kind counts as blocked; other Retrofit kinds fall to the error
            // screen.
            if (owcResponse.error is RetrofitException
                && (owcResponse.error as RetrofitException).kind == RetrofitException.Kind.FORBIDDEN
            ) {
                viewModel.chatWindowInterface?.showBlockedDialog(CustomCondition.CANCEL_CONFLICT)
            } else {
                viewModel.chatWindowInterface?.hideLoader()
                viewModel.chatWindowInterface?.showError(
                    viewModel.noInternetError,
                    viewModel.onErrorClickListener as BaseEmptyScreenView.OnRootClickListener?
                )
            }
        }
    }

}
