/*
 * Renders one activity-feed entry as a rounded thumbnail, an optional second icon, a timestamp and
 * a message line built from the entry's category. The constructors inflate feed_item_view into
 * this layout and bind the four views, so setupFeedItem works only on a constructed view and can
 * be called again to show another item. setupFeedItem sets the thumbnail, icon, margin and
 * timestamp, then calls setupMessageDescription to compose the text. Taps on the thumbnail, and on
 * the spans of communication entries, post a "launchIntentEvent" on the shared EventBus.
 */
package com.caldevik.home.activityfeed.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.DaggerWrapper;
import com.caldevik.R;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.exception.TimestampException;
import com.caldevik.core.util.ColorSpanString;
import com.caldevik.core.util.date.DateTimeUtil;
import com.caldevik.home.activityfeed.dto.ActivityFeedItem;
import com.caldevik.home.activityfeed.event.LaunchIntentEvent;
import com.caldevik.home.activityfeed.util.ActivityFeedCategory;
import com.caldevik.module.widgets.photo.PhotoDraweeView;
import com.facebook.drawee.generic.RoundingParams;

import timber.log.Timber;

public class FeedItemView extends LinearLayout {

    /**
     * Filled by ButterKnife.bind in the constructor and null before that.
     */
    @BindView(R.id.feed_thumbnail)
    PhotoDraweeView feedThumbnail;
    @BindView(R.id.feed_second_icon)
    ImageView feedSecondIcon;
    @BindView(R.id.feed_message_item)
    TextView feedMessageItem;
    @BindView(R.id.feed_timestamp)
    TextView feedTimestamp;

    /**
     * Chains to the three-argument constructor with no attributes and a default style of 0.
     */
    public FeedItemView(final Context context) {
        this(context, null);
    }

