/*
 * Resolves the search settings layouts to their binding classes and binding variable ids to names.
 * A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number. The switch in
 * getDataBinder then turns that number into a binding after checking the root view's tag.
 * getLayoutId runs the other way, from a tag string back to the layout id. The lookup tables are
 * static and filled once in static initializers, then only read, so every instance shares them.
 * collectDependencies lists the mappers of the other modules named below.
 */
package de.bravivan.searchsettings;

import searchsettingslayout.SearchSettingsViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import searchsettingsbinding.DialogManageRegionsBinding;
import searchsettingsbinding.DialogSearchsettingsCheckboxesBinding;
import searchsettingsbinding.FragmentDorvaFenBinding;
import searchsettingsbinding.ListitemSearchsettingsCheckboxesBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and must stay positive and distinct. A miss in a
   * SparseIntArray yields 0, and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_DIALOGMANAGEREGIONS = 1;

  private static final int LAYOUT_DIALOGSEARCHSETTINGSCHECKBOXES = 2;

  private static final int LAYOUT_FRAGMENTCOUNTRYSETTINGS = 3;

  private static final int LAYOUT_LISTITEMSEARCHSETTINGSCHECKBOXES = 4;

  /**
   * Maps each layout id of this module to its local number and is sized for the four entries put
   * below. A layout added here also needs a case in the switch of getDataBinder and a tag entry in
   * InnerLayoutIdLookup; without them it throws or goes unresolved.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchSettingsViewIds.dialog_manage_regions, LAYOUT_DIALOGMANAGEREGIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchSettingsViewIds.dialog_searchsettings_checkboxes, LAYOUT_DIALOGSEARCHSETTINGSCHECKBOXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchSettingsViewIds.fragment_country_settings, LAYOUT_FRAGMENTCOUNTRYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchSettingsViewIds.listitem_searchsettings_checkboxes, LAYOUT_LISTITEMSEARCHSETTINGSCHECKBOXES);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.payment.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.legacy.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when internalId is not one of this module's layouts. For a known layout the root
   * view must carry a tag: a null tag throws RuntimeException. Any tag other than the exact
   * expected string throws IllegalArgumentException, which names the received tag. Example:
   * fragment_country_settings looks up to 3, and the tag "layout/fragment_country_settings_0" then
   * yields a FragmentDorvaFenBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int internalId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGMANAGEREGIONS: {
          if ("layout/dialog_manage_regions_0".equals(tag)) {
            return new DialogManageRegionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_manage_regions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHSETTINGSCHECKBOXES: {
          if ("layout/dialog_searchsettings_checkboxes_0".equals(tag)) {
            return new DialogSearchsettingsCheckboxesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_searchsettings_checkboxes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRYSETTINGS: {
          if ("layout/fragment_country_settings_0".equals(tag)) {
            return new FragmentDorvaFenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHSETTINGSCHECKBOXES: {
          if ("layout/listitem_searchsettings_checkboxes_0".equals(tag)) {
            return new ListitemSearchsettingsCheckboxesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_searchsettings_checkboxes is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns null for every input. A null or empty array returns before any lookup. For a known
   * layout the method only checks that the first view carries a tag, and throws RuntimeException
   * if it does not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int internalId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * An unknown or null tag gives 0 rather than null, because the boxed value is unboxed only after
   * the null check.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a nested holder class, this map is built on its first use by getLayoutId, not when the
   * outer class loads.
   */
  private static class InnerLayoutIdLookup {
    private static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_manage_regions_0", SearchSettingsViewIds.dialog_manage_regions);
      sKeys.put("layout/dialog_searchsettings_checkboxes_0", SearchSettingsViewIds.dialog_searchsettings_checkboxes);
      sKeys.put("layout/fragment_country_settings_0", SearchSettingsViewIds.fragment_country_settings);
      sKeys.put("layout/listitem_searchsettings_checkboxes_0", SearchSettingsViewIds.listitem_searchsettings_checkboxes);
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
     * The capacity of 21 matches the number of names put below.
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
