/*
 * Base interactor holding session preferences and the match-profile REST service for subclasses to
 * use.
 */
package com.caldevik.mvp.ui.base.interactor

import com.caldevik.core.SessionPreferences
import com.caldevik.retrofit2.matchprofile.MatchProfileDataRestService

open class BaseInteractor : MVPInteractor {

    protected lateinit var preferenceHelper : SessionPreferences
    protected  lateinit var apiHelper : MatchProfileDataRestService

    /**
     * Leaves both lateinit fields unset, so reading them throws until assigned.
     */
    constructor()

    constructor(preferenceHelper: SessionPreferences, apiHelper : MatchProfileDataRestService) {
        this.preferenceHelper = preferenceHelper
        this.apiHelper = apiHelper
    }

}
