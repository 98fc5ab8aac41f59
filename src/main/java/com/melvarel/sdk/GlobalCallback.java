package com.melvarel.sdk;

/**
 * Receives the result of a background step of the SDK (a file read, a filtered list ...); the
 * caller knows the type of the result it asked for.
 */
interface GlobalCallback {

    /**
     * The result is untyped; the caller casts it to the type it asked for.
     */
    void onAfterProcess(Object result);
}
