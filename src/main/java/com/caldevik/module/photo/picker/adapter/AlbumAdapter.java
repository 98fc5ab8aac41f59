/*
 * Spinner adapter over the device's photo albums. The closed spinner shows the selected album's
 * bucket name as a one-line text item. Dropdown rows show a thumbnail, the name and the photo
 * count. Both kinds of row reuse inflated views through holders kept in the view tag. A dropdown
 * thumbnail comes from the album's stored thumbnail, loaded through Fresco at the view's measured
 * size after layout; if none is found, the album's data path is shown directly.
 */
package com.caldevik.module.photo.picker.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;

import com.caldevik.core.widget.ModifiedDraweeView;
import com.caldevik.module.photo.R;
import com.caldevik.module.photo.picker.exception.NoPhotoThumbnailException;
import com.caldevik.module.photo.picker.util.PhotoAlbumUtils;
import com.caldevik.module.photo.picker.view.AlbumDetailHolder;
import com.caldevik.module.photogallery.data.GalleryPhotoAlbum;
import com.caldevik.module.photogallery.util.PhotoFactory;
import com.caldevik.photoupload.view.AlbumHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.File;
import java.util.ArrayList;

import timber.log.Timber;

public class AlbumAdapter extends ArrayAdapter<GalleryPhotoAlbum> {

    private final LayoutInflater inflater;
    /**
     * Read by the position passed to getView and getDropDownView. The same list is handed to
     * super, which supplies the item count.
     */
    private final ArrayList<GalleryPhotoAlbum> albums;

    public AlbumAdapter(Context context, ArrayList<GalleryPhotoAlbum> albums) {
        super(context, android.R.layout.simple_spinner_item, albums);
        this.albums = albums;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        AlbumHolder holder;
        // A new row is inflated and tagged with its holder only when there is no view to recycle.
        // A recycled view must therefore carry an AlbumHolder in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
            // Horizontal padding is cleared while vertical padding is kept. This happens only on
            // inflation, so recycled views already have it.
            convertView.setPadding(0, convertView.getPaddingTop(), 0, convertView.getPaddingBottom());
            holder = new AlbumHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AlbumHolder) convertView.getTag();
        }

        //need to tell which API we are using
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.albumTitle.setTextAppearance(R.style.context_actionbar_text_style);
        } else {
            holder.albumTitle.setTextAppearance(getContext(), R.style.context_actionbar_text_style);
        }
        holder.albumTitle.setText(albums.get(position).getBucketName());
        // Long album names are cut with a trailing ellipsis.
        holder.albumTitle.setEllipsize(TextUtils.TruncateAt.END);

        return convertView;
    }

    @NonNull
    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        AlbumDetailHolder holder;
        // Dropdown rows use their own layout and AlbumDetailHolder, so they are recycled
        // separately from the closed-spinner view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.photo_upload_spinner_row, parent, false);
            holder = new AlbumDetailHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AlbumDetailHolder) convertView.getTag();
        }

        GalleryPhotoAlbum img = albums.get(position);

        try {
            // The cast requires the adapter's Context to be an Activity; any other Context throws
            // ClassCastException here.
            String thumbPath = PhotoAlbumUtils.getThumbnailById((Activity) getContext(), img.get_id());
            Uri thumbUri = Uri.fromFile(new File(thumbPath));
            loadThumbnail(holder.getThumbnail(), thumbUri);
        } catch (NoPhotoThumbnailException e) {
            // With no stored thumbnail, the album's data path is loaded directly by setImageURI,
            // without the size-matched request. If the path is empty, no image is set on this
            // call.
            Timber.d(e);
            String path = img.getData();
            if (!TextUtils.isEmpty(path)) {
                Uri uri = Uri.fromFile(new File(path));
                holder.getThumbnail().setImageURI(uri);
            }
        }

        holder.getAlbumTitle().setText(img.getBucketName());
        // The total is shown as a plain number.
        holder.getAlbumSize().setText(String.valueOf(img.getTotalCount()));

        return convertView;
    }

    private void loadThumbnail(final ModifiedDraweeView thumbnail, final Uri thumbUri) {
        // We don't know the size of the View until it is laid out, so instead
        // of setting the controller in this method we register a callback
        // to be run just before the first draw.
        thumbnail.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so the request is built once per
                // loadThumbnail call and not on every later frame.
                thumbnail.getViewTreeObserver().removeOnPreDrawListener(this);
                int width = thumbnail.getMeasuredWidth();
                int height = thumbnail.getMeasuredHeight();

                ImageRequest imageRequest = PhotoFactory.INSTANCE.getImageRequestBuilder(thumbUri, width, height).build();
                PipelineDraweeControllerBuilder controllerBuilder =
                        Fresco.getDraweeControllerBuilderSupplier().get().setOldController(thumbnail.getController());
                controllerBuilder.setImageRequest(imageRequest);

                thumbnail.setController(controllerBuilder.build());
                // Returning true lets the pending frame draw.
                return true;
            }
        });
    }
}
