/*
 * Fetches an image over HTTP and decodes it into a Bitmap. It returns null for a non-200 response,
 * for any exception (which is logged) and for data BitmapFactory cannot decode. openConnection2
 * supplies the connection, and the finally block disconnects it on every path once it was opened.
 */
package com.melvarel.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class DownloadTask {


    /**
     * The stream is decoded before the finally block runs, so disconnecting afterwards does not
     * cut the read short.
     */
    Bitmap downloadBitmap(String url) {
        HttpURLConnection connection = null;
        try {
            connection = openConnection2(url);

            if(connection.getResponseCode() == HttpURLConnection.HTTP_OK){
                InputStream stream = connection.getInputStream();
                // Load the bitmap from the Stream
                return BitmapFactory.decodeStream(stream);
            }else {
                return null;
            }
        } catch (Exception exception) {
            SMLog.e("SM_SDK","Error downloading the image",exception);
            // If there was an exception, return null
            return null;
        }
        finally {
            if(connection != null){
                connection.disconnect();
            }
        }
    }

    HttpURLConnection openConnection2(String url) throws IOException {
        return (HttpURLConnection) new URL(url).openConnection();
    }
}
