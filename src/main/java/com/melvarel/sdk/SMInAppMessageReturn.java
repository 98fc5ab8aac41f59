package com.melvarel.sdk;

import java.util.ArrayList;

/**
 * Receives the in-app messages that can be shown now; null when they could not be retrieved.
 */
public interface SMInAppMessageReturn {

    /**
     * Check messages for null before use; null means the retrieval failed.
     */
    void onRetrieve(ArrayList<SMInAppMessage> messages);
}
