/*
 * Maps this module's three data-binding layouts to their binding classes and back. getDataBinder
 * turns a layout id into a case number through layoutIds, checks the root view's tag and builds
 * ActivityStartBinding, LoginAndRegistrationBinding or WebViewBinding. getLayoutId goes from tag
 * to layout id through InnerLayoutIdLookup, and convertBrIdToString goes from binding-variable id
 * to name through InnerBrLookup. collectDependencies lists the mappers of seven other modules. A
 * layout added here needs its case number in layoutIds, a switch case and its tag in
 * InnerLayoutIdLookup, all kept in agreement.
 */
package de.bravivan.messenger;

import binding.ActivityStartBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.configuration.LayoutIds;
import app.configuration.R;
import app.login.databinding.LoginAndRegistrationBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the case numbers 1 to 3 used in the switch of
   * getDataBinder; a missing key reads as 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(LayoutIds.layoutId, 1);
    layoutIds.put(R.layout.login_and_registration, 2);
    layoutIds.put(matchesresources.LayoutResources.webViewFragment, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.imageloading.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.messaging.DataBinderMapperImpl());
    result.add(new de.bravivan.questionnaire.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id not put in the static block, so layouts of
    // other modules skip the tag check and fall through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout handled here needs a tag on its root view; a missing tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.login_and_registration reads as 2, so the tag must equal
      // "layout/login_and_registration_0" to build a LoginAndRegistrationBinding; any other tag
      // throws IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/login_and_registration_0".equals(tag)) {
            return new LoginAndRegistrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_and_registration is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/web_view_0".equals(tag)) {
            return new matchesbinding.WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] in range
    // below.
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
    // For example, "layout/web_view_0" yields matchesresources.LayoutResources.webViewFragment,
    // and any tag not put in InnerLayoutIdLookup yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps the tags of this module's layouts, which getDataBinder checks, back to their layout ids.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_start_0", LayoutIds.layoutId);
      sKeys.put("layout/login_and_registration_0", R.layout.login_and_registration);
      sKeys.put("layout/web_view_0", matchesresources.LayoutResources.webViewFragment);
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
     * The capacity matches the 21 names put below; each key is a resources.BR id and each value is
     * that field's own name.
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
