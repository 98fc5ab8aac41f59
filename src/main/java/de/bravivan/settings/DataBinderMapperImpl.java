/*
 * Resolves the three profile settings layouts to their binding classes and binding variable ids to
 * their names. getDataBinder maps a layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local number
 * from 1 to 3, checks the root view's tag against the one expected string for that layout, and
 * builds the binding. getLayoutId does the reverse, from tag to layout id. All tables are static,
 * filled once when first loaded, and only read afterwards.
 */
package de.bravivan.settings;

import databinding.ActivityProfileSettingsBinding;
import settingsbinding.FragmentProfileSettingsEssexBinding;
import settingsbinding.ListitemSelectableSearchgenderBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import settingslayout.SettingsViewIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These numbers must stay positive and distinct, since a SparseIntArray miss returns 0 and 0
   * means no layout of this module.
   */
  private static final int LAYOUT_ACTIVITYPROFILESETTINGS = 1;

  private static final int LAYOUT_FRAGMENTPROFILESETTINGSESSEX = 2;

  private static final int LAYOUT_LISTITEMSELECTABLESEARCHGENDER = 3;

  /**
   * Sized for three entries. Each layout here needs a matching switch case in getDataBinder and a
   * tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(SettingsViewIds.activity_profile_settings, LAYOUT_ACTIVITYPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SettingsViewIds.fragment_profile_settings_essex, LAYOUT_FRAGMENTPROFILESETTINGSESSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SettingsViewIds.listitem_selectable_searchgender, LAYOUT_LISTITEMSELECTABLESEARCHGENDER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.legacy.DataBinderMapperImpl());
    return result;
  }

  /**
   * An id outside this module returns null. A known id with a null root tag throws
   * RuntimeException, and a wrong tag throws IllegalArgumentException that includes the received
   * tag. Example: activity_profile_settings looks up to 1, and the tag
   * "layout/activity_profile_settings_0" then returns an ActivityProfileSettingsBinding.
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
        case  LAYOUT_ACTIVITYPROFILESETTINGS: {
          if ("layout/activity_profile_settings_0".equals(tag)) {
            return new ActivityProfileSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILESETTINGSESSEX: {
          if ("layout/fragment_profile_settings_essex_0".equals(tag)) {
            return new FragmentProfileSettingsEssexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_settings_essex is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELECTABLESEARCHGENDER: {
          if ("layout/listitem_selectable_searchgender_0".equals(tag)) {
            return new ListitemSelectableSearchgenderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_selectable_searchgender is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns null in every case. A null or empty array returns at once. For a known layout the
   * first view must still have a tag, or RuntimeException is thrown.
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
   * An unmatched tag, null included, returns 0, because unboxing happens only after the null
   * check.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The holder class defers building this map until getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    private static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_profile_settings_0", SettingsViewIds.activity_profile_settings);
      sKeys.put("layout/fragment_profile_settings_essex_0", SettingsViewIds.fragment_profile_settings_essex);
      sKeys.put("layout/listitem_selectable_searchgender_0", SettingsViewIds.listitem_selectable_searchgender);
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
     * The capacity of 21 equals the count of names put below.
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
