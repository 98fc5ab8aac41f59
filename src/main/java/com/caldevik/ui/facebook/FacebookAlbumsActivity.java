/*
 * Signs the user in to Facebook with the user_photos permission, lists their photo albums one page
 * at a time, and opens the picture grid for a tapped album. onCreate clears any old session,
 * builds the list and calls authorize. The login result arrives through onActivityResult, and the
 * first page of me/albums is then requested on the SDK's runner. That callback and the scroll
 * listener's background fetch both hand parsed pages to populateAlbumsList. It appends each page
 * and posts a rebuilt adapter to the UI thread, while nextPageURL, loadMore and isLoadingMore are
 * shared across these threads to decide when another page may be fetched.
 */
package com.caldevik.ui.facebook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.Settings;
import com.caldevik.model.facebook.FacebookAlbum;
import com.caldevik.service.facebook.FacebookAlbumsParser;
import com.caldevik.service.facebook.FacebookAlbumsResponse;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.widgets.adapters.FacebookAlbumsAdapter;
import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Vector;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.obtebex.mobile.util.io.IOUtility;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shows the list of Facebook photo albums for the logged in user
 */
public class FacebookAlbumsActivity extends FlurryActivity {
    private static final Logger log = LoggerFactory.getLogger(FacebookAlbumsActivity.class);

    // For paging
    private static final int ALBUMS_PER_LOAD = 20;
    /**
     * Cleared for good once a page returns fewer than ALBUMS_PER_LOAD albums. After that the
     * scroll listener never fetches again.
     */
    private boolean loadMore = true;
    /**
     * Replaced by each parsed response, so it always points past the most recently appended page.
     * While it is null no further page is requested.
     */
    private String nextPageURL; // Next page's URL for loading albums
    /**
     * Set to true before a background fetch starts and back to false only inside
     * populateAlbumsList's UI runnable. This keeps overlapping scroll events from starting a
     * second request.
     */
    private boolean isLoadingMore;
    /**
     * Holds every album received so far, in arrival order. List positions map directly to indexes
     * here because each adapter is built from this list. A Vector is used because it is appended
     * from worker threads and read on the UI thread.
     */
    private Vector<FacebookAlbum> masterAlbumsList = new Vector<FacebookAlbum>();

