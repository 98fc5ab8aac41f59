// Generated-style binding class for layout/listitem_messagegroup_upgrade_subscription_teaser.xml (as the Android data-binding compiler writes it).
package de.bravivan.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.bindings.ComposeViewBindingBase5;
import de.bravivan.app.R;

public abstract class ListitemMessagegroupUpgradeSubscriptionTeaserBinding extends ComposeViewBindingBase5 {
  protected ListitemMessagegroupUpgradeSubscriptionTeaserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount, composeView);
  }

  @NonNull
  public static ListitemMessagegroupUpgradeSubscriptionTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemMessagegroupUpgradeSubscriptionTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.listitem_messagegroup_upgrade_subscription_teaser, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMessagegroupUpgradeSubscriptionTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemMessagegroupUpgradeSubscriptionTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.listitem_messagegroup_upgrade_subscription_teaser, null, false, component);
  }

  public static ListitemMessagegroupUpgradeSubscriptionTeaserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemMessagegroupUpgradeSubscriptionTeaserBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return DataBindingUtil.bind(view, component);
  }
}
