package com.caldevik.module.comm.xmpp.util

/**
 * Two-valued status, set to logged in or logged out.
 */
enum class LoginState {
    /**
     * Setting status to logged in.
     */
    LOGGED_IN,

    /**
     * Setting status to logged out.
     */
    LOGGED_OUT

}
