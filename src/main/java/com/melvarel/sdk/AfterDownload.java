package com.melvarel.sdk;

import android.graphics.Bitmap;

/**
 * Receives the image downloaded by DownloadImage; null when the download failed.
 */
interface AfterDownload {

    /**
     * The bitmap may be null, so implementations must check it before use.
     */
    void onAfterDownload(Bitmap bitmap);
}
