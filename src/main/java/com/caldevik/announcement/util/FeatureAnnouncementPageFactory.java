/*
 * Builds the list of pages for one kind of feature announcement out of app resources.
 * getPagesByType first has ButterKnife fill the six string-array fields from the activity, then
 * picks one of two private builders by type. Each builder walks the title array and pairs each
 * index with the description, button text and image resource id at the same index. Only the last
 * page is marked done. The UNKNOWN type, or any value without a case, throws
 * FeatureAnnouncementException instead of returning a list.
 */
package com.caldevik.announcement.util;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;

import butterknife.BindArray;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.announcement.dto.FeatureAnnouncementPageContainer;
import com.caldevik.announcement.exception.FeatureAnnouncementException;
import com.caldevik.core.dagger.scope.ApplicationScope;

import java.util.ArrayList;

@ApplicationScope
public class FeatureAnnouncementPageFactory {

    /**
     * The six array fields are filled by ButterKnife.bind in getPagesByType, so they stay null
     * until the first call; each builder reads three of them.
     */
    @BindArray(R.array.feature_announcement_comm_button_text_array)
    String[] commArrayButton;

    @BindArray(R.array.feature_announcement_comm_description_array)
    String[] commArrayDescription;

    @BindArray(R.array.feature_announcement_comm_title_array)
    String[] commArrayTitles;

    @BindArray(R.array.feature_announcement_favorites_button_text_array)
    String[] favoritesArrayButton;

    @BindArray(R.array.feature_announcement_favorites_description_array)
    String[] favoritesArrayDescription;

    @BindArray(R.array.feature_announcement_favorites_title_array)
    String[] favoritesArrayTitles;

    public ArrayList<FeatureAnnouncementPageContainer> getPagesByType(Activity activity, FeatureAnnouncementType type)
            throws FeatureAnnouncementException {

        // Binding has to come before the switch, because the builders index into the array fields.
        // Binding on every call reloads them from this activity's resources.
        ButterKnife.bind(this, activity);

        switch (type) {
            case COMM_REDESIGN:
                return getCommRedesignPages(activity.getResources());
            case FAVORITES:
                return getFavoritesPage(activity.getResources());
            // UNKNOWN is listed only to make the fall-through explicit; it shares the default
            // branch and throws.
            case UNKNOWN: // fall through
            default:
                throw new FeatureAnnouncementException();
        }
    }

    private ArrayList<FeatureAnnouncementPageContainer> getCommRedesignPages(Resources resources) {
        boolean isDone;
        // The TypedArray is used only for resource ids. The text comes from the ButterKnife-bound
        // string arrays.
        TypedArray imageResourcesArray = resources.obtainTypedArray(R.array.feature_announcement_comm_image_array);

        // The titles array sets the page count. The description and button arrays need at least as
        // many entries, or indexing them throws ArrayIndexOutOfBoundsException.
        int numberOfPages = commArrayTitles.length;

        ArrayList<FeatureAnnouncementPageContainer> pagesInfoList = new ArrayList<>();
        for (int i = 0; i < numberOfPages; i++) {
            // If the entry at i holds no resource reference, -1 is returned as the image id.
            int imageResourceId = imageResourcesArray.getResourceId(i, -1);
            FeatureAnnouncementPageContainer pageInfo = new FeatureAnnouncementPageContainer(imageResourceId,
                    commArrayTitles[i], commArrayDescription[i], commArrayButton[i]);
            // With three titles, pages 0 and 1 get done=false and page 2 gets done=true. An empty
            // titles array gives an empty list and no page is marked.
            isDone = i == numberOfPages - 1;
            pageInfo.setDone(isDone);
            pagesInfoList.add(pageInfo);
        }
        // The TypedArray is recycled after the loop and must not be read after this point.
        imageResourcesArray.recycle();
        return pagesInfoList;
    }

    private ArrayList<FeatureAnnouncementPageContainer> getFavoritesPage(Resources resources) {
        boolean isDone;
        TypedArray imageResourcesArray = resources.obtainTypedArray(R.array.feature_announcement_favorites_image_array);

        // This builds pages the same way as getCommRedesignPages, but from the favorites arrays
        // and image array.
        int numberOfPages = favoritesArrayTitles.length;

        ArrayList<FeatureAnnouncementPageContainer> pagesInfoList = new ArrayList<>();
        for (int i = 0; i < numberOfPages; i++) {
            int imageResourceId = imageResourcesArray.getResourceId(i, -1);
            FeatureAnnouncementPageContainer pageInfo = new FeatureAnnouncementPageContainer(imageResourceId,
                    favoritesArrayTitles[i], favoritesArrayDescription[i], favoritesArrayButton[i]);
            isDone = i == numberOfPages - 1;
            pageInfo.setDone(isDone);
            pagesInfoList.add(pageInfo);
        }
        imageResourcesArray.recycle();
        return pagesInfoList;
    }
}
