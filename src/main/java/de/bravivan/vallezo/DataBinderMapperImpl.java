/*
 * Maps the one layout of this module to ProductFeaturedFragmentBinding for the Android data
 * binding library and names the four mappers it depends on. getLayoutId turns a view tag into a
 * layout id, and getDataBinder turns that id back, through layoutIds, into a binding once the view
 * carries the matching tag. convertBrIdToString gives the name of a binding variable id. Layouts
 * and tags this module does not know yield null or 0, while its own layout with a missing or
 * mismatched tag throws.
 */
package de.bravivan.vallezo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import featuredprofilesbinding.ProductFeaturedFragmentBinding;
import featuredprofileslayout.ProductFeaturedBindings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local code for the only layout handled here; it has to stay positive, because getDataBinder
     * treats 0 as a layout of another module.
     */
    private final static int LAYOUT_FRAGMENTPRODUCTFEATUREDPROFILES = 1;
    /**
     * Keyed by the app-wide layout id; an absent key reads back as 0 from SparseIntArray.get.
     */
    private final static SparseIntArray layoutIds = new SparseIntArray(1);
    static {
        layoutIds.put(ProductFeaturedBindings.fragmentValleZo, LAYOUT_FRAGMENTPRODUCTFEATUREDPROFILES);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // New mapper objects are built on every call; the capacity of 4 matches the four entries
        // added.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.bravivan.dbx.DataBinderMapperImpl());
        result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
        result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: any id except ProductFeaturedBindings.fragmentValleZo reads as 0 here, so the
        // method skips the switch and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTPRODUCTFEATUREDPROFILES: {
                    // Only the exact tag with its trailing _0 is accepted; any other tag on a view
                    // passed with this layout id throws IllegalArgumentException.
                    if("layout/fragment_product_featured_profiles_0".equals(tag)) {
                        return new ProductFeaturedFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_product_featured_profiles is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return early, which keeps views[0] below in range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Just the first view is checked; without a tag it throws, otherwise the method falls
            // through to null.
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
        // The one key is "layout/fragment_product_featured_profiles_0"; every other tag gives 0,
        // as null does.
        Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class LayoutTagMap {

        /**
         * The nested holder class fills this map on the first getLayoutId lookup rather than when
         * the outer class loads.
         */
        final static HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(1);

        static {
            layoutTags.put("layout/fragment_product_featured_profiles_0", ProductFeaturedBindings.fragmentValleZo);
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
