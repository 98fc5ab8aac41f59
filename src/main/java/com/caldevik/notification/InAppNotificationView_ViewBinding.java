/*
 * ButterKnife binding for InAppNotificationView. The constructor looks up the four child views and
 * the touch layout inside a source view, stores them on the target, and routes the layout's
 * touches to the target's onTouchEvent. Unbind undoes all of this exactly once. Both run on the UI
 * thread.
 */
package com.caldevik.notification;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;
import com.caldevik.core.widget.ModifiedDraweeView;

public class InAppNotificationView_ViewBinding implements Unbinder {
  private InAppNotificationView target;

  private View inAppLayout;

  @UiThread
  public InAppNotificationView_ViewBinding(InAppNotificationView target) {
    // The view serves as its own source, so lookups search the children it inflated.
    this(target, target);
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public InAppNotificationView_ViewBinding(final InAppNotificationView target, View source) {

    this.target = target;

    View view;
    // These lookups throw if the id is absent or of another type; the quoted text names the field
    // in that error.
    target.inAppIcon = Utils.findRequiredViewAsType(source, R.id.in_app_icon, "field 'inAppIcon'", ModifiedDraweeView.class);
    target.inAppMessage = Utils.findRequiredViewAsType(source, R.id.in_app_message, "field 'inAppMessage'", TextView.class);
    target.actionIcon = Utils.findRequiredViewAsType(source, R.id.in_app_action_icon, "field 'actionIcon'", ImageView.class);
    target.actionText = Utils.findRequiredViewAsType(source, R.id.in_app_action_text, "field 'actionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.in_app_layout, "method 'onTouchEvent'");
    // Kept so that unbind can remove the listener again.
    inAppLayout = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchEvent(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InAppNotificationView target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inAppIcon = null;
    target.inAppMessage = null;
    target.actionIcon = null;
    target.actionText = null;

    // Removing the listener drops the anonymous listener's reference to the target.
    inAppLayout.setOnTouchListener(null);
    inAppLayout = null;
  }
}
