/*
 * Feeds a view pager with one page per user photo, each page showing the photo plus a status
 * banner for denied or pending photos. addAllProfilePhotos loads the list, substituting a single
 * placeholder entry when the response has none, sorts it by primary flag and notifies the pager.
 * Because every page reports POSITION_NONE, the pager then rebuilds its pages through
 * instantiateItem. Page views are cached by position in viewList, created in getView and dropped
 * in destroyItem. Tapping a photo opens the photo upload screen for a result and passes it the
 * current photo list.
 */
package com.caldevik.editprofile;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.caldevik.R;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.factory.IntentFactory;
import com.caldevik.core.user.Gender;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.home.matches.dto.photo.UserPhotoData;
import com.caldevik.home.matches.dto.photo.UserPhotoDataResponse;
import com.caldevik.home.matches.dto.photo.UserPhotoStatus;
import com.caldevik.module.photogallery.exception.NoPhotosException;
import com.caldevik.module.photogallery.util.PhotoFactory;
import com.caldevik.module.photogallery.util.UserPhotoDataSortByPrimary;
import com.caldevik.module.photogallery.util.UserPhotoFactory;
import com.caldevik.module.widgets.photo.PhotoDraweeViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.concurrent.locks.ReentrantLock;

import timber.log.Timber;

public class UserProfileGalleryAdapter extends PagerAdapter {

    private static final int FIRST_ELEMENT = 0;
    /**
     * Guards the photo tap so that only one upload intent is built and started at a time; see the
     * click handler in setupProfilePhoto.
     */
    private final ReentrantLock rowLock = new ReentrantLock();

    @NonNull
    final HashMap<Integer, View> viewList = new HashMap<>();
    @NonNull
    private ArrayList<UserPhotoData> userPhotoList = new ArrayList<>();

    @NonNull
    private AppCompatActivity activity;

    @NonNull
    final Resources resources;
    @NonNull
    final ColorDrawable colorPlaceholderDrawable;
    @NonNull
    final Drawable malePlaceholder;
    @NonNull
    final Drawable femalePlaceholder;


    public UserProfileGalleryAdapter(@NonNull AppCompatActivity activity) {
        this.activity = activity;
        this.resources = activity.getResources();
        this.colorPlaceholderDrawable = new ColorDrawable(
                ContextCompat.getColor(activity, R.color.maggie_color_1)
        );
        this.malePlaceholder = ContextCompat.getDrawable(activity,
                CoreDagger.core().userFactory().getSilhouetteMale());
        this.femalePlaceholder = ContextCompat.getDrawable(activity,
                CoreDagger.core().userFactory().getSilhouetteFemale());
    }

    @Override
    public int getCount() {
        return userPhotoList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt on every data change so they follow the current list order.
        return POSITION_NONE;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup parent, int position) {

        // A cached view for this position may be reused, so every field below is rebound rather
        // than assumed fresh.
        final View view = getView(position);
        final UserPhotoData userPhotoData = userPhotoList.get(position);
        final ViewHolder viewHolder = (ViewHolder) view.getTag();
        setupProfilePhoto(viewHolder.profilePhotoGallery, userPhotoData);
        parent.addView(view);

        // With a null status the banner views keep whatever visibility the inflated or reused page
        // already has.
        if (userPhotoData.getPhotoStatus() != null) {
            switch (userPhotoData.getPhotoStatus()) {
                case DENIED: {
                    viewHolder.statusIcon.setImageResource(R.drawable.vector_alert);
                    viewHolder.statusText.setText(R.string.photo_denied);
                    viewHolder.statusText.setVisibility(View.VISIBLE);
                    viewHolder.statusLayout.setVisibility(View.VISIBLE);
                    // bringToFront draws the banner above the photo group inside the page.
                    viewHolder.statusLayout.bringToFront();
                    break;
                }
                case UPLOADED: {
                    viewHolder.statusIcon.setImageResource(R.drawable.vector_photo_pending);
                    viewHolder.statusText.setText(R.string.photo_uploaded_pending);
                    viewHolder.statusText.setVisibility(View.VISIBLE);
                    viewHolder.statusLayout.setVisibility(View.VISIBLE);
                    viewHolder.statusLayout.bringToFront();
                    break;
                }
                // Any other status hides the banner, which matters when a reused page previously
                // showed one.
                default: {
                    viewHolder.statusText.setVisibility(View.GONE);
                    viewHolder.statusLayout.setVisibility(View.GONE);
                }
            }
        }

        return view;
    }

