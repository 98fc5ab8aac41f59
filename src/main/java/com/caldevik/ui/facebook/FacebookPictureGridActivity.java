/*
 * Shows the photos of one album in a grid, fetched a page at a time with the album ID and access
 * token passed in the starting intent. onCreate requests the first page through the SDK runner,
 * and populatePictureGrid binds it on the UI thread. The Load More button then fetches each
 * following page over HTTP on a worker thread, and updatePictureGrid appends it to the adapter.
 * Tapping a picture adds it to the selected list and opens the upload screen with every picture
 * chosen so far. A broadcast carrying a picture ID takes one matching entry back out of that list.
 */
package com.caldevik.ui.facebook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.caldevik.R;
import com.caldevik.Settings;
import com.caldevik.model.facebook.FacebookPicture;
import com.caldevik.service.facebook.FacebookPicturesParser;
import com.caldevik.service.facebook.FacebookPicturesResponse;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.widgets.adapters.FacebookPictureGridAdapter;
import com.caldevik.widgets.views.FacebookPictureGridItem;
import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.obtebex.android.util.io.IOUtility;
import org.obtebex.android.util.text.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shows a list of pictures from a single selected album from the Facebook
 * Albums Activity
 */
public class FacebookPictureGridActivity extends FlurryActivity {
    private static final Logger log = LoggerFactory.getLogger(FacebookPictureGridActivity.class);

    // For paging
    public static int PICTURES_PER_LOAD = 20;
    /**
     * Set to false once a page returns fewer than PICTURES_PER_LOAD pictures, which leaves the
     * button disabled for good.
     */
    private boolean loadMore = true;
    /**
     * Null until the first page is parsed. Because the button needs it to be non-null, Load More
     * cannot act before populateAlbumsList-style binding in populatePictureGrid has installed the
     * adapter that updatePictureGrid casts and appends to.
     */
    private String nextPageURL; // Next page's URL for loading pictures
    private boolean isLoadingMore;
    /**
     * Filled only by populatePictureGrid. Later pages are appended through the adapter's own list
     * in updatePictureGrid.
     */
    private Vector<FacebookPicture> masterPicturesList = new Vector<FacebookPicture>();

    private GridView pictureGrid;
    /**
     * Grows by one entry on every tap and is shrunk only by RemovePictureBroadcastReceiver.
     * Tapping the same picture twice stores it twice.
     */
    private ArrayList<FacebookPicture> selected = new ArrayList<FacebookPicture>();
    private Facebook facebook;
    private RemovePictureBroadcastReceiver removePictureReceiver;