    public FeedItemView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedItemView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this as the root, the inflated children are attached to this LinearLayout and
        // inflate returns this view itself, so binding against it finds the four ids.
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = layoutInflater.inflate(R.layout.feed_item_view, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Equivalent to passing showFavoriteIcon false, which hides the second icon and keeps an 8dp
     * right margin on the thumbnail.
     */
    public void setupFeedItem(final ActivityFeedItem feedItem, final ActivityFeedCategory activityFeedCategory) {
        setupFeedItem(feedItem, activityFeedCategory, false);
    }

    public void setupFeedItem(final ActivityFeedItem feedItem, final ActivityFeedCategory activityFeedCategory, boolean showFavoriteIcon) {
        String url = feedItem.getPhotoURL();
        // The corner radius is the 3dp dimension converted to pixels.
        RoundingParams params = RoundingParams.fromCornersRadius(getResources().getDimensionPixelSize(R.dimen.dimen_3dp));
        feedThumbnail.setupPhoto(url, CoreDagger.core().userFactory().getMatchSilhouetteId(), params);

        int rightMargin;

        // When the icon is shown, the thumbnail's right margin drops to 0. When it is hidden, the
        // margin is 8dp.
        if (showFavoriteIcon) {
            feedSecondIcon.setVisibility(VISIBLE);
            rightMargin = 0;
        } else {
            feedSecondIcon.setVisibility(GONE);
            rightMargin = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        }

        // A drawable is set only for these two categories. Any other category keeps whatever
        // drawable the icon already had, which matters when the view is reused.
        if (activityFeedCategory == ActivityFeedCategory.FAVORITED_ME) {
            feedSecondIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.favorite_me));
        } else if (activityFeedCategory == ActivityFeedCategory.FAVORITE_MUTUAL) {
            feedSecondIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.favorite_mutual));
        }

        // The cast requires the thumbnail's parent in the layout to be a RelativeLayout, and
        // requestLayout makes the changed margin take effect.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) feedThumbnail.getLayoutParams();
        params1.rightMargin = rightMargin;
        feedThumbnail.requestLayout();


        // If formatting the timestamp throws TimestampException, the error is logged at debug
        // level and the timestamp is hidden instead of being propagated.
        try {
            feedTimestamp.setText(DateTimeUtil.getTimeSent(feedItem.getTimeStamp()));
            feedTimestamp.setVisibility(VISIBLE);
        } catch (final TimestampException e) {
            Timber.d(e);
            feedTimestamp.setVisibility(GONE);
        }

        // Both branches below yield the list size, and null photo data leaves 0. For example, 3
        // photos give photoCount 3 and the plural text, while 0 or 1 give the singular text.
        if (activityFeedCategory == ActivityFeedCategory.PHOTO_UPDATE) {
            int photoCount = 0;
            if (feedItem.getPhotoData() != null && !feedItem.getPhotoData().isEmpty()) {
                photoCount = feedItem.getPhotoData().size();
            } else if (feedItem.getPhotoData() != null) {
                photoCount = feedItem.getPhotoData().size();
            }
            setupMessageDescription(feedItem, activityFeedCategory, photoCount);
        } else {
            setupMessageDescription(feedItem, activityFeedCategory);
        }

        // The listener captures this feedItem, and a later setupFeedItem call replaces it.
        feedThumbnail.setOnClickListener(view -> {
            Timber.d("going to the match profile");
            EventBus.INSTANCE.post(
                    "launchIntentEvent",
                    new LaunchIntentEvent(LaunchIntentEvent.IntentType.MATCH_PROFILE, feedItem)
            );
        });
    }

    /**
     * Passes a photoCount of 0, which is read only in the PHOTO_UPDATE case.
     */
    private void setupMessageDescription(final ActivityFeedItem feedItem,
                                         final ActivityFeedCategory activityFeedCategory) {
        setupMessageDescription(feedItem, activityFeedCategory, 0);
    }

    private void setupMessageDescription(final ActivityFeedItem feedItem,
                                         final ActivityFeedCategory activityFeedCategory,
                                         final int photoCount) {

        final String matchUsername = feedItem.getMatchFirstName();
        // Each handled category fills descriptionText. The default case shows only the first name,
        // with no color or spans, and returns early.
        String descriptionText = "";
        switch (activityFeedCategory) {
            case COMM_QUESTION:
                String questionText = getContext().getString(R.string.feed_a_question_item);
                descriptionText = getContext().getString(R.string.feed_sent_you, questionText);
                break;
            case COMM_ANSWER:
                String answerText = getContext().getString(R.string.feed_a_answer_item);
                descriptionText = getContext().getString(R.string.feed_responded_to, answerText);
                break;
            case COMM_SMILE:
                String smileText = getContext().getString(R.string.feed_a_smile_item);
                descriptionText = getContext().getString(R.string.feed_sent_you, smileText);
                break;
            case COMM_CHAT:
                String chatText = getContext().getString(R.string.feed_a_message_item);
                descriptionText = getContext().getString(R.string.feed_sent_you, chatText);
                break;
            case VISITORS:
                descriptionText = getContext().getString(R.string.feed_profile_view_message);
                break;
            case PROFILE_UPDATE_CORE:
            case PROFILE_UPDATE_DATA:
                // For profile updates, the gender text from the user factory is wrapped first by
                // feed_profile_update_item and then by feed_profile_update_message.
                String genderText = CoreDagger.core().userFactory().getGender(getResources());
                genderText = getContext().getString(R.string.feed_profile_update_item,
                        genderText);
                descriptionText = getContext().getString(R.string.feed_profile_update_message,
                        genderText);
                break;
            case PHOTO_UPDATE:
                // For example, a photoCount of 3 is formatted as "3" into
                // feed_multiple_photo_uploaded, and the result is then wrapped by
                // feed_multiple_photo_upload_item.
                if (photoCount > 1) {
                    String uploadedPhotoText =
                            getContext()
                                    .getString(R.string.feed_multiple_photo_uploaded,
                                            String.valueOf(photoCount));
                    uploadedPhotoText =
                            getContext()
                                    .getString(R.string.feed_multiple_photo_upload_item,
                                            uploadedPhotoText);
                    descriptionText = uploadedPhotoText;
                } else {
                    String uploadedPhotoText = getContext().getString(R.string.feed_single_photo_uploaded);
                    uploadedPhotoText =
                            getContext().getString(R.string.feed_single_photo_upload_item, uploadedPhotoText);
                    descriptionText = uploadedPhotoText;
                }
                break;
            case FAVORITED_ME:
                descriptionText = getContext().getString(R.string.feed_favorited_you);
                break;
            case FAVORITE_MUTUAL:
                descriptionText = getContext().getString(R.string.feed_mutual_favorite);
                break;
            default:
                feedMessageItem.setText(matchUsername);
                return;
        }


        // The name is the first format argument. The spans below cover characters 0 to
        // matchUsername.length(), for example 0 to 4 for a four-letter name, so they fall on the
        // name only when feed_description_item starts with it. A null first name fails at
        // length().
        descriptionText = getContext().getString(R.string.feed_description_item, matchUsername, descriptionText);

        // Only the four communication categories get clickable spans, and every other category
        // gets colored text only.
        if (activityFeedCategory == ActivityFeedCategory.COMM_CHAT ||
                activityFeedCategory == ActivityFeedCategory.COMM_QUESTION ||
                activityFeedCategory == ActivityFeedCategory.COMM_ANSWER ||
                activityFeedCategory == ActivityFeedCategory.COMM_SMILE) {

            // Opens the match profile with the same event that the thumbnail tap posts.
            ClickableSpan viewMatchProfile = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    EventBus.INSTANCE.post(
                            "launchIntentEvent",
                            new LaunchIntentEvent(LaunchIntentEvent.IntentType.MATCH_PROFILE, feedItem)
                    );
                }

                // Calling super first keeps the default link styling, except for the underline.
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    //turns off underline
                    ds.setUnderlineText(false);
                }
            };

            // Converts the feed item to a match item through activityFeedFactory at click time,
            // not at bind time, and posts a COMM launch event.
            ClickableSpan launchComm = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    LaunchIntentEvent launchIntentEvent = new LaunchIntentEvent(LaunchIntentEvent.IntentType.COMM,
                            DaggerWrapper.app().activityFeedFactory().getMatchItemForFeedItem(feedItem));
                    EventBus.INSTANCE.post(
                            "launchIntentEvent",
                            launchIntentEvent
                    );
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);

                    // Overrides the default link color with feed_match_name_text_color.
                    ds.setColor(ContextCompat.getColor(getContext(), R.color.feed_match_name_text_color));
                    //turns off underline
                    ds.setUnderlineText(false);
                }
            };

            // ClickableSpans receive taps only when the TextView has LinkMovementMethod. The
            // method is set only here, so a reused view keeps it for later non-communication
            // items.
            feedMessageItem.setMovementMethod(LinkMovementMethod.getInstance());
            // Both spans are passed to ColorSpanString together with the name's character range.
            feedMessageItem.setText(ColorSpanString.INSTANCE.getColorSpanString(descriptionText, 0, matchUsername.length(), viewMatchProfile, launchComm));
        }
        else {
            feedMessageItem.setText(ColorSpanString.INSTANCE.getColorSpanString(descriptionText, 0, matchUsername.length()));
        }
    }


}
