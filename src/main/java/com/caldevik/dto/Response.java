/*
 * Serializable holder for error, status, message and error code strings, all null until set. Only
 * the error text decides hasErrors: it is true when that text is non-empty, whatever the status,
 * message or code hold.
 */
package com.caldevik.dto;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Class for error responses.
 *
 */
public class Response implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mError = null;
    private String mStatus = null;
    private String mMessage = null;
    private String mErrorCode = null;

    /**
     * Both null and "" count as no error.
     */
    public boolean hasErrors() {
        return !TextUtils.isEmpty(mError);
    }

    public void setError(String error) {
        mError = error;
    }

    public String getError() {
        return mError;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setErrorCode(String errorCode) {
        mErrorCode = errorCode;
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public String getStatus() {
        return mStatus;
    }
}
