/*
 * Card view for a matching notification that inflates its layout into itself. It offers setters
 * for the title, message, call-to-action text and colors, and turns touches into presenter calls.
 * A GestureDetectorCompat fed from dispatchTouchEvent reports taps and flings. A tap dismisses the
 * notification through the presenter and also toggles wants-matches unless disableToggle was
 * called. A fling dismisses it and reports a swipe to the listener. Detaching from the window
 * notifies the listener's onDismiss, so a swipe followed by removal gives both callbacks. The
 * presenter and listener may be null, in which case the gestures only log.
 */
package com.caldevik.notification;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.caldevik.R;
import com.caldevik.mvp.ui.home.matches.presenter.MatchCardFragmentMVPPresenter;

import timber.log.Timber;

public class MatchingNotificationView extends CardView {

    @BindView(R.id.matching_notification_title)
    TextView matchingTitle;
    @BindView(R.id.matching_notification_message)
    TextView matchingMessage;
    @BindView(R.id.matching_notification_container)
    ConstraintLayout backgroundContainer;
    @BindView(R.id.matching_notification_cta)
    TextView actionText;

    private GestureDetectorCompat mDetector;
    private MatchCardFragmentMVPPresenter presenter;
    /**
     * Starts true; disableToggle turns it off, and nothing here turns it back on.
     */
    private boolean toggleEnabled = true;
    /**
     * Receives onSwipeDismiss from a fling and onDismiss whenever the view leaves its window.
     */
    private OnNotificationDismissListener onNotificationDismissListener;

    public MatchingNotificationView(Context context) {
        this(context, null);
    }

    public MatchingNotificationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchingNotificationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ButterKnife.bind(this, inflater.inflate(R.layout.matching_notification, this));
        mDetector = new GestureDetectorCompat(getContext(), new InAppGestureListener());
        // Being clickable keeps the card as the touch target, so the detector sees whole gestures.
        setClickable(true);
        setEnabled(true);
    }

    public void disableToggle() {
        toggleEnabled = false;
    }

    public void setPresenter(MatchCardFragmentMVPPresenter presenter) {
        this.presenter = presenter;
    }

    public void setText(String string) {
        matchingMessage.setText(string);
    }

    public void setTitle(String string) {
        matchingTitle.setText(string);
    }

    public void setupActionText(String string) {
        actionText.setText(string);
        actionText.setVisibility(VISIBLE);
    }

    public void setBackground(@ColorInt int backgroundColor) {
        backgroundContainer.setBackgroundColor(backgroundColor);
        backgroundContainer.invalidate();
    }

    public void setTextColor(@ColorInt int textColor) {
        // Only the title and message change color; the call-to-action text keeps its own.
        matchingTitle.setTextColor(textColor);
        matchingMessage.setTextColor(textColor);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Events go to the detector and then to the card's own onTouchEvent rather than to the
        // child views. The clickable card's true return keeps the gesture flowing here.
        mDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @OnTouch(R.id.matching_notification_layout)
    boolean onTouchEvent(View view, MotionEvent motionEvent) {
        // Both branches return true, so the event is consumed whether or not a gesture was
        // recognised.
        if (mDetector.onTouchEvent(motionEvent)) {
            return true;
        } else {
            return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Notifies on every detach, not only after a gesture, and only after the framework's own
        // detach work.
        super.onDetachedFromWindow();
        if (onNotificationDismissListener != null) {
            onNotificationDismissListener.onDismiss();
        }
    }

    public interface OnNotificationDismissListener {
        void onSwipeDismiss();

        void onDismiss();
    }

    public void setOnNotificationDismissListener(OnNotificationDismissListener onNotificationDismissListener) {
        this.onNotificationDismissListener = onNotificationDismissListener;
    }

    class InAppGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Timber.d("onSingleTapUp: " + e.toString());

            // Without a presenter, a tap does nothing but log.
            if (presenter != null) {
                // The dismiss always runs before the toggle, and with the toggle disabled it is
                // the only call.
                if (toggleEnabled) {
                    presenter.dismissMatchingNotification();
                    presenter.toggleWantsMatches();
                } else {
                    presenter.dismissMatchingNotification();
                }
            }

            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            // The presenter dismisses before the listener hears of the swipe; either may be
            // absent.
            if (presenter != null) {
                presenter.dismissMatchingNotification();
            }

            if (onNotificationDismissListener != null) {
                onNotificationDismissListener.onSwipeDismiss();
            }

            Timber.d("onFling: " + e1.toString() + e2.toString());
            return true;
        }
    }

}
