/*
 * Displays one announcement page. getInstance stores the page in the fragment's arguments,
 * onCreate reads it back, and onCreateView fills the image, title and description views from it.
 * Keeping the page in the arguments lets the framework restore it when it recreates the fragment.
 */
package com.caldevik.announcement.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.announcement.dto.FeatureAnnouncementPageContainer;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;

public class FeatureAnnouncementFragmentPage extends Fragment {

    /**
     * Argument key under which getInstance stores the page and onCreate reads it back.
     */
    private static final String EXTRA_PAGE_INFO_KEY = "extra.bundle.page_info.key";

    @BindView(R.id.feature_announcement_image) protected ImageView featureAnnouncementImage;
    @BindView(R.id.feature_announcement_title) protected TextView featureAnnouncementTitle;
    @BindView(R.id.feature_announcement_desc) protected TextView featureAnnouncementDesc;

    private FeatureAnnouncementPageContainer pageContainer;

    public static FeatureAnnouncementFragmentPage getInstance(FeatureAnnouncementPageContainer pageContainer) {
        FeatureAnnouncementFragmentPage fragment = new FeatureAnnouncementFragmentPage();

        final Bundle args = new Bundle();
        args.putParcelable(EXTRA_PAGE_INFO_KEY, pageContainer);

        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The framework calls onCreate before onCreateView, so pageContainer is set before the
        // view code below reads it.
        pageContainer = getArguments().getParcelable(EXTRA_PAGE_INFO_KEY);
    }

    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.feature_announcement_fragment_page, container, false);

        ButterKnife.bind(this, view);

        // -1 means no image, and the image view then keeps whatever its layout sets.
        if(pageContainer.getImage() != -1) {
            featureAnnouncementImage.setImageDrawable(ContextCompat.getDrawable(getContext(), pageContainer.getImage()));
        }
        featureAnnouncementTitle.setText(pageContainer.getTitle());
        // Only the title gets the Georgia typeface; the description keeps the font from the
        // layout.
        featureAnnouncementTitle.setTypeface(TypefaceService.INSTANCE.get(view.getContext(), FontCatalog.GEORGIA));
        featureAnnouncementDesc.setText(pageContainer.getDescription());


        return view;
    }
}
