/*
 * Receives one boolean telling whether the finished operation succeeded.
 */
package com.caldevik.retrofit2.login;

public interface AuthRefreshCallback {
    void onComplete(boolean success);
}
