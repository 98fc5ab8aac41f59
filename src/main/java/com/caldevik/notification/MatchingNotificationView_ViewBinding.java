/*
 * ButterKnife binding for MatchingNotificationView. The constructor finds the title, message,
 * background container and call-to-action views in a source view and assigns them to the target.
 * It also sends the matching layout's touches to the target's onTouchEvent. Unbind clears these
 * fields and the listener exactly once. Both run on the UI thread.
 */
package com.caldevik.notification;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class MatchingNotificationView_ViewBinding implements Unbinder {
  private MatchingNotificationView target;

  private View matchingLayout;

  @UiThread
  public MatchingNotificationView_ViewBinding(MatchingNotificationView target) {
    // Uses the view itself as the source, so lookups search its inflated children.
    this(target, target);
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public MatchingNotificationView_ViewBinding(final MatchingNotificationView target, View source) {

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has another type; the quoted text names
    // the field in that error.
    target.matchingTitle = Utils.findRequiredViewAsType(source, R.id.matching_notification_title, "field 'matchingTitle'", TextView.class);
    target.matchingMessage = Utils.findRequiredViewAsType(source, R.id.matching_notification_message, "field 'matchingMessage'", TextView.class);
    target.backgroundContainer = Utils.findRequiredViewAsType(source, R.id.matching_notification_container, "field 'backgroundContainer'", ConstraintLayout.class);
    target.actionText = Utils.findRequiredViewAsType(source, R.id.matching_notification_cta, "field 'actionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.matching_notification_layout, "method 'onTouchEvent'");
    // Held so that unbind can detach the touch listener.
    matchingLayout = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchEvent(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchingNotificationView target = this.target;
    // A repeated unbind throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchingTitle = null;
    target.matchingMessage = null;
    target.backgroundContainer = null;
    target.actionText = null;

    // Clearing the listener releases the anonymous class's hold on the target view.
    matchingLayout.setOnTouchListener(null);
    matchingLayout = null;
  }
}
