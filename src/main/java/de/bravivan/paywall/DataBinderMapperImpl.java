/*
 * Resolves data binding classes for this module's three layouts. A static table maps each layout
 * resource id to a local number from 1 to 3. getDataBinder turns the requested id into that
 * number, checks the root view's tag against the one string expected for that layout, and builds
 * the matching binding class. getLayoutId runs the reverse path from tag to layout id, and
 * convertBrIdToString maps binding variable ids to names. collectDependencies lists four other
 * mappers to be consulted alongside this one.
 */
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
   * Maps layout resource ids to the local numbers 1 to 3. The switch in getDataBinder depends on
   * these numbers, so a new layout needs an entry here, a case there and a tag in
   * InnerLayoutIdLookup.
   */
  private static final SparseIntArray layoutIds=new SparseIntArray(3);

  static  {
    layoutIds.put(PaywallLayouts.activity_payment_funnel, 1);
    layoutIds.put(PaywallLayouts.fragment_hybrid_paywall, 2);
    layoutIds.put(PaywallLayouts.paywall_progress_wheel, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies(){
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> firstBatch = new ArrayList<DataBinderMapper>(4);
    firstBatch.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    firstBatch.add(new de.bravivan.dbx.DataBinderMapperImpl());
    firstBatch.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    firstBatch.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    return firstBatch;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id not in the table skips this
    // block and yields null. For example, fragment_hybrid_paywall gives 2, and a matching tag then
    // builds PaywallHybridViewBindingImpl.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose view has no tag is a hard error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The activity_payment_funnel layout binds to PaywallHybridBindingImpl, and any other
          // tag throws below.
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
    // Reached only for ids outside layoutIds, since every known number either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag of another module both map to 0.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/paywall_progress_wheel_0" returns
    // PaywallLayouts.paywall_progress_wheel, the id that getDataBinder maps to 3.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps the tags of this module's layouts, which getDataBinder checks, back to their layout ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 3 matches the three layouts in layoutIds.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_payment_funnel_0", PaywallLayouts.activity_payment_funnel);
      sKeys.put("layout/fragment_hybrid_paywall_0", PaywallLayouts.fragment_hybrid_paywall);
      sKeys.put("layout/paywall_progress_wheel_0", PaywallLayouts.paywall_progress_wheel);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids of no binding variable map to null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names of the binding variables by id, as resources.BR numbers them.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 21 matches the 21 entries put below.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(21);

    static {
      sKeys.put(resources.BR._all, "_all");
      sKeys.put(resources.BR.counterShort, "counterShort");
      sKeys.put(resources.BR.counterWithBadge, "counterWithBadge");
      sKeys.put(resources.BR.counterWithLongTexts, "counterWithLongTexts");
      sKeys.put(resources.BR.counterWithLongTimerTexts, "counterWithLongTimerTexts");
      sKeys.put(resources.BR.counterWithTimerTexts, "counterWithTimerTexts");
      sKeys.put(resources.BR.discount, "discount");
      sKeys.put(resources.BR.firstViewModel, "firstViewModel");
      sKeys.put(resources.BR.imagePlaceholder, "imagePlaceholder");
      sKeys.put(resources.BR.imageSize, "imageSize");
      sKeys.put(resources.BR.imageUrl, "imageUrl");
      sKeys.put(resources.BR.paywallTracker, "paywallTracker");
      sKeys.put(resources.BR.premiumBannerViewModel, "premiumBannerViewModel");
      sKeys.put(resources.BR.progress, "progress");
      sKeys.put(resources.BR.rejectionViewModel, "rejectionViewModel");
      sKeys.put(resources.BR.secondViewModel, "secondViewModel");
      sKeys.put(resources.BR.textResource, "textResource");
      sKeys.put(resources.BR.timeViewModel, "timeViewModel");
      sKeys.put(resources.BR.viewModel, "viewModel");
      sKeys.put(resources.BR.visibility, "visibility");
      sKeys.put(resources.BR.vm, "vm");
    }
  }
}
