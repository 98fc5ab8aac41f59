/*
 * Card view for an in-app notification banner that inflates its layout into itself and binds its
 * icon, message and action views. Callers fill it through the setup methods for the photo or
 * favorite icon, text, action icon and action text. They must set an InAppCallback before the user
 * touches it. A GestureDetectorCompat turns touches into gestures: a single tap calls the
 * callback's onClick, and a fling calls onDismiss.
 */
package com.caldevik.notification;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.caldevik.R;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.widget.ModifiedDraweeView;
import com.caldevik.notification.dto.NotificationType;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;

import timber.log.Timber;

public class InAppNotificationView extends CardView {

    @BindView(R.id.in_app_icon)
    ModifiedDraweeView inAppIcon;
    @BindView(R.id.in_app_message)
    TextView inAppMessage;
    @BindView(R.id.in_app_action_icon)
    ImageView actionIcon;
    @BindView(R.id.in_app_action_text)
    TextView actionText;

    /**
     * Set through setInAppNotificationCallback. It must be non-null before the first tap or fling,
     * because the gesture listener calls it without a check.
     */
    private InAppCallback inAppNotificationCallback;
    private GestureDetectorCompat mDetector;

    public InAppNotificationView(Context context) {
        this(context, null);
    }

    public InAppNotificationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InAppNotificationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this card as root attaches the layout to the card, so ButterKnife finds
        // the bound ids among the card's children.
        ButterKnife.bind(this, inflater.inflate(R.layout.inapp_notification, this));
        mDetector = new GestureDetectorCompat(getContext(), new InAppGestureListener());
        // A clickable card returns true from onTouchEvent, so it stays the touch target and
        // receives the move and up events that complete a tap or fling.
        setClickable(true);
        setEnabled(true);
    }

    public void setupPhoto(Uri uri) {
        // Crops the photo to a circle with a thin light gray border.
        RoundingParams roundingParams = RoundingParams.asCircle();
        roundingParams.setBorder(getResources().getColor(R.color.light_gray), 0.1f);
        // Shows the match silhouette drawable while the image at uri loads, then fades the photo
        // in over 300 ms.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setFadeDuration(300)
                .setPlaceholderImage(ContextCompat.getDrawable(getContext(), CoreDagger.core().userFactory().getMatchSilhouetteId()))
                .setRoundingParams(roundingParams)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .build();

        // Each call installs a fresh hierarchy, so calling it again resets the placeholder and
        // rounding.
        inAppIcon.setHierarchy(hierarchy);
        inAppIcon.setImageURI(uri);
    }

    public void setupFavoriteIcon(NotificationType type) {
        // Only the MF type sets an image; any other type leaves the current icon as it was.
        switch (type) {
            case MF:
                inAppIcon.setImageResource(R.drawable.favorite_mutual);
                break;
        }
    }

    public void setInAppNotificationCallback(InAppCallback inAppNotificationCallback) {
        this.inAppNotificationCallback = inAppNotificationCallback;
    }

    public void setText(SpannableString string) {
        inAppMessage.setText(string);
    }

    /**
     * The action icon and text become visible only through these setters; until then their
     * visibility is whatever the layout gives.
     */
    public void setupActionIcon(int resId) {
        actionIcon.setImageResource(resId);
        actionIcon.setVisibility(VISIBLE);
    }

    public void setupActionText(String string) {
        actionText.setText(string);
        actionText.setVisibility(VISIBLE);
    }

    /**
     * Passes every event to the gesture detector, then to the card's own onTouchEvent instead of
     * to the child views. For this clickable card that returns true, so the rest of the gesture
     * keeps arriving here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        mDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * Both branches return true, so this listener consumes the event whether or not the detector
     * recognised a gesture.
     */
    @OnTouch(R.id.in_app_layout)
    boolean onTouchEvent(View view, MotionEvent motionEvent) {
        if (mDetector.onTouchEvent(motionEvent)) {
            return true;
        } else {
            return true;
        }
    }

    /**
     * Any fling dismisses, whatever its direction or speed, and a single tap clicks.
     */
    class InAppGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Timber.d("onSingleTapUp: " + e.toString());
            inAppNotificationCallback.onClick();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            inAppNotificationCallback.onDismiss();
            Timber.d("onFling: " + e1.toString()+e2.toString());
            return true;
        }
    }
}
