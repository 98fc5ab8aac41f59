/*
 * Resolves Android data-binding classes for four questionnaire layouts. A layout id is first
 * mapped to a local index from 1 to 4, and the view's tag must then equal that layout's tag string
 * before the matching binding class is built. getLayoutId runs the reverse path from tag to layout
 * id, and convertBrIdToString turns binding-variable ids into their names. collectDependencies
 * names the mappers of four other libraries, and all lookup tables are static and filled once.
 */
package de.bravivan.questionnaire;

import questionnairelayouts.LayoutIds;

import app.questionnaire.databinding.QuestionnaireErrorBindingImpl;
import app.questionnaire.databinding.QuestionnaireFragmentBindingImpl;
import app.questionnaire.databinding.SurveyContainerBindingImpl;
import app.questionnaire.databinding.ToolbarBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local binding index handled below
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // Indexes start at 1 because SparseIntArray.get yields 0 for an absent key, and getDataBinder
    // treats 0 as a layout this class does not handle.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_QUESTIONNAIRE, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_QUESTIONNAIRE_UPLOAD_PHOTO, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.QUESTIONNAIRE_ERROR, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.TOOLBAR_QUESTIONNAIRE, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, and the capacity of 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId LayoutIds.TOOLBAR_QUESTIONNAIRE gives index 4, and with tag
    // "layout/toolbar_questionnaire_0" the switch returns a ToolbarBindingImpl, while any other
    // tag throws IllegalArgumentException. A layout id absent from the table gives 0 and falls
    // through to null without the tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/fragment_questionnaire_0".equals(tag)) {
            return new QuestionnaireFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionnaire is invalid. Received: " + tag);
        }
        case  2: {
          // The upload-photo layout is bound by SurveyContainerBindingImpl, whose name differs
          // from the layout's, so the tag and class must be kept paired here.
          if("layout/fragment_questionnaire_upload_photo_0".equals(tag)) {
            return new SurveyContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionnaire_upload_photo is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/questionnaire_error_0".equals(tag)) {
            return new QuestionnaireErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for questionnaire_error is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/toolbar_questionnaire_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_questionnaire is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before the lookup, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and for a known layout a missing tag throws; past
      // that check the method returns null in every case.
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
    // The map holds the same four tags that getDataBinder compares against, so a layout id found
    // here and passed back with its view resolves to the matching binding.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps the tags of this module's layouts, which getDataBinder checks, back to their layout ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * As a static field of a nested class, this map is filled on the first access to sKeys, that
     * is the first getLayoutId call with a non-null tag, not when DataBinderMapperImpl itself
     * loads.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_questionnaire_0", LayoutIds.FRAGMENT_QUESTIONNAIRE);
      sKeys.put("layout/fragment_questionnaire_upload_photo_0", LayoutIds.FRAGMENT_QUESTIONNAIRE_UPLOAD_PHOTO);
      sKeys.put("layout/questionnaire_error_0", LayoutIds.QUESTIONNAIRE_ERROR);
      sKeys.put("layout/toolbar_questionnaire_0", LayoutIds.TOOLBAR_QUESTIONNAIRE);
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
     * Filled on the first access to sKeys, in the first convertBrIdToString call; the initial
     * capacity of 21 equals the number of entries put below.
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
