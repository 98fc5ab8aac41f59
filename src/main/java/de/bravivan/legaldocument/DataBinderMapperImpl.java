/*
 * Maps the two layouts of this module to their generated binding classes. Each lookup translates
 * the global layout id into a local number through layoutIds. It checks the root view's tag, then
 * builds SecondLevelBinding or ViewModelLayoutBinding. getLayoutId does the reverse lookup from
 * tag to id, and convertBrIdToString names binding variables. collectDependencies lists the
 * mappers of four other modules, which this one depends on.
 */
package de.bravivan.legaldocument;

import resources.BindingIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.SecondLevelBinding;
import app.databinding.ViewModelLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers are 1 and 2; SparseIntArray.get gives 0 for a missing key, so 0 marks a layout
   * from another module.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(BindingIds.ACTIVITY_LEGALDOCUMENT, 1);
    layoutIds.put(BindingIds.FRAGMENT_LEGAL_DOCUMENT, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added; each call builds new mapper objects.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Example: layoutId ACTIVITY_LEGALDOCUMENT gives 1 and takes the first case; an id of another
    // module gives 0 and reaches the final return null.
    if(localizedLayoutId > 0) {
      // Both layouts need a tag, because the tag picks and checks the binding; an untagged view
      // fails with RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The id and the tag must agree: a known id with any other tag throws
          // IllegalArgumentException, which includes the received tag in its message.
          if("layout/activity_legaldocument_0".equals(tag)) {
            return new SecondLevelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_legaldocument is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_legal_document_0".equals(tag)) {
            return new ViewModelLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_legal_document is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not bind the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout this only requires the first view to carry a tag; every path of the array
    // version still returns null.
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
    // Example: "layout/fragment_legal_document_0" returns FRAGMENT_LEGAL_DOCUMENT; an unknown tag
    // finds no entry and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps the tags of this module's layouts, which getDataBinder checks, back to their layout ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Kept in a nested class, so the map is filled only when the JVM first initializes that class,
     * on the first getLayoutId call.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_legaldocument_0", BindingIds.ACTIVITY_LEGALDOCUMENT);
      sKeys.put("layout/fragment_legal_document_0", BindingIds.FRAGMENT_LEGAL_DOCUMENT);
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
     * The capacity of 21 matches the 21 entries put below; each key is the id from resources.BR
     * and each value is the same name as a string.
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
