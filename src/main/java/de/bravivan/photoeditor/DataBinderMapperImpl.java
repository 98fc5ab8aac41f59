/*
 * Maps the one layout of this module to its binding class for the Android data binding library,
 * and lists the mappers of the other modules it depends on. A view tag leads through getLayoutId
 * to a layout id, and that id leads through layoutIds and getDataBinder to a
 * PhotoEditorFragmentBinding once the view's own tag matches. convertBrIdToString turns binding
 * variable ids back into names. Unknown layouts and tags give null or 0 instead of an error, while
 * a known layout with a missing or wrong tag throws.
 */
package de.bravivan.photoeditor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import photoeditorbinding.PhotoEditorFragmentBinding;
import photoeditorlayout.PhotoEditorBindings;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local code for the only known layout; it must stay above 0, because getDataBinder reads 0 as
     * "not a layout of this module".
     */
    private final static int LAYOUT_FRAGMENTALBUMEDITPHOTO = 1;
    /**
     * Keyed by the app-wide layout id; SparseIntArray.get returns 0 for an absent key, which is
     * how foreign layouts are told apart.
     */
    private final static SparseIntArray layoutIds = new SparseIntArray(1);
    static {
        layoutIds.put(PhotoEditorBindings.fragmentAlbumEditPhoto, LAYOUT_FRAGMENTALBUMEDITPHOTO);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // Every call builds new mapper objects; the list capacity of 3 matches the three entries
        // added.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
        result.add(new de.bravivan.ui.legacy.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: for any layout id other than PhotoEditorBindings.fragmentAlbumEditPhoto this is
        // 0, the if is skipped and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTALBUMEDITPHOTO: {
                    // The tag must match exactly, including the trailing _0; a view whose tag
                    // names some other layout fails here with IllegalArgumentException.
                    if("layout/fragment_album_edit_photo_0".equals(tag)) {
                        return new PhotoEditorFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_album_edit_photo is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return before any lookup, so views[0] below is always in range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; a missing tag throws, and otherwise the method
            // still ends with null.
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
        // The map holds only "layout/fragment_album_edit_photo_0"; any other tag, like a null one,
        // yields 0.
        Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class LayoutTagMap {

        /**
         * Living in its own nested class, the map is filled when getLayoutId first touches it, not
         * when the outer class loads.
         */
        final static HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(1);

        static {
            layoutTags.put("layout/fragment_album_edit_photo_0", PhotoEditorBindings.fragmentAlbumEditPhoto);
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
