/*
 * Renders one Facebook album as a list row: the inflated item layout shows the album name, its
 * photo count and its last-update time, and a background task fills in the thumbnail.
 * intializeViews must run after construction, because the child views it looks up exist only once
 * the constructor has inflated and added the layout. The thumbnail task checks a file cache keyed
 * by album id before requesting the Graph API picture with the given token, and writes decoded
 * downloads back to that cache.
 */
package com.caldevik.widgets.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.facebook.FacebookAlbum;
import com.caldevik.service.photo.PhotoService;
import com.caldevik.service.registration.initial.RegistrationService;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.obtebex.android.util.text.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class to define the actual layout of each individual photo Facebook album view
 * The facebook_album_listview_item layout defines the actual layout of the view.
 */
public class FacebookAlbumView extends RelativeLayout {

    /**
     * Album currently shown; the thumbnail task checks it before applying its result.
     */
    private FacebookAlbum facebookAlbum;
    private static final Logger log = LoggerFactory.getLogger(FacebookAlbumView.class);

    public FacebookAlbumView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and then added, so findViewById on this view reaches the name,
        // count, date and thumbnail children.
        View view = inflater.inflate(R.layout.facebook_album_listview_item, null);
        this.addView(view);
        setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { Color.WHITE,
        		Color.rgb(232, 242, 248) }));
    }

    public void intializeViews(FacebookAlbum facebookAlbum, String fbToken) {
        setFacebookAlbum(facebookAlbum);

        TextView nameView = (TextView) findViewById(R.id.album_name);
        TextView countView = (TextView) findViewById(R.id.album_photo_count);
        TextView createDateView = (TextView) findViewById(R.id.album_create_date);

        // Async task to download thumbnails
        new ThumbDownloadTask(getFacebookAlbum().getId(), fbToken).execute();

        nameView.setText(facebookAlbum.getName());

        // Show the number of photos an album contains
        countView.setText("(" + facebookAlbum.getCount() + ")");

        // Null when the updated date is missing or unparsable, in which case the date field keeps
        // whatever the layout gives it.
        Date date = getFacebookDate(facebookAlbum.getUpdatedDate());

        if (date != null) {
            // Output is the abbreviated month, two-digit day and 12-hour time with an AM/PM
            // marker, in the device's default locale.
            SimpleDateFormat sdfInput = new SimpleDateFormat("MMM dd h:mma");
            // The parsed instant is shown as is, since the formatter applies the device zone.
            createDateView.setText(sdfInput.format(date));
        }
    }

    private void setFacebookAlbum(FacebookAlbum facebookAlbum) {
        this.facebookAlbum = facebookAlbum;
    }

    private FacebookAlbum getFacebookAlbum() {
        return this.facebookAlbum;
    }

    /**
     * Converts date string from server (of the format "yyyy-MM-dd'T'HH:mm:ssZ")
     * to a Date object
     * 
     * @param input
     *            Date string to convert
     * @return A Date object if the method is successful, or null if it isnt.
     */
    public Date getFacebookDate(String input) {
        Date convertedDate = null;
        if (!Text.isNull(input)) {
            // Z takes an RFC 822 offset such as +0000, so the parsed Date is an absolute instant
            // whatever zone the server wrote.
            SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            try {
                convertedDate = sdfInput.parse(input);
            } catch (ParseException e) {
                Log.e("FacebookAlbumView#getFacebookDate", "Error parsing date for Facebook album view.");
                e.printStackTrace();
            }
        }
        return convertedDate;
    }

    /**
     * Async task for obtaining a Facebook photo's thumbnail
     */
    private class ThumbDownloadTask extends AsyncTask<Void, Void, Bitmap> {

        private String token;
        /**
         * Holds the album id passed from intializeViews; it is used both in the cache filename and
         * in the request.
         */
        private String photoID;

        public ThumbDownloadTask(String photoID, String token) {
            this.photoID = photoID;
            this.token = token;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            PhotoService photoService = new PhotoService(getContext());
            // Cache key is per album, e.g. album id 123 gives facebookAlbumThumb-123.
            String filename = "facebookAlbumThumb" + "-" + photoID;
            Bitmap fbAvatarBitmap = null;

            try {
                if (photoService.fileExists(filename)) {
                    fbAvatarBitmap = photoService.readFromFileSystem(filename);
                } else {
                    // Building the URL only checks that the string is a valid URL. A
                    // MalformedURLException skips the request and is caught below.
                    new URL("https://graph.facebook.com/" + photoID + "/picture?type=thumbnail"
                            + "&access_token=" + token);
                    String imgSrc = "https://graph.facebook.com/" + photoID + "/picture?type=thumbnail" + "&access_token="
                            + token;
                    // The pipe character is percent-encoded as %7C because HttpGet rejects a raw
                    // pipe in a URI.
                    HttpGet httpGet = new HttpGet(imgSrc.replace("|", "%7C"));
                    HttpClient httpClient = RegistrationService.getNewHttpClient();
                    HttpResponse response = httpClient.execute(httpGet);

                    if (response != null) {
                        // The whole entity is decoded before the connection manager is shut down;
                        // a body that is not an image decodes to null.
                        fbAvatarBitmap = BitmapFactory.decodeStream(response.getEntity().getContent());
                        httpClient.getConnectionManager().shutdown();
                        Runtime.getRuntime().gc();

                        // Only a decoded bitmap is cached, so a failed download is tried again
                        // next time instead of being stored as empty.
                        if (fbAvatarBitmap != null) {
                            photoService.writeBitmapToFileSystem(filename, fbAvatarBitmap);
                        }
                    }
                }
            } catch (MalformedURLException e1) {
                log.error("MalformedURLException error retrieving facebook picture", e1);
            } catch (IOException e) {
                log.error("IOException error retrieving facebook picture", e);
            }

            return fbAvatarBitmap;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            // Applies the result only while this view still holds the album that started the task,
            // so a row reused for another album keeps its own thumbnail. The ids are compared with
            // ==, which compares references.
            if (photoID == getFacebookAlbum().getId()) {
                ImageView thumbImageview = (ImageView) findViewById(R.id.facebook_album_thumb);
                thumbImageview.setImageBitmap(result);
            }
        }
    }

}