    private List<AsyncTask<Void, Void, Bitmap>> tasks = new ArrayList<AsyncTask<Void, Void, Bitmap>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.facebook_picturegrid_activity);

        // Add broadcast receiver to remove a picture from the selected list
        addBroadcastReceiver(removePictureReceiver = new RemovePictureBroadcastReceiver(), new IntentFilter(Settings.FACEBOOK_REMOVE_PICTURES));

        // Finish when a close broadcast is received
        addBroadcastReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        }, new IntentFilter("close"));

        // Both extras come from the albums screen. If either fails the Text.isNull check below, no
        // request is made and the grid is never filled.
        final String albumID = getIntent().getStringExtra(Settings.FACEBOOK_ALBUM_ID);
        final String tokenID = getIntent().getStringExtra(Settings.FACEBOOK_TOKEN_ID);
        setPictureGrid((GridView) getView(R.id.facebook_picturegrid));

        getPictureGrid().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each grid cell is expected to be a FacebookPictureGridItem that carries its
                // picture, so the picture is read from the view and not looked up by position.
                FacebookPictureGridItem toAdd = (FacebookPictureGridItem) view;
                getSelected().add(toAdd.getFacebookPicture());

                Intent intent = new Intent(FacebookPictureGridActivity.this, FacebookUploadActivity.class);
                intent.putExtra(Settings.FACEBOOK_TOKEN_ID, tokenID);
                // toArray yields an Object[], which is sent as a Serializable extra holding every
                // selected picture, not just the one tapped.
                intent.putExtra(Settings.FACEBOOK_SELECTED_PICTURES, (Serializable) getSelected().toArray());
                startActivity(intent);
            }
        });

        // Setup the load more button listener
        initializeLoadMoreListener();

        // Launch the Facebook SDK asynch method
        if (!Text.isNull(albumID) && !Text.isNull(tokenID)) {
            facebook = new Facebook(Settings.getFacebookId(this));
            // The token passed in from the albums screen is reused, so no new login happens here.
            facebook.setAccessToken(tokenID);
            AsyncFacebookRunner asyncRunner = new AsyncFacebookRunner(facebook);

            Bundle parameters = new Bundle();
            // The limit is sent as the literal "20", while the short-page test uses
            // PICTURES_PER_LOAD. The two only match while that field stays 20.
            parameters.putString("limit", "20");
            asyncRunner.request(albumID + "/photos", parameters, new AsyncFacebookRunner.RequestListener() {
                @Override
                public void onMalformedURLException(MalformedURLException e, Object state) {
                    log.error("Error getting album image JSON", e);
                }

                @Override
                public void onIOException(IOException e, Object state) {
                    log.error("Error getting album image JSON", e);
                }

                @Override
                public void onFileNotFoundException(FileNotFoundException e, Object state) {
                    log.error("Error getting album image JSON", e);
                }

                @Override
                public void onFacebookError(FacebookError e, Object state) {
                    log.error("Error getting album image JSON", e);
                }

                @Override
                public void onComplete(String response, Object state) {

                    try {
                        FacebookPicturesResponse facebookPicturesResponse = FacebookPicturesParser.parse(response);
                        // Runs on the runner's callback thread. populatePictureGrid moves all its
                        // work onto the UI thread.
                        populatePictureGrid(facebookPicturesResponse);
                    }
                    catch (JSONException e) {
                        log.error("Error parsing pictures JSON", e);
                    }

                }
            });
        }
    }

    /**
     * Setup the "Load More" button listener and it's functionality
     */
    private void initializeLoadMoreListener() {
        final Button loadMoreButton = (Button) getView(R.id.load_more_button);
        loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored while a fetch is running, after the last page, or before the
                // first page supplied a next URL.
                if (!isLoadingMore() && loadMore && getNextPageURL() != null) {
                    // The button stays disabled and grey until the fetch ends. On success
                    // updatePictureGrid changes it, and on failure the runnable at the end of this
                    // thread restores it.
                    loadMoreButton.setEnabled(false);
                    loadMoreButton.setTextColor(getResources().getColor(R.color.grey));

                    // gc
                    Runtime.getRuntime().gc();

                    // Fetch the next page of pictures on a background thread
                    setLoadingMore(true);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Encodes each pipe as %7C because java.net.URI, used when HttpGet
                            // parses the URL, rejects a raw pipe.
                            HttpGet request = new HttpGet(getNextPageURL().replace("|", "%7C")); // Replace
                                                                                                 // the
                                                                                                 // pipe
                            HttpClient client = new DefaultHttpClient();
                            HttpResponse response;
                            // Set to true only after updatePictureGrid has been posted. That
                            // runnable clears the busy flag and sets the button state, so the
                            // recovery path must not also run.
                            boolean updated = false;
                            try {
                                response = client.execute(request);
                                int statusCode = response.getStatusLine().getStatusCode();

                                // Only a 2xx status is parsed. Any other status leaves the grid
                                // as it was and re-enables the button.
                                if (statusCode > 199 && statusCode < 300) {
                                    String json = IOUtility.getInputStreamAsString(response.getEntity().getContent());
                                    FacebookPicturesResponse picturesResponse = FacebookPicturesParser.parse(json);
                                    updatePictureGrid(picturesResponse);
                                    updated = true;
                                }
                            }
                            catch (ClientProtocolException e) {
                                log.error("ClientProtocolException", e);
                            }
                            catch (IOException e) {
                                log.error("IOException", e);
                            }
                            catch (JSONException e) {
                                log.error("JSON error loading more pictures", e);
                            }
                            // Covers a non-2xx status and every caught exception. The busy flag is
                            // cleared and the button is re-enabled so the same page can be tried
                            // again.
                            if (!updated) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setLoadingMore(false);
                                        loadMoreButton.setEnabled(true);
                                        loadMoreButton.setTextColor(getResources().getColor(R.color.white));
                                    }
                                });
                            }
                        }
                    }).start();
                }

            }
        });
    }

    /**
     * For populating pictures from the callback thread in the UI thread
     * 
     * @param picturesResponse
     *            the parsed JSON
     */
    private void populatePictureGrid(final FacebookPicturesResponse picturesResponse) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The whole body runs on the UI thread, including the list and button changes, so
                // later touches of these fields from the UI thread see them.
                Vector<FacebookPicture> fbPictures = picturesResponse.getFbPictures();
                setNextPageURL(picturesResponse.getNextPageURL());

                // A first page smaller than the page size means the album has no more pages, so
                // the button is switched off at once. For example, an album of 8 pictures leaves
                // it grey and unclickable.
                if (fbPictures.size() < PICTURES_PER_LOAD) {
                    loadMore = false;
                    Button loadMoreButton = (Button) getView(R.id.load_more_button);
                    loadMoreButton.setEnabled(false);
                    loadMoreButton.setClickable(false);
                    loadMoreButton.setTextColor(getResources().getColor(R.color.grey));
                }

                // Populate the masterPicturesList
                getMasterPicturesList().addAll(fbPictures);

                // The adapter wraps the master list and the token. updatePictureGrid relies on
                // this adapter being in place before any later page arrives.
                FacebookPictureGridAdapter gridAdapter = new FacebookPictureGridAdapter(FacebookPictureGridActivity.this, getMasterPicturesList(), facebook.getAccessToken());
                getPictureGrid().setAdapter(gridAdapter);
                getPictureGrid().setVisibility(View.VISIBLE);

            }
        });

    }

    /**
     * For updating the GridAdapter's Vector
     * 
     * @param picturesResponse
     *            the parsed JSON
     */
    private void updatePictureGrid(final FacebookPicturesResponse picturesResponse) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any page, including a failed short one that parses to fewer entries, updates
                // nextPageURL before the end-of-album test.
                Vector<FacebookPicture> fbPictures = picturesResponse.getFbPictures();
                setNextPageURL(picturesResponse.getNextPageURL());

                Button loadMoreButton = (Button) getView(R.id.load_more_button);
                // A page of exactly PICTURES_PER_LOAD re-enables the button. Anything smaller ends
                // paging, so pages of 20, 20 and 5 allow two Load More taps.
                if (fbPictures.size() < PICTURES_PER_LOAD) {
                    loadMore = false;
                    loadMoreButton.setEnabled(false);
                    loadMoreButton.setClickable(false);
                    loadMoreButton.setTextColor(getResources().getColor(R.color.grey));
                }
                else {
                    loadMoreButton.setEnabled(true);
                    loadMoreButton.setTextColor(getResources().getColor(R.color.white));
                }

                // Appends to the existing adapter's list instead of rebuilding it, so the grid
                // keeps its scroll position. notifyDataSetChanged then redraws it.
                FacebookPictureGridAdapter facebookPictureGridAdapter = (FacebookPictureGridAdapter) getPictureGrid().getAdapter();
                facebookPictureGridAdapter.getPictures().addAll(fbPictures);
                facebookPictureGridAdapter.notifyDataSetChanged();
                // The busy flag is released only after the new pictures are in the adapter, which
                // serializes page loads.
                setLoadingMore(false);
            }
        });
    }

    /*
     * Getters/Setters
     */
    private void setMasterPicturesList(Vector<FacebookPicture> masterPicturesList) {
        this.masterPicturesList = masterPicturesList;
    }

    private Vector<FacebookPicture> getMasterPicturesList() {
        return masterPicturesList;
    }

    private void setNextPageURL(String nextPageURL) {
        this.nextPageURL = nextPageURL;
    }

    private String getNextPageURL() {
        return nextPageURL;
    }

    private void setPictureGrid(GridView pictureGrid) {
        this.pictureGrid = pictureGrid;
    }

    private GridView getPictureGrid() {
        return pictureGrid;
    }

    private void setSelected(ArrayList<FacebookPicture> selected) {
        this.selected = selected;
    }

    private ArrayList<FacebookPicture> getSelected() {
        return selected;
    }

    private void setTasks(List<AsyncTask<Void, Void, Bitmap>> tasks) {
        this.tasks = tasks;
    }

    private List<AsyncTask<Void, Void, Bitmap>> getTasks() {
        return tasks;
    }

    public void setLoadingMore(boolean isLoadingMore) {
        this.isLoadingMore = isLoadingMore;
    }

    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    /*
     * Removes the picture with the broadcast ID from the selected list
     */
    private class RemovePictureBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String picIDToRemove = intent.getStringExtra(Settings.FACEBOOK_PICTURE_ID);

            // Only a non-empty ID is matched. The loop keeps the last selected picture whose ID
            // equals it.
            if (!Text.isNull(picIDToRemove)) {
                FacebookPicture pictureToRemove = null;
                for (FacebookPicture currentPicture : getSelected()) {
                    if (Text.equals(picIDToRemove, currentPicture.getId())) {
                        pictureToRemove = currentPicture;
                    }
                }

                if (pictureToRemove != null) {
                    // ArrayList.remove(Object) drops a single occurrence. A picture tapped twice
                    // stays selected until a second broadcast arrives.
                    getSelected().remove(pictureToRemove);
                }
            }
        }
    }
}