    private ListView listView;
    private Facebook facebook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Finish when a close broadcast is received
        addBroadcastReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        }, new IntentFilter("close"));

        facebook = new Facebook(Settings.getFacebookId(this));

        // Log user out of Facebook.
        try {
            // Clears any existing session before authorize is called further down. A failure is
            // only logged, so authorization proceeds either way.
            facebook.logout(getApplicationContext());
        } catch (Exception e) {
            Log.e("FacebookAlbumsActivity", "Failure logging out of Facebook");
            e.printStackTrace();
        }

        setContentView(R.layout.facebook_albums_activity);
        setListView((ListView) getView(R.id.albums_listview));
        // Stays hidden until the first page has been bound in populateAlbumsList.
        getListView().setVisibility(View.GONE);
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FacebookAlbumsActivity.this, FacebookPictureGridActivity.class);
                intent.putExtra(Settings.FACEBOOK_TOKEN_ID, facebook.getAccessToken());
                // The row position indexes masterAlbumsList directly. This holds only because the
                // adapter wraps that same list.
                intent.putExtra(Settings.FACEBOOK_ALBUM_ID, getMasterAlbumsList().elementAt(position).getId());
                startActivity(intent);
            }
        });

        getListView().setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                if (!isLoadingMore()) {
                    // A fetch needs a non-empty list, loadMore still set and a next-page URL. The
                    // last row must also be in view: with 20 rows, first visible 14 and 6 visible,
                    // 14 + 6 == 20 triggers a load.
                    if (view.getCount() != 0 && loadMore && getNextPageURL() != null) {

                        // If all visible items are shown, load more
                        if (firstVisibleItem + visibleItemCount == totalItemCount) {
                            setLoadingMore(true);
                            // Off the UI thread; populateAlbumsList posts the view updates back.
                            new Thread(new Runnable() { @Override public void run() {
                            // java.net.URI rejects a raw pipe character, which HttpGet would
                            // otherwise hit when parsing the URL, so each pipe is percent-encoded
                            // as %7C first.
                            HttpGet request = new HttpGet(getNextPageURL().replace("|", "%7C"));
                            HttpClient client = new DefaultHttpClient();
                            HttpResponse response;
                            try {
                                response = client.execute(request);
                                int statusCode = response.getStatusLine().getStatusCode();

                                // Only a 2xx response is parsed. Other statuses, and the
                                // exceptions below, are logged and add nothing to the list.
                                if (statusCode > 199 && statusCode < 300) {
                                    String json = IOUtility.getInputStreamAsString(response.getEntity().getContent());
                                    FacebookAlbumsResponse albumsResponse = FacebookAlbumsParser.parse(json);
                                    populateAlbumsList(albumsResponse);
                                    // populateAlbumsList swaps in a new adapter, which resets the
                                    // scroll position. This runnable is posted after that one, so
                                    // it runs afterwards and returns the list to the row the user
                                    // had reached.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            getListView().setSelection(firstVisibleItem);
                                        }
                                    });
                                }
                            }
                            catch (ClientProtocolException e) {
                                log.error("ClientProtocolException onScrolling.", e);
                            }
                            catch (IOException e) {
                                log.error("IOException onScrolling.", e);
                            }
                            catch (JSONException e) {
                                log.error("JSON error loading more albums", e);
                            }
                            }}).start();
                        }
                    }
                }
            }
        });

        Facebook.DialogListener afterAuthorizeListener = new Facebook.DialogListener() {

            @Override
            public void onComplete(Bundle values) {
                AsyncFacebookRunner asyncFBRunner = new AsyncFacebookRunner(facebook);

                // Get the current user's albums
                Bundle parameters = new Bundle();
                // The same constant is both the page size requested and the threshold
                // populateAlbumsList uses to decide the last page was reached.
                parameters.putString("limit", "" + ALBUMS_PER_LOAD);
                asyncFBRunner.request("me/albums", parameters, new MyFacebookRequestListener());
            }

            @Override
            public void onFacebookError(FacebookError e) {
                log.error("Facebook Error during authorize", e.getMessage());
            }

            @Override
            public void onError(DialogError e) {
                log.error("Facebook Error during authorize", e);
            }

            @Override
            public void onCancel() {
                // Dismissing the login dialog closes the screen, since no albums can be fetched
                // without a session.
                finish();
            }

        };

        // The outcome is delivered to afterAuthorizeListener. When the login runs in another
        // activity, it arrives only after onActivityResult forwards the result.
        facebook.authorize(this, new String[] { "user_photos" }, afterAuthorizeListener);
    }

    /**
     * Class to handle asynchronous calls to the Facebook API
     */
    private class MyFacebookRequestListener implements AsyncFacebookRunner.RequestListener {

        @Override
        public void onComplete(String response, Object state) {
            try {
                FacebookAlbumsResponse albumsResponse = FacebookAlbumsParser.parse(response);
                // Runs on the SDK runner's thread, not the UI thread. populateAlbumsList posts its
                // own view changes.
                populateAlbumsList(albumsResponse);
            }
            catch (JSONException e) {
                log.error("JSON error while parsing album data", e);
            }
        }

        @Override
        public void onFacebookError(FacebookError e, Object state) {
            log.error("FacebookError retreiving albums", e);
        }

        @Override
        public void onFileNotFoundException(FileNotFoundException e, Object state) {
            log.error("FileNotFoundException retreiving albums", e);
        }

        @Override
        public void onIOException(IOException e, Object state) {
            log.error("onIOException retreiving albums", e);
        }

        @Override
        public void onMalformedURLException(MalformedURLException e, Object state) {
            log.error("MalformedURLException retreiving albums", e);
        }

    }

    /**
     * For populating albums from callback thread and from the thread started
     * on Scrolling
     * 
     * @param albumsResponse
     *            the parsed JSON
     */
    private void populateAlbumsList(FacebookAlbumsResponse albumsResponse) {
        // Called from worker threads, so only data is touched here. All view updates are posted at
        // the end.
        Vector<FacebookAlbum> fbAlbums = albumsResponse.getFbAlbums();
        setNextPageURL(albumsResponse.getNextPageURL());
        getMasterAlbumsList().addAll(fbAlbums);
        // A short page marks the end. For example, pages of 20 and then 7 stop paging after the
        // second load, and a page of exactly 20 allows one more try.
        if (fbAlbums.size() < ALBUMS_PER_LOAD) {
            setLoadMore(false);
        }
        // A fresh adapter over the whole master list is built on every page rather than appending
        // to the old one.
        final FacebookAlbumsAdapter facebookAdapter = new FacebookAlbumsAdapter(FacebookAlbumsActivity.this, getMasterAlbumsList(), facebook.getAccessToken());

        // Set total pictures count
        int totalPics = 0;
        // Sums the picture counts across all albums loaded so far. Albums with counts 12, 30 and 5
        // display as "(47)".
        for (FacebookAlbum facebookAlbum : getMasterAlbumsList()) {
            totalPics += facebookAlbum.getCount();
        }
        final int toDisplayTotal = totalPics;
        FacebookAlbumsActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getListView().setAdapter(facebookAdapter);
                TextView totalCountTextview = (TextView) getView(R.id.album_total_count);
                totalCountTextview.setText("(" + toDisplayTotal + ")");
                getListView().setVisibility(View.VISIBLE);
                // The busy flag is cleared here, after the new adapter is bound, so the next
                // scroll cannot fetch until the previous page is visible.
                setLoadingMore(false);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the login activity's result to the SDK so it can finish authorize and call
        // afterAuthorizeListener. Without it the first album request is never made.
        facebook.authorizeCallback(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setListView(ListView listView) {
        this.listView = listView;
    }

    private ListView getListView() {
        return listView;
    }

    private void setLoadingMore(boolean isLoadingMore) {
        this.isLoadingMore = isLoadingMore;
    }

    private boolean isLoadingMore() {
        return isLoadingMore;
    }

    private void setMasterAlbumsList(Vector<FacebookAlbum> masterAlbumsList) {
        this.masterAlbumsList = masterAlbumsList;
    }

    private Vector<FacebookAlbum> getMasterAlbumsList() {
        return masterAlbumsList;
    }

    private void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    @SuppressWarnings("unused")
    private boolean isLoadMore() {
        return loadMore;
    }

    private void setNextPageURL(String nextPageURL) {
        this.nextPageURL = nextPageURL;
    }

    private String getNextPageURL() {
        return nextPageURL;
    }
}
