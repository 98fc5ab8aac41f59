/*
 * Converts between encoded image bytes and Bitmap objects.
 */
package com.melvarel.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

class BitmapHelper {
    Bitmap decodeBitmap(byte[] value){
        Bitmap ret = null;
        // Null or empty input returns null without calling the decoder.
        if(value != null && value.length > 0){
            ret =  BitmapFactory.decodeByteArray(value, 0, value.length);
        }
        return ret;
    }

    byte[] bitmapToBytes(Bitmap value){
        byte[] ret = null;
        if(value != null){
            ByteArrayOutputStream outStream = createOutputStream();
            // The output is always JPEG at quality 100, whatever format the bitmap came from.
            value.compress(Bitmap.CompressFormat.JPEG, 100,outStream);
            ret = outStream.toByteArray();
        }
        return ret;
    }

    ByteArrayOutputStream createOutputStream(){
        return new ByteArrayOutputStream();
    }
}
