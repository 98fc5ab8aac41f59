/*
 * Shows a swipeable series of feature announcement pages, chosen by an integer type passed in the
 * launching intent, and closes itself when the type is unknown or no pages can be built. onCreate
 * gets the page list from the injected factory and gives that same list to the pager adapter. The
 * pager's selection callback keeps currentPage and the bottom action button in step with the
 * visible page. The action button moves to the next page, or closes the screen once the current
 * page is marked done, and its background fades between two colours whenever the done state
 * changes between pages.
 */
package com.caldevik.announcement;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.DaggerWrapper;
import com.caldevik.R;
import com.caldevik.announcement.adapter.FeatureAnnouncementAdapter;
import com.caldevik.announcement.dto.FeatureAnnouncementPageContainer;
import com.caldevik.announcement.exception.FeatureAnnouncementException;
import com.caldevik.announcement.util.FeatureAnnouncementType;
import com.caldevik.announcement.widget.FeatureAnnouncementCirclePageIndicator;
import com.caldevik.core.util.ActionBarUtil;

import java.util.ArrayList;

import timber.log.Timber;

public class FeatureAnnouncementActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    /**
     * Intent extra key holding the announcement type's int value; a missing extra falls back to
     * the UNKNOWN type's value.
     */
    public static final String EXTRA_ANNOUNCEMENT_TYPE_KEY = "extra.bundle.announcement_type.key";

    @BindView(R.id.close_button) protected ImageView closeButton;
    @BindView(com.caldevik.module.comm.R.id.view_pager) protected ViewPager viewPager;
    @BindView(R.id.action_button_container) protected View actionButtonContainer;
    @BindView(R.id.action_button) protected View actionButton;
    @BindView(R.id.action_button_text) protected TextView actionButtonText;
    @BindView(R.id.action_arrow) protected ImageView actionArrow;
    @BindView(R.id.page_indicator) protected FeatureAnnouncementCirclePageIndicator pageIndicator;


    /**
     * Same list the pager adapter holds, so any pager position is also a valid index here.
     */
    private ArrayList<FeatureAnnouncementPageContainer> pageContainer;
    /**
     * Index of the visible page; the action button listener and the background animation both read
     * it, so onPageSelected updates it before anything else.
     */
    private int currentPage;
    /**
     * Done flag of the page whose colours the button background last showed;
     * animateActionButtonBackground compares against it so it fades only when the flag flips.
     */
    private boolean isCurrentPageDone;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_announcement);

        ButterKnife.bind(this);

        ActionBarUtil.INSTANCE.enableStatusBarColor(this);

        // Without the extra, the default makes fromType return UNKNOWN, which takes the close path
        // below.
        final int announcementInt = getIntent().getIntExtra(EXTRA_ANNOUNCEMENT_TYPE_KEY, FeatureAnnouncementType.UNKNOWN.getType());
        final FeatureAnnouncementType type = FeatureAnnouncementType.fromType(announcementInt);

        if (FeatureAnnouncementType.UNKNOWN == type) {
            Timber.d("there is no info to display here, so we just close this");
            finish();
        }

        try {
            currentPage = 0;
            // The factory throws FeatureAnnouncementException when it has no pages for the type,
            // and the catch below then closes the screen.
            pageContainer = DaggerWrapper.app().featureAnnouncementPageFactory().getPagesByType(this, type);
            final FeatureAnnouncementAdapter adapter = new FeatureAnnouncementAdapter(getSupportFragmentManager(), pageContainer);
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(this);

            closeButton.setOnClickListener(v -> finish());

            // The first page's done flag sets both the container's selected state and
            // isCurrentPageDone, so the first page change animates only if the new page's flag
            // differs.
            actionButtonContainer.setSelected(pageContainer.get(currentPage).isDone());
            isCurrentPageDone = pageContainer.get(currentPage).isDone();
            // On a done page the button closes the screen; otherwise it moves the pager one page
            // on, which in turn calls onPageSelected.
            actionButton.setOnClickListener(v -> {
                if (pageContainer.get(currentPage).isDone()) {
                    finish();
                } else {
                    viewPager.setCurrentItem(currentPage + 1);
                }
            });

            // A single page gets the done-page text and arrow colour and no indicator dots; with
            // more pages the indicator draws one dot per page.
            if(pageContainer.size() == 1) {
                actionArrow.setColorFilter(ContextCompat.getColor(this, R.color.maggie_color_15));
                actionButtonText.setTextColor(ContextCompat.getColor(this, R.color.maggie_color_15));
                pageIndicator.setVisibility(View.GONE);
            } else {
                actionButtonText.setTextColor(ContextCompat.getColor(this, R.color.white));
                pageIndicator.setupIndicator(pageContainer.size());
            }
            actionButtonText.setText(pageContainer.get(currentPage).getTextButton());
        } catch (FeatureAnnouncementException e) {
            Timber.d("there is no info to display here, so we just close this");
            finish();
        }

    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // do nothing
    }

    /**
     * Called once the pager settles on a new page, whether the user swiped or pressed the action
     * button.
     */
    @Override public void onPageSelected(int position) {
        currentPage = position;
        actionButtonText.setText(pageContainer.get(currentPage).getTextButton());

        pageIndicator.setSelectedIndicator(position);

        // Text and arrow take the colour opposite to the background the animation fades to:
        // maggie_color_15 on a done page, white otherwise.
        if(pageContainer.get(currentPage).isDone()) {
            actionButtonText.setTextColor(ContextCompat.getColor(this, R.color.maggie_color_15));
            actionArrow.setColorFilter(ContextCompat.getColor(this, R.color.maggie_color_15));
        } else {
            actionButtonText.setTextColor(ContextCompat.getColor(this, R.color.white));
            actionArrow.setColorFilter(ContextCompat.getColor(this, R.color.white));
        }

        animateActionButtonBackground();
    }

    /**
     * Fades the button background only when the done flag differs from the previous page's.
     * Example: flags [false, false, true]; going from 0 to 1 returns early, going from 1 to 2 sets
     * isCurrentPageDone to true and fades from maggie_color_15 to white, and swiping back to 1
     * fades the other way.
     */
    private void animateActionButtonBackground() {
        if(isCurrentPageDone == pageContainer.get(currentPage).isDone()) {
            return;
        }

        isCurrentPageDone = pageContainer.get(currentPage).isDone();

        final ColorDrawable[] color = new ColorDrawable[2];

        if(pageContainer.get(currentPage).isDone()) {
            color[0] = new ColorDrawable(ContextCompat.getColor(this, R.color.maggie_color_15));
            color[1] = new ColorDrawable(ContextCompat.getColor(this, R.color.white));
        } else {
            color[0] = new ColorDrawable(ContextCompat.getColor(this, R.color.white));
            color[1] = new ColorDrawable(ContextCompat.getColor(this, R.color.maggie_color_15));
        }

        // TransitionDrawable starts by showing layer 0, and startTransition cross-fades to layer 1
        // over the given 200 milliseconds.
        final TransitionDrawable colorTransition = new TransitionDrawable(color);

        // setBackground exists only from API 16; older releases use setBackgroundDrawable instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            actionButtonContainer.setBackground(colorTransition);
        } else {
            actionButtonContainer.setBackgroundDrawable(colorTransition);
        }

        colorTransition.startTransition(200);
    }

    @Override public void onPageScrollStateChanged(int state) {
        // do nothing
    }


}
