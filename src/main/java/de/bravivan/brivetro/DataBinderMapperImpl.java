/*
 * Resolves data-binding classes for this module's twelve layouts, and returns null for layouts it
 * does not handle. A layout resource id is first turned into a small index through
 * INTERNAL_LAYOUT_ID_LOOKUP. That index picks a switch case, which builds a binding only if the
 * root view's tag is the matching "layout/<name>_0" string. getLayoutId goes the other way, from
 * such a tag back to the layout id, and convertBrIdToString turns binding variable ids into names.
 * collectDependencies lists five more mappers from other modules, and each lookup table is filled
 * once in a static block and only read afterwards.
 */
package de.bravivan.brivetro;

import app.resources.ids10.LayoutIds;
import ui.compose.binding.ComposeBannerBindingImpl;
import ui.compose.binding.ComposeBindingImpl;
import ui.compose.binding.ComposeCardBindingImpl;
import ui.compose.binding.ComposeDialogBindingImpl;
import ui.compose.binding.ComposeFooterBindingImpl;
import ui.compose.binding.ComposeHeaderBindingImpl;
import binding.ComposeOnboardingDeckBindingImpl;
import binding.ComposeSearchSettingsBindingImpl;
import ui.compose.binding.ComposeLayoutBindingImpl;
import binding.ComposeMembersGetMembersBindingImpl;
import ui.compose.binding.ComposeTextBindingImpl;
import ui.compose.binding.RefreshListBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
     * reads 0 as a layout this mapper does not handle.
     */
    private static final int LAYOUT_FRAGMENTMATCHESLIST = 1;
    private static final int LAYOUT_LISTITEMPREMIUMBANNER = 2;
    private static final int LAYOUT_LISTITEMSUPERCARDDISCOUNTDECK = 3;
    private static final int LAYOUT_LISTITEMSUPERCARDERROR = 4;
    private static final int LAYOUT_LISTITEMSUPERCARDLIKESCARCITYBANNER = 5;
    private static final int LAYOUT_LISTITEMSUPERCARDLOADING = 6;
    private static final int LAYOUT_LISTITEMSUPERCARDMATCHCONTACTEDHINT = 7;
    private static final int LAYOUT_LISTITEMSUPERCARDMATCHDECK = 8;
    private static final int LAYOUT_LISTITEMSUPERCARDMATCHNOTIFICATION = 9;
    private static final int LAYOUT_LISTITEMSUPERCARDMEMBERSGETMEMBERS = 10;
    private static final int LAYOUT_LISTITEMSUPERCARDONBOARDINGDECK = 11;
    private static final int LAYOUT_LISTITEMSUPERCARDSEARCHSETTINGS = 12;

    // Maps layout resource ids to the internal binding indices used below.
    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(12);

    static {
        // Adding a layout takes four matching edits: a new index constant, a put here, a switch
        // case in getDataBinder with its tag string, and the tag entry in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_matches_list, LAYOUT_FRAGMENTMATCHESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.listitem_premium_banner, LAYOUT_LISTITEMPREMIUMBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.listitem_ralnorio_discount_deck, LAYOUT_LISTITEMSUPERCARDDISCOUNTDECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.listitem_ralnorio_error, LAYOUT_LISTITEMSUPERCARDERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.listitem_ralnorio_like_scarcity_banner, LAYOUT_LISTITEMSUPERCARDLIKESCARCITYBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.listitem_ralnorio_loading, LAYOUT_LISTITEMSUPERCARDLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.listitem_ralnorio_match_contacted_hint, LAYOUT_LISTITEMSUPERCARDMATCHCONTACTEDHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.listitem_ralnorio_match_deck, LAYOUT_LISTITEMSUPERCARDMATCHDECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.listitem_ralnorio_match_notification, LAYOUT_LISTITEMSUPERCARDMATCHNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.listitem_ralnorio_members_get_members, LAYOUT_LISTITEMSUPERCARDMEMBERSGETMEMBERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.listitem_ralnorio_onboarding_deck, LAYOUT_LISTITEMSUPERCARDONBOARDINGDECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.listitem_ralnorio_search_settings, LAYOUT_LISTITEMSUPERCARDSEARCHSETTINGS);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call returns a new list of five new mapper instances, and the capacity of 5 matches
        // the adds below.
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(5);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new de.bravivan.dbx.DataBinderMapperImpl());
        mappers.add(new de.bravivan.imageloading.dbx.DataBinderMapperImpl());
        mappers.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
        mappers.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
        return mappers;
    }

    /**
     * Example: LayoutIds.listitem_ralnorio_error gives index 4. A view tagged
     * "layout/listitem_ralnorio_error_0" then yields a ComposeTextBindingImpl, while the same
     * layout with any other tag throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong to this module, so views of
            // other layouts need no tag here.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every stored index from 1 to 12 has a case that either returns or throws, so a known
            // layout never reaches the final return.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTMATCHESLIST: {
                    // Calling equals on the literal means a tag that is not a String causes no
                    // cast error; it just fails the match and throws below.
                    if ("layout/fragment_matches_list_0".equals(tag)) {
                        return new RefreshListBindingImpl(bindingComponent, view);
                    }
                    // The message names both the layout and the received tag, so a mismatched view
                    // can be traced.
                    throw new IllegalArgumentException("The tag for fragment_matches_list is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMPREMIUMBANNER: {
                    if ("layout/listitem_premium_banner_0".equals(tag)) {
                        return new ComposeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_premium_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSUPERCARDDISCOUNTDECK: {
                    if ("layout/listitem_ralnorio_discount_deck_0".equals(tag)) {
                        return new ComposeLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_ralnorio_discount_deck is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSUPERCARDERROR: {
                    if ("layout/listitem_ralnorio_error_0".equals(tag)) {
                        return new ComposeTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_ralnorio_error is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSUPERCARDLIKESCARCITYBANNER: {
                    if ("layout/listitem_ralnorio_like_scarcity_banner_0".equals(tag)) {
                        return new ComposeBannerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_ralnorio_like_scarcity_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSUPERCARDLOADING: {
                    if ("layout/listitem_ralnorio_loading_0".equals(tag)) {
                        return new ComposeCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_ralnorio_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSUPERCARDMATCHCONTACTEDHINT: {
                    if ("layout/listitem_ralnorio_match_contacted_hint_0".equals(tag)) {
                        return new ComposeDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_ralnorio_match_contacted_hint is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSUPERCARDMATCHDECK: {
                    if ("layout/listitem_ralnorio_match_deck_0".equals(tag)) {
                        return new ComposeHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_ralnorio_match_deck is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSUPERCARDMATCHNOTIFICATION: {
                    if ("layout/listitem_ralnorio_match_notification_0".equals(tag)) {
                        return new ComposeFooterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_ralnorio_match_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSUPERCARDMEMBERSGETMEMBERS: {
                    if ("layout/listitem_ralnorio_members_get_members_0".equals(tag)) {
                        return new ComposeMembersGetMembersBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_ralnorio_members_get_members is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSUPERCARDONBOARDINGDECK: {
                    if ("layout/listitem_ralnorio_onboarding_deck_0".equals(tag)) {
                        return new ComposeOnboardingDeckBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_ralnorio_onboarding_deck is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSUPERCARDSEARCHSETTINGS: {
                    if ("layout/listitem_ralnorio_search_settings_0".equals(tag)) {
                        return new ComposeSearchSettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_ralnorio_search_settings is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; null tells the
        // caller this mapper has no binding for them.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId) {
        // A null or empty array and an unknown layout both return null before any view is touched,
        // so views[0] is read only when it exists.
        if(views == null || views.length == 0) {
            return null;
        }
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        // A known layout whose first view has no tag throws, as in the single-view method.
        if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

  /**
   * Example: "layout/listitem_premium_banner_0" returns LayoutIds.listitem_premium_banner, and any
   * tag not in the table returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag of another module both map to 0.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here triggers its class initialization, so the tag
    // table is built on the first lookup rather than when the mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps the tags of this module's layouts, which getDataBinder checks, back to their layout ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 12 up to a 16-slot table with a resize threshold of 12, so
     * all twelve tags fit without a resize.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(12);

    static {
      // The keys are the same tag strings that getDataBinder compares against; changing a tag in
      // one place and not the other breaks the path from tag to binding.
      sKeys.put("layout/fragment_matches_list_0", LayoutIds.fragment_matches_list);
      sKeys.put("layout/listitem_premium_banner_0", LayoutIds.listitem_premium_banner);
      sKeys.put("layout/listitem_ralnorio_discount_deck_0", LayoutIds.listitem_ralnorio_discount_deck);
      sKeys.put("layout/listitem_ralnorio_error_0", LayoutIds.listitem_ralnorio_error);
      sKeys.put("layout/listitem_ralnorio_like_scarcity_banner_0", LayoutIds.listitem_ralnorio_like_scarcity_banner);
      sKeys.put("layout/listitem_ralnorio_loading_0", LayoutIds.listitem_ralnorio_loading);
      sKeys.put("layout/listitem_ralnorio_match_contacted_hint_0", LayoutIds.listitem_ralnorio_match_contacted_hint);
      sKeys.put("layout/listitem_ralnorio_match_deck_0", LayoutIds.listitem_ralnorio_match_deck);
      sKeys.put("layout/listitem_ralnorio_match_notification_0", LayoutIds.listitem_ralnorio_match_notification);
      sKeys.put("layout/listitem_ralnorio_members_get_members_0", LayoutIds.listitem_ralnorio_members_get_members);
      sKeys.put("layout/listitem_ralnorio_onboarding_deck_0", LayoutIds.listitem_ralnorio_onboarding_deck);
      sKeys.put("layout/listitem_ralnorio_search_settings_0", LayoutIds.listitem_ralnorio_search_settings);
    }
  }

  /**
   * Example: resources.BR.viewModel maps to "viewModel". The table lives in its own nested class,
   * so it is built on the first call rather than when the mapper loads.
   */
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
     * The capacity of 21 matches the twenty-one entries below; SparseArray keeps its keys sorted,
     * so the order of the puts does not affect lookups.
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
