package com.caldevik.module.photo.picker.dto;

import android.content.Context;
import android.net.Uri;

import timber.log.Timber;

/**
 * Supported picture types; INVALID is the fallback every lookup returns when nothing matches, so
 * callers compare against it instead of null.
 */
public enum PictureMimeType {
    PNG("png", "image/png"),
    GIF("gif", "image/gif"),
    JPG("jpg", "image/jpeg"),
    BMP("bmp", "image/bmp"),
    INVALID("invalid", "invalid");

    public final String extension;
    public final String mimeType;

    PictureMimeType(String ext, String type) {
        this.extension = ext;
        this.mimeType = type;
    }

    /**
     * Search PictureMimeType by extension
     *
     * @param extension File Extension type;
     *
     * @return PictureMimeType
     */
    public static PictureMimeType byExtension(String extension) {
        // Matching is case-insensitive and the first hit wins; a null or unknown extension yields
        // INVALID.
        PictureMimeType valid = INVALID;
        for (PictureMimeType pictureMimeType : values()) {
            if (pictureMimeType.extension.equalsIgnoreCase(extension)) {
                valid = pictureMimeType;

                break;
            }
        }

        return valid;
    }

    /**
     * Search PictureMimeType by mime type
     *
     * @param mimeType MimeType type;
     *
     * @return PictureMimeType
     */
    public static PictureMimeType byMimeType(String mimeType) {
        // A null or unknown mime type yields INVALID; "image/jpeg" maps to JPG, whose extension is
        // "jpg".
        PictureMimeType valid = INVALID;
        for (PictureMimeType pictureMimeType : values()) {
            if (pictureMimeType.mimeType.equalsIgnoreCase(mimeType)) {
                valid = pictureMimeType;

                break;
            }
        }

        return valid;
    }

    /**
     * Search PictureMimeType by Uri
     *
     * @param uri Uri;
     *
     * @return PictureMimeType
     */
    public static PictureMimeType byUri(Context context, Uri uri) {
        // Order: resolver mime type first, then the URI suffix, then a retry that ignores the
        // query string.
        PictureMimeType valid = INVALID;
        String mimeType = context.getContentResolver().getType(uri);
        if (mimeType == null) {
            // Trying to obtain mime type if something went wrong(e.g. FB photo)
            String stringUri = uri.toString().toLowerCase();
            if (stringUri.endsWith("jpeg") || stringUri.endsWith("jpg")) {
                valid = JPG;
            } else if (stringUri.endsWith("png")) {
                valid = PNG;
            } else if (stringUri.endsWith("gif")) {
                valid = GIF;
            } else if (stringUri.endsWith("bmp")) {
                valid = BMP;
            }
        } else {
            valid = byMimeType(mimeType);
        }

        // A URI like ".../a.jpg?x=1" fails the suffix test above, so the query is stripped and
        // checked again.
        if (valid == INVALID) {
            try {
                valid = byFbUri(context, uri);
            } catch (StringIndexOutOfBoundsException e) {
                Timber.e(e.getMessage(), "Failed to load Uri: %s", uri.getPath());
            }
        }

        return valid;
    }

    /**
     * Search PictureMimeType by Uri supposing that it is an FB Uri
     *
     * @param uri Uri;
     *
     * @return PictureMimeType
     */
    private static PictureMimeType byFbUri(Context context, Uri uri)
            throws StringIndexOutOfBoundsException {
        PictureMimeType valid = INVALID;
        String mimeType = context.getContentResolver().getType(uri);
        if (mimeType == null) {
            // Trying to obtain mime type if something went wrong(e.g. FB photo)
            String stringUri = uri.toString();
            // Keeps only the text before the first "?"; no "?" makes substring throw. Unlike
            // byUri, case is not lowered here.
            stringUri = stringUri.substring(0, stringUri.indexOf("?"));
            if (stringUri.endsWith("jpeg") || stringUri.endsWith("jpg")) {
                valid = JPG;
            } else if (stringUri.endsWith("png")) {
                valid = PNG;
            } else if (stringUri.endsWith("gif")) {
                valid = GIF;
            } else if (stringUri.endsWith("bmp")) {
                valid = BMP;
            }
        } else {
            valid = byMimeType(mimeType);
        }

        return valid;
    }
}
