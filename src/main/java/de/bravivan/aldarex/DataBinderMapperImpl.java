/*
 * Maps Android layout resource ids and root-view tags to the data binding classes of six layouts,
 * and turns binding variable ids into their names. The data binding runtime calls getDataBinder
 * with a layout id. The id is first turned into a case number through layoutIds, then the root
 * view's tag is checked against that layout's tag string before the matching binding is built.
 * getLayoutId goes the other way, from tag string to layout id, through LayoutTagLookup, so both
 * tables must list the same six layouts. collectDependencies returns the mappers of seven other
 * modules, which the runtime uses alongside this one.
 */
package de.bravivan.aldarex;

import resources.ResourceIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bindings.FragmentFavoriteListBinding;
import bindings.FragmentTabbedListsBinding;
import bindings.FragmentVisitorListBinding;
import bindings.ListitemPartnerPremiumTeaserSupercardBinding;
import bindings.ListitemSupercardSmallBinding;
import bindings.PartnerListPagingStateBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are case numbers 1 to 6 for the switch in
   * getDataBinder. SparseIntArray.get returns 0 for an absent key, which is why no layout uses 0
   * and callers test for a value above 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(ResourceIds.fragmentFavoriteList, 1);
    layoutIds.put(ResourceIds.fragmentElriLia, 2);
    layoutIds.put(ResourceIds.fragmentVisitorList, 3);
    layoutIds.put(ResourceIds.listitemPartnerPremiumTeaserRalnorio, 4);
    layoutIds.put(ResourceIds.listitemRalnorioSmall, 5);
    layoutIds.put(ResourceIds.partnerListPagingState, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below, and a new list is built on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.payment.DataBinderMapperImpl());
    result.add(new de.bravivan.rtm.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.legacy.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id that is not in layoutIds gives 0, so the switch is skipped and null is
    // returned. A layout this mapper does not know is therefore not an error here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout inflated into an untagged root view cannot be matched to a binding, so it
      // fails at once with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string of its layout; case 1, for example, needs
      // "layout/fragment_favorite_list_0". Any other tag throws IllegalArgumentException with the
      // received tag in the message.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_favorite_list_0".equals(tag)) {
            return new FragmentFavoriteListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_list is invalid. Received: " + tag);
        }
        // Case 2 is keyed by ResourceIds.fragmentElriLia but expects the fragment_tabbed_lists
        // tag. LayoutTagLookup pairs the two the same way, so a change to one must be made in
        // both.
        case  2: {
          if ("layout/fragment_tabbed_lists_0".equals(tag)) {
            return new FragmentTabbedListsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tabbed_lists is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_visitor_list_0".equals(tag)) {
            return new FragmentVisitorListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visitor_list is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/listitem_partner_premium_teaser_ralnorio_0".equals(tag)) {
            return new ListitemPartnerPremiumTeaserSupercardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_partner_premium_teaser_ralnorio is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/listitem_ralnorio_small_0".equals(tag)) {
            return new ListitemSupercardSmallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_ralnorio_small is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/partner_list_paging_state_0".equals(tag)) {
            return new PartnerListPagingStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for partner_list_paging_state is invalid. Received: " + tag);
        }
      }
    }
    // Only unknown layout ids get here, because every case for a known id either returns a binding
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // No case here builds a binding from several root views. After the tag check, even a known
    // layout id yields null.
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
    // Null and unknown tags both give 0, the same value layoutIds returns for an absent key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the map in a nested class means it is filled on the first getLayoutId call rather than
   * when the mapper class loads.
   */
  private static class LayoutTagLookup {
    static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(6);
    static {
      idsByTag.put("layout/fragment_favorite_list_0", ResourceIds.fragmentFavoriteList);
      idsByTag.put("layout/fragment_tabbed_lists_0", ResourceIds.fragmentElriLia);
      idsByTag.put("layout/fragment_visitor_list_0", ResourceIds.fragmentVisitorList);
      idsByTag.put("layout/listitem_partner_premium_teaser_ralnorio_0", ResourceIds.listitemPartnerPremiumTeaserRalnorio);
      idsByTag.put("layout/listitem_ralnorio_small_0", ResourceIds.listitemRalnorioSmall);
      idsByTag.put("layout/partner_list_paging_state_0", ResourceIds.partnerListPagingState);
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
     * The capacity of 21 matches the entries below, and _all gets a name like the real variables.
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