    private void setupProfilePhoto(PhotoDraweeViewGroup profilePhotoGallery, UserPhotoData userPhotoData) {
        // photoUrl stays null when the entry has no photos or the factory throws
        // NoPhotosException, and in that case the photo group gets only the silhouette id passed
        // below.
        String photoUrl = null;
        if (userPhotoData != null && userPhotoData.getPhotos() != null && !userPhotoData.getPhotos().isEmpty()) {
            ArrayList<UserPhotoData> userPhotoDataList = new ArrayList<>();
            userPhotoDataList.add(userPhotoData);
            // The requested size is square: half the device height, so 1920 px gives 960, then
            // adjusted by getPhotoSizeByRatio with ratio 1 and used for both width and height.
            int width = DeviceUtils.INSTANCE.getDeviceHeight(activity) / 2;
            width = PhotoFactory.INSTANCE.getPhotoSizeByRatio(width, 1);
            try {
                photoUrl = UserPhotoFactory.INSTANCE.getPhotoObjectFromPhotoDataList(userPhotoDataList, width, width)
                        .getUrl();
            } catch (NoPhotosException e) {
                Timber.d(e);
            }
        }
        final String userPhotoUrl = photoUrl;

        Crashlytics.log(Log.INFO, "Crash", '[' +
                UserProfileGalleryAdapter.class.getSimpleName() +
                "] Setting up the photo for " + userPhotoUrl);


        profilePhotoGallery.setupPhoto(photoUrl,
                CoreDagger.core().userFactory().getUserSilhouetteId(),
                R.color.photo_background_color,
                true,
                () -> {
                    // Without a network the tap only shows a toast and never touches the lock.
                    if (!DeviceUtils.INSTANCE.isNetworkAvailable()) {
                        Toast.makeText(activity,
                                R.string.no_internet_connection_subheader,
                                Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // tryLock fails when another thread holds the lock, and the
                    // isHeldByCurrentThread check stops a re-entrant tap on the same thread from
                    // nesting. The finally block releases the lock even if building or starting
                    // the intent throws.
                    if (!rowLock.isHeldByCurrentThread() && rowLock.tryLock()) {
                        Timber.d("profile picture section has been clicked ");

                        try {
                            Intent uploadProfilePhotoIntent = IntentFactory.INSTANCE.buildProfilePhotoUploadIntent();
                            // The whole current photo list, not just this page's entry, goes to
                            // the upload screen. It is started with request code 1, which the
                            // activity receives in its result callback.
                            uploadProfilePhotoIntent.putExtra("com.caldevik.photoupload.ARG_PHOTO_LIST_KEY", userPhotoList);
                            activity.startActivityForResult(uploadProfilePhotoIntent, 1);
                        } catch (Exception e) {
                            Timber.e(e);
                        } finally {
                            rowLock.unlock();
                        }
                    }
                });

    }

    /**
     * Maps the session gender to a placeholder: the male or female silhouette, or the plain color
     * drawable for UNKNOWN or any other value.
     */
    private Drawable getPlaceholderDrawable() {
        Gender usersGender = Gender.fromValue(CoreDagger.core().sessionPreferences().getGender());

        Drawable sttaPlaceholder;
        switch (usersGender) {
            case MALE:
                sttaPlaceholder = malePlaceholder;
                break;
            case FEMALE:
                sttaPlaceholder = femalePlaceholder;
                break;

            case UNKNOWN:
                sttaPlaceholder = colorPlaceholderDrawable;
                break;

            default:
                sttaPlaceholder = colorPlaceholderDrawable;
                break;
        }
        return sttaPlaceholder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup parent, int position, @NonNull Object object) {
        // Dropping the cache entry means the next instantiateItem for this position inflates a new
        // page.
        viewList.remove(position);
        parent.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    /**
     * adds all the photos from the given photo response
     */
    public void addAllProfilePhotos(UserPhotoDataResponse photoListResponse, boolean clearCurrentList) {
        // With clearCurrentList false, the new photos are appended after the existing ones before
        // the whole list is re-sorted.
        if (clearCurrentList) {
            userPhotoList.clear();
        }

        // The response must be non-null; only its list may be null or empty.
        if (photoListResponse.getUserPhotoDataList() != null && !photoListResponse.getUserPhotoDataList().isEmpty()) {
            userPhotoList.addAll(photoListResponse.getUserPhotoDataList());
        } else {
            //add empty item
            UserPhotoData profilePhotoData = new UserPhotoData();
            // An empty or null list still yields one page: a placeholder entry with photo id -1,
            // marked primary only if its default status is APPROVED.
            profilePhotoData.setPhotoId(-1L);
            if (profilePhotoData.getPhotoStatus() == UserPhotoStatus.APPROVED) {
                profilePhotoData.setPrimary(true);
            }
            addProfilePhoto(profilePhotoData);
        }

        //sort by primary photo
        Collections.sort(userPhotoList, new UserPhotoDataSortByPrimary());

        notifyDataSetChanged();
    }

    /**
     * Puts a primary photo at index 0 and any other photo at the end. It does not notify the
     * pager, so callers such as addAllProfilePhotos do that themselves.
     */
    public void addProfilePhoto(UserPhotoData photo) {
        if (photo.isPrimary()) {
            userPhotoList.add(FIRST_ELEMENT, photo);
        } else {
            userPhotoList.add(photo);
        }
    }

    /**
     * Empties both the photo list and the view cache without notifying the pager.
     */
    public void clear() {
        userPhotoList.clear();
        viewList.clear();
    }

    @NonNull
    private View getView(int position) {

        View profilePhotoPreview = null;
        try {
            profilePhotoPreview = viewList.get(position);
        } catch (NoSuchElementException e) {
            Timber.d(e);
        } finally {
            if (profilePhotoPreview == null) {
                profilePhotoPreview = LayoutInflater
                        .from(activity.getApplicationContext())
                        .inflate(R.layout.user_profile_preview_gallery_adapter, null);
                profilePhotoPreview.setTag(new ViewHolder(profilePhotoPreview));
                viewList.put(position, profilePhotoPreview);
            }
        }
        return profilePhotoPreview;
    }

    /**
     * Holds the views of one page; its fields are filled by the generated binding when
     * ButterKnife.bind runs in the constructor.
     */
    class ViewHolder {

        @BindView(R.id.user_profile_gallery_photo_status_layout)
        ConstraintLayout statusLayout;
        @BindView(R.id.user_profile_gallery_photo_status_icon)
        ImageView statusIcon;
        @BindView(R.id.user_profile_gallery_photo_status_text)
        TextView statusText;
        @BindView(R.id.profile_photo_gallery)
        protected PhotoDraweeViewGroup profilePhotoGallery;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
