/*
 * Maps this module's two featured-profile layouts to their generated binding classes for the data
 * binding runtime. layoutIds turns resource layout ids into local indexes 1 and 2, and
 * getDataBinder switches on the index and checks the root view's tag before creating a binding.
 * getLayoutId goes the other way, from tag string to layout id. Dependency modules' mappers are
 * listed by collectDependencies, and binding variable ids resolve to names through InnerBrLookup.
 */
package de.bravivan.evretra;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import featuredbindings.ActivityEvreTraBindingImpl;
import featuredbindings.FragmentEvreTraBindingImpl;

import featuredres.EvreTraLayouts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an unknown key, so the indexes start at 1 and 0 can mean
     * that the layout is not in this module.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(EvreTraLayouts.activity_featured_profiles, 1);
        layoutIds.put(EvreTraLayouts.fragment_featured_profiles, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity matches the three dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.bravivan.dbx.DataBinderMapperImpl());
        result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // An index of 0 means the layout id belongs elsewhere, so the method falls through and
        // returns null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The root tag must name the layout: activity_featured_profiles expects
            // "layout/activity_featured_profiles_0", and any other tag throws
            // IllegalArgumentException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/activity_featured_profiles_0".equals(tag)) {
                        return new ActivityEvreTraBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_featured_profiles is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/fragment_featured_profiles_0".equals(tag)) {
                        return new FragmentEvreTraBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_featured_profiles is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Neither layout here has a multi-root case, so after the tag check this overload either
        // throws or returns null.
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
        // A null or unknown tag gives 0, the same not-found value that layoutIds uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Held in a nested class so the tag map is built only when getLayoutId first reads it.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/activity_featured_profiles_0", EvreTraLayouts.activity_featured_profiles);
            sKeys.put("layout/fragment_featured_profiles_0", EvreTraLayouts.fragment_featured_profiles);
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
