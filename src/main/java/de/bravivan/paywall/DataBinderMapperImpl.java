package de.bravivan.paywall;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.paywall.databinding.PaywallHybridBindingImpl;
import app.paywall.databinding.PaywallHybridViewBindingImpl;
import app.paywall.databinding.ProgressWheelBindingImpl;

import paywall.PaywallLayouts;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to local keys 1 to 3; an unknown id reads back as 0, which the
   * lookups treat as not owned by this module.
   */
  private static final SparseIntArray layoutIds=new SparseIntArray(3);

  static  {
    layoutIds.put(PaywallLayouts.activity_payment_funnel, 1);
    layoutIds.put(PaywallLayouts.fragment_hybrid_paywall, 2);
    layoutIds.put(PaywallLayouts.paywall_progress_wheel, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies(){
    // These mappers are consulted for layouts this module does not map; the list holds exactly
    // four entries, matching its capacity.
    ArrayList<DataBinderMapper> firstBatch = new ArrayList<DataBinderMapper>(4);
    firstBatch.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    firstBatch.add(new de.bravivan.dbx.DataBinderMapperImpl());
    firstBatch.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    firstBatch.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    return firstBatch;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout belongs to another mapper, so null is returned and the lookup
    // moves on.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant the view was inflated from; only the "_0" variant of each
      // layout is accepted.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Keys must match the values put into layoutIds; a key without a case here falls through to
      // null.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_payment_funnel_0".equals(tag)) {
            return new PaywallHybridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_funnel is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_hybrid_paywall_0".equals(tag)) {
            return new PaywallHybridViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hybrid_paywall is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/paywall_progress_wheel_0".equals(tag)) {
            return new ProgressWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paywall_progress_wheel is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input yields null rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout of this module is bound from multiple root views, so even a known layout with a
    // tag returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
