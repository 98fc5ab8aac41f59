package com.caldevik.mvp.ui.matchprofile.interactor

import android.content.Context
import com.caldevik.core.SessionPreferences
import com.caldevik.mvp.ui.base.interactor.BaseInteractor
import com.caldevik.retrofit2.matchprofile.MatchProfileDataRestService
import javax.inject.Inject

/**
 * The interactor called by presenters to obtain data
 */
class MatchProfileInteractor @Inject constructor(
    private val mContext: Context,
    sessionPreferences: SessionPreferences,
    apiHelper: MatchProfileDataRestService
) : BaseInteractor(sessionPreferences, apiHelper)
