package com.caldevik.module.photo.picker.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;

import com.caldevik.core.util.TextUtils;
import com.caldevik.core.widget.AlertDialogFragment;
import com.caldevik.module.photo.R;
import com.caldevik.module.photo.picker.dto.PictureMimeType;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import timber.log.Timber;

/**
 * Single-instance validator, implemented as an enum.
 */
public enum PhotoSizeValidator {
    INSTANCE;

    /**
     * Client side validation of photo. It checks whether photo
     * is not too small or too large to be uploaded.
     */
    public PhotoClientErrorType getClientErrorType(Context context, ContentResolver contentResolver, Uri uri) {
        PhotoClientErrorType photoClientErrorType;
        try {
            if (isPhotoTooSmall(contentResolver, uri)) {
                photoClientErrorType = PhotoClientErrorType.PHOTO_TOO_SMALL;
            } else if (isPhotoTooLarge(contentResolver, uri)) {
                photoClientErrorType = PhotoClientErrorType.PHOTO_TOO_LARGE;
            } else if (!isPhotoFormat(context, uri)) {
                photoClientErrorType = PhotoClientErrorType.PHOTO_FORMAT;
            } else {
                photoClientErrorType = PhotoClientErrorType.PHOTO_OK;
            }
        } catch (NullPointerException | IOException e) {
            Timber.d("not possible to load file or is not found");
            photoClientErrorType = PhotoClientErrorType.PHOTO_GENERIC;
        }
        return photoClientErrorType;
    }

    /**
     * Checks if photo is too small
     *
     * @param contentResolver the content resolver
     * @param uri             the uri where the photo is stored
     * @return boolean true if the photo is smaller than 200x200 else false
     * @throws IOException if the photo cannot be loaded
     */
    private boolean isPhotoTooSmall(ContentResolver contentResolver, Uri uri) throws IOException {
        Bitmap bitmap;

        // Web URLs are fetched and fully decoded just to read their dimensions.
        if (Patterns.WEB_URL.matcher(uri.toString()).matches()) {
            // FB case
            URL url = new URL(uri.toString());
            bitmap = BitmapFactory.decodeStream(url.openConnection().getInputStream());
        } else {
            bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
        }

        // Either side under 200px fails the check.
        if (bitmap.getHeight() < 200 || bitmap.getWidth() < 200) {
            return true;
        }

        return false;
    }

    /**
     * Checks if photo is larger than 10 MB
     *
     * @param contentResolver the content resolver
     * @param uri the uri where the photo is stored
     * @return boolean true if the photo is larger than 10 MB, else false
     */
    private boolean isPhotoTooLarge(ContentResolver contentResolver, Uri uri) {
        // The size is truncated to whole MB, so a file must reach 11 MB to fail; 10.9 MB passes. A
        // content uri has no file path, so its size comes from the content resolver.
        if (Math.max(getPhotoSizeInMB(uri), getContentSizeInMB(contentResolver, uri)) > 10) {
            return true;
        }
        return false;
    }

    /**
     * Returns the size of the photo in MB
     *
     * @param uri the uri where the photo is stored
     * @return long
     */
    public long getPhotoSizeInMB(Uri uri) {
        // A file that cannot be found reports length 0 and so passes as 0 MB.
        return new File(uri.getPath()).length() / 1024 / 1024;
    }

    private long getContentSizeInMB(ContentResolver contentResolver, Uri uri) {
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return 0;
        }
        Cursor cursor = contentResolver.query(uri, new String[]{OpenableColumns.SIZE}, null, null, null);
        if (cursor == null) {
            return 0;
        }
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) / 1024 / 1024 : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Checks if photo is supported
     *
     * @param context the context
     * @param uri     the uri where the photo is stored
     * @return boolean true if the photo is one of supported formats, else false
     */
    private boolean isPhotoFormat(Context context, Uri uri) {
        return PictureMimeType.INVALID != PictureMimeType.byUri(context, uri);
    }

    public AlertDialogFragment.Builder getErrorDialog(
            AppCompatActivity activity,
            int titleResourceId,
            int messageResourceId) throws NullPointerException {

        if (activity == null) {
            throw new NullPointerException("Activity is null");
        }

        // -1 marks a missing resource and becomes a null string, so that part is left off the
        // dialog.
        String title = titleResourceId != -1 ? activity.getString(titleResourceId) : null;
        String message = messageResourceId != -1 ? activity.getString(messageResourceId) : null;

        return getErrorDialog(activity, title, message);
    }

    public AlertDialogFragment.Builder getErrorDialog(AppCompatActivity activity, String message) throws NullPointerException {
        return getErrorDialog(activity, null, message);
    }

    /**
     * Only the non-empty title and message are set; the single button just dismisses the dialog.
     */
    public AlertDialogFragment.Builder getErrorDialog(AppCompatActivity activity, String title, String message) throws NullPointerException {
        if (activity == null) {
            throw new NullPointerException("Activity is null");
        }

        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(activity);

        if (!TextUtils.INSTANCE.isEmpty(title)) {
            builder.setTitle(title);
        }

        if (!TextUtils.INSTANCE.isEmpty(message)) {
            builder.setMessage(message);
        }

        builder.setPositiveButton(R.string.photo_dialog_got_it, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        return builder;
    }
}
