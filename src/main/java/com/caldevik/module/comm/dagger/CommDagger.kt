/*
 * Builds the comm component on the first get(), casting the app context to Application, and
 * returns that cached instance on every later call.
 */
package com.caldevik.module.comm.dagger

import android.app.Application

import com.caldevik.core.CoreApp

object CommDagger {

    private var mComponent: CommComponent? = null

    fun get() : CommComponent {
        if (mComponent == null) {
            mComponent = DaggerCommComponent.builder()
                    .application(CoreApp.getContext() as Application)
                    .build()
        }
        return mComponent!!
    }

}
