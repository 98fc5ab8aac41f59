package com.melvarel.sdk;

import java.util.ArrayList;

/**
 * Receives the in-app contents of a placement; null when they could not be retrieved.
 */
public interface SMInAppContentReturn {

    /**
     * Check contents for null before use; null means the retrieval failed.
     */
    void onRetrieve(ArrayList<SMInAppContent> contents);
}
