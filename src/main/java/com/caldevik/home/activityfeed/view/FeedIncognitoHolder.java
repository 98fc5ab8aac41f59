/*
 * Draws one of two incognito rows from one layout: the plain feed entry or a tappable upsell
 * banner. setupFeedItem chooses drawables, text color, description text and click behaviour from
 * the category. It then applies the backgrounds, the mask image, a relative timestamp and a
 * description whose header part is colored. Any other category returns before a single view is
 * changed. The Context taken from the item view resolves every resource.
 */
package com.caldevik.home.activityfeed.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.exception.TimestampException;
import com.caldevik.core.util.ColorSpanString;
import com.caldevik.core.util.date.DateTimeUtil;
import com.caldevik.core.widget.event.CreateUpsellFlow;
import com.caldevik.home.activityfeed.dto.ActivityFeedItem;
import com.caldevik.home.activityfeed.util.ActivityFeedCategory;

import timber.log.Timber;

public class FeedIncognitoHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.incognito_container)
    View incognitoContainer;
    @BindView(R.id.feed_incognito_mask_container)
    View feedIncognitoMaskContainer;
    @BindView(R.id.feed_incognito_mask)
    ImageView feedIncognitoMask;
    @BindView(R.id.feed_incognito_item)
    TextView feedIncognitoItem;
    @BindView(R.id.feed_timestamp)
    TextView feedTimestamp;
    @BindView(R.id.feed_incognito_arrow)
    ImageView feedIncognitoArrow;

    /**
     * Taken from itemView in the constructor and used for every string and drawable lookup below.
     */
    private final Context context;

    public FeedIncognitoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    public void setupFeedItem(final ActivityFeedItem item, final ActivityFeedCategory category) {
        int containerBackground = 0;
        int maskContainerBackground;
        int maskDrawable;
        int arrowResource = R.drawable.arrow_blue;
        @ColorRes int textColor = R.color.eh_green;
        String descriptionItem;

        // Each handled branch assigns maskDrawable, maskContainerBackground, containerBackground,
        // textColor and descriptionItem. The shared code after the switch therefore uses the
        // values of exactly one category.
        switch (category) {
            case INCOGNITO_FEED:
                maskDrawable = R.drawable.feed_item_incognito;
                textColor = R.color.eh_green;
                containerBackground = android.R.color.transparent;
                descriptionItem = context.getString(R.string.feed_incognito_view_message);
                // The listener is cleared because a recycled row may still hold the banner's
                // upsell listener.
                itemView.setOnClickListener(null);
                feedIncognitoArrow.setVisibility(View.GONE);
                maskContainerBackground = R.drawable.incognito_feed_view_box_background;
                break;
            case INCOGNITO_BANNER:
                containerBackground = R.drawable.feed_incognito_background;
                maskDrawable = R.drawable.feed_banner_incognito;
                textColor = R.color.color_accent;
                maskContainerBackground = android.R.color.transparent;
                String bannerTextStatic = context.getString(R.string.feed_incognito_banner_message);
                descriptionItem = context.getString(R.string.feed_incognito_banner_item, bannerTextStatic);
                // Tapping the banner logs a message and posts a CreateUpsellFlow tagged
                // "FeedUpsell" on the bus.
                itemView.setOnClickListener(v -> {
                    Timber.d("Incognito banner in activity feed");
                    EventBus.INSTANCE.getBus().post(new CreateUpsellFlow("FeedUpsell"));
                });
                feedIncognitoArrow.setVisibility(View.VISIBLE);
                // arrowResource never changes from the blue arrow, and only the banner shows it.
                feedIncognitoArrow.setImageDrawable(ContextCompat.getDrawable(context, arrowResource));
                break;
            default:
                // Unknown categories leave every view as an earlier bind set it, including the
                // click listener.
                return;
        }

        // setBackground needs API 16 (JELLY_BEAN), so older devices get the same drawable through
        // the deprecated setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            incognitoContainer.setBackground(ContextCompat.getDrawable(context, containerBackground));
            feedIncognitoMaskContainer.setBackground(ContextCompat.getDrawable(context, maskContainerBackground));
        } else {
            //noinspection deprecation
            incognitoContainer.setBackgroundDrawable(ContextCompat.getDrawable(context, containerBackground));
            //noinspection deprecation
            feedIncognitoMaskContainer.setBackgroundDrawable(ContextCompat.getDrawable(context, maskContainerBackground));
        }

        feedIncognitoMask.setImageDrawable(ContextCompat.getDrawable(context, maskDrawable));

        try {
            // Visibility is restored first, so a row hidden by a bad timestamp on an earlier bind
            // shows again. If getTimeSent throws TimestampException, the timestamp is hidden
            // rather than left showing stale text.
            feedTimestamp.setVisibility(View.VISIBLE);
            feedTimestamp.setText(DateTimeUtil.getTimeSent(item.getTimeStamp()));
        } catch (TimestampException e) {
            Timber.d(e);
            feedTimestamp.setVisibility(View.GONE);
        }

        String descriptionHeader = context.getResources().getString(R.string.feed_incognito_header);
        // The color span covers characters 0 up to the header's length, which matches the header
        // only if the feed_description_item format puts it first. For a 9-character header,
        // characters 0 to 8 get textColor.
        String descriptionFull = context.getResources().getString(R.string.feed_description_item, descriptionHeader, descriptionItem);
        feedIncognitoItem.setText(ColorSpanString.INSTANCE.getColorSpanString(descriptionFull, 0, descriptionHeader
                .length(), textColor));
    }
}
