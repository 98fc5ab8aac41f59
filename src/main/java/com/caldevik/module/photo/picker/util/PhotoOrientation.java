/*
 * Reads a photo's EXIF orientation tag and turns it into rotation degrees; callers chain the two,
 * as loadTempFile does.
 */
package com.caldevik.module.photo.picker.util;

import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

public class PhotoOrientation {
    /**
     * Returns the raw tag value, not degrees: NORMAL when the file has no orientation tag,
     * UNDEFINED when the file can't be opened or the path is null.
     */
    public static int getRotationPhotoBecauseOfSamsung(String fileRoot) {
        int rotation = ExifInterface.ORIENTATION_UNDEFINED;
        try {
            File file = new File(fileRoot);
            ExifInterface oldExif = new ExifInterface(file.getAbsolutePath());
            rotation = oldExif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Timber.d("rotation: %d", rotation);
            if (rotation == ExifInterface.ORIENTATION_ROTATE_90 ||
                    rotation == ExifInterface.ORIENTATION_ROTATE_180 ||
                    rotation == ExifInterface.ORIENTATION_ROTATE_270) {
                return rotation;
            } else {
                return rotation;
            }
        } catch (NullPointerException | IOException e) {
            Timber.d(e, e.getMessage(), "ORIENTATION_UNDEFINED");
            return ExifInterface.ORIENTATION_UNDEFINED;
        }
    }


    /**
     * Mirrored orientations keep only their rotation part and the flip is dropped; UNDEFINED,
     * FLIP_HORIZONTAL and unknown values give 0. For example, tag 6 (ROTATE_90) gives 90, and
     * TRANSVERSE gives 270.
     */
    public static int getDegreesRotationBecauseOfSamsung(int rotation) {
        int result = 0;
        switch (rotation) {
            case ExifInterface.ORIENTATION_NORMAL:
                // Do not rotate.
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                result = 180;
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
            case ExifInterface.ORIENTATION_ROTATE_90:
                result = 90;
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
            case ExifInterface.ORIENTATION_ROTATE_270:
                result = 270;
                break;
        }
        return result;
    }
}
