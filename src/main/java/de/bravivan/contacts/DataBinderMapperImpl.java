/*
 * Maps this module's layouts to their data binding classes. A layout resource id is first turned
 * into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal the
 * exact tag string for that layout before a binding is built. getLayoutId runs the reverse
 * direction, from tag string to resource id. convertBrIdToString turns binding variable ids into
 * names. collectDependencies lists the mappers of the modules this one relies on, and any layout
 * not known here gets null back.
 */
package de.bravivan.contacts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.DialogContactDeleteBindingImpl;
import databinding.FragmentContactsBindingImpl;
import databinding.ListitemContactBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not from this module.
   */
  private static final int LAYOUT_DIALOGCONTACTDELETE = 1;

  private static final int LAYOUT_FRAGMENTCONTACTS = 2;

  private static final int LAYOUT_LISTITEMCONTACT = 3;

  /**
   * Initial capacity 3 matches the three layouts put below. A new layout needs an entry here, a
   * constant, and a case in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bravivan.contacts.R.layout.dialog_contact_delete, LAYOUT_DIALOGCONTACTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bravivan.contacts.R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bravivan.contacts.R.layout.listitem_contact, LAYOUT_LISTITEMCONTACT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.imageloading.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.payment.DataBinderMapperImpl());
    result.add(new de.bravivan.profileunlock.DataBinderMapperImpl());
    result.add(new de.bravivan.rtm.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.legacy.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.fragment_contacts gives 2, while a layout from another module gives 0
    // and the method falls straight through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag cannot be matched to a binding, so that case
      // fails at once with an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCONTACTDELETE: {
          // The tag must equal this exact string. A view of the right layout that carries any
          // other tag throws IllegalArgumentException rather than returning null.
          if ("layout/dialog_contact_delete_0".equals(tag)) {
            return new DialogContactDeleteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTS: {
          if ("layout/fragment_contacts_0".equals(tag)) {
            return new FragmentContactsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTACT: {
          if ("layout/listitem_contact_0".equals(tag)) {
            return new ListitemContactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for listitem_contact is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the lookup. Null here means the layout is not handled
    // by this mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before the lookup is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even for a known layout with a tag, no binding is
      // built here, so this method returns null for all of this module's layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag that is not in sKeys both give 0, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A holder class: sKeys is filled the first time getLayoutId reads it, not when
   * DataBinderMapperImpl loads. Its keys must match the tag strings checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dialog_contact_delete_0", de.bravivan.contacts.R.layout.dialog_contact_delete);
      sKeys.put("layout/fragment_contacts_0", de.bravivan.contacts.R.layout.fragment_contacts);
      sKeys.put("layout/listitem_contact_0", de.bravivan.contacts.R.layout.listitem_contact);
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
     * Capacity 21 matches the 21 entries added below.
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
