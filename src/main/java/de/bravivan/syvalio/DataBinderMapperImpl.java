/*
 * Resolves this module's two registration featured-profiles layouts to their binding classes.
 * getDataBinder first turns a layout id into the local index 1 or 2 through layoutIds. It then
 * checks the view's tag against an exact tag string before constructing the matching binding.
 * getLayoutId goes the other way, from tag to layout id. The tag strings in getDataBinder and in
 * RegistrationLayoutIds must stay identical, or a tag that getLayoutId accepts will be rejected
 * when binding.
 */
package de.bravivan.syvalio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import layoutids.RegistrationFeaturedProfilesIds;

import bindings.ActivityRegistrationFeaturedProfilesBinding;
import bindings.FragmentRegistrationFeaturedProfilesBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local binding index used in getDataBinder.
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    // The indexes 1 and 2 must stay above 0, because getDataBinder treats 0 as an unknown layout,
    // and they must match the case labels of its switch.
    layoutIds.put(RegistrationFeaturedProfilesIds.activitySyvaLio, 1);
    layoutIds.put(RegistrationFeaturedProfilesIds.fragmentSyvaLio, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Unknown layout ids give 0 from the SparseIntArray and fall through to return null, as does
    // any index without a case below.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a layoutId equal to RegistrationFeaturedProfilesIds.fragmentSyvaLio gives index
      // 2. A view tagged layout/fragment_registration_featured_profiles_0 then yields a
      // FragmentRegistrationFeaturedProfilesBinding, while any other tag throws
      // IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  1: {
          // The string constant is the receiver of equals, so a tag of another type simply fails
          // the match.
          if("layout/activity_registration_featured_profiles_0".equals(tag)) {
            return new ActivityRegistrationFeaturedProfilesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_featured_profiles is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_registration_featured_profiles_0".equals(tag)) {
            return new FragmentRegistrationFeaturedProfilesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_featured_profiles is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Returns null for a null or empty array before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a registered layout only the first view's tag is checked; no binding is built from
    // several root views, so the result is null in every case.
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
    if (tag == null) {
      return 0;
    }
    // Returns the layout id registered for an exact tag, or 0 when the tag is null or is not one
    // of the two keys.
    Integer tmpVal = RegistrationLayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class RegistrationLayoutIds {
    /**
     * Holder class built on first use; its keys are the same two tags that getDataBinder compares,
     * mapped back to the layout ids used in layoutIds.
     */
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(2);

    static {
      layoutIdsByName.put("layout/activity_registration_featured_profiles_0", RegistrationFeaturedProfilesIds.activitySyvaLio);
      layoutIdsByName.put("layout/fragment_registration_featured_profiles_0", RegistrationFeaturedProfilesIds.fragmentSyvaLio);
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
     * The same 21 variable names as in the profileunlock mapper, each keyed by its resources.BR
     * id.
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
