/*
 * Turns this module's layout resource ids into data-binding objects and back, for the 24 layouts
 * it registers. getDataBinder first translates a resource id through INTERNAL_LAYOUT_ID_LOOKUP
 * into a local number from 1 to 24. It then checks the root view's tag against the exact
 * "layout/<name>_0" string for that layout before it builds the binding class paired with it.
 * getLayoutId runs the other way, from such a tag to a resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString names binding variables through InnerBrLookup. Ids and tags the module
 * does not know give null or 0 rather than an error, and collectDependencies lists the mappers of
 * five other modules.
 */
package de.bravivan.messaging;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.bindings.ActionBarBinding;
import app.bindings.BlurredTextBindingImpl;
import app.bindings.ButtonBindingImpl;
import app.bindings.ComposeViewBindingImpl;
import app.bindings.ComposeViewBindingImpl2;
import app.bindings.ComposeViewBindingImpl3;
import app.bindings.ComposeViewBindingImpl4;
import app.bindings.ComposeViewBindingImpl5;
import app.bindings.ConversationLayoutBindingImpl;
import app.bindings.ConversationMenuBinding;
import app.bindings.FloatingActionButtonBindingImpl;
import app.bindings.FragmentComposeBindingImpl;
import app.bindings.ImageViewBindingImpl;
import app.bindings.LinearLayoutBindingImpl;
import app.bindings.ListitemMessagegroupFreetextBinding;
import app.bindings.ListitemMessagegroupIcebreakerRequestBinding;
import app.bindings.ListitemMessagegroupIcebreakerResponseBinding;
import app.bindings.ListitemMessagegroupLikeBinding;
import app.bindings.ProfileStatusBinding;
import app.bindings.ProgressBindingImpl;
import app.bindings.RemoteImageBindingImpl;
import app.bindings.RemoteImageBindingImpl2;
import app.bindings.TextButtonBindingImpl;
import app.bindings.TextViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0
   * has to stay free to mean that a resource id is not one of this module's layouts; each constant
   * serves as a case label in the switch of getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMESSAGINGBUBBLE = 1;

  private static final int LAYOUT_DIALOGMESSAGEQUALITY = 2;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 3;

  private static final int LAYOUT_FRAGMENTMESSAGING = 4;

  private static final int LAYOUT_FRAGMENTMESSAGINGBOTTOMSHEET = 5;

  private static final int LAYOUT_INCLUDEPROFILEIMAGEVIEWSMALL = 6;

  private static final int LAYOUT_LISTITEMLOADMORE = 7;

  private static final int LAYOUT_LISTITEMMESSAGEFREETEXT = 8;

  private static final int LAYOUT_LISTITEMMESSAGEREJECTION = 9;

  private static final int LAYOUT_LISTITEMMESSAGEGROUPFREETEXT = 10;

  private static final int LAYOUT_LISTITEMMESSAGEGROUPICEBREAKERREQUEST = 11;

  private static final int LAYOUT_LISTITEMMESSAGEGROUPICEBREAKERRESPONSE = 12;

  private static final int LAYOUT_LISTITEMMESSAGEGROUPLIKE = 13;

  private static final int LAYOUT_LISTITEMMESSAGEGROUPMUTUALMATCH = 14;

  private static final int LAYOUT_LISTITEMMESSAGEGROUPPREMIUMTEASER = 15;

  private static final int LAYOUT_LISTITEMMESSAGEGROUPPROFILEUNLOCKTEASER = 16;

  private static final int LAYOUT_LISTITEMMESSAGEGROUPREJECTION = 17;

  private static final int LAYOUT_LISTITEMMESSAGEGROUPSMILE = 18;

  private static final int LAYOUT_LISTITEMMESSAGEGROUPUPGRADESUBSCRIPTIONTEASER = 19;

  private static final int LAYOUT_LISTITEMPHOTORELEASEPHOTO = 20;

  private static final int LAYOUT_LISTITEMSEPARATORDATE = 21;

  private static final int LAYOUT_MENUCONVERSATION = 22;

  private static final int LAYOUT_TEXTVIEWMESSAGETIME = 23;

  /**
   * The highest local number, 24, equals the count of registered layouts and the initial capacity
   * of both layout lookup tables.
   */
  private static final int LAYOUT_TOOLBARCONVERSATION = 24;

  /**
   * Keyed by resource id and valued by local number; filled once in the static block below when
   * the class is initialized, and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // A layout listed here but missing from the switch in getDataBinder would pass the id check
    // and then fall out of the switch to return null. A layout missing here gives null even when
    // its view carries a valid tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.activity_messaging_bubble, LAYOUT_ACTIVITYMESSAGINGBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.dialog_message_quality, LAYOUT_DIALOGMESSAGEQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.fragment_messaging, LAYOUT_FRAGMENTMESSAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.fragment_messaging_bottomsheet, LAYOUT_FRAGMENTMESSAGINGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.include_profile_image_view_small, LAYOUT_INCLUDEPROFILEIMAGEVIEWSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.listitem_load_more, LAYOUT_LISTITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.listitem_message_freetext, LAYOUT_LISTITEMMESSAGEFREETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.listitem_message_rejection, LAYOUT_LISTITEMMESSAGEREJECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.listitem_messagegroup_freetext, LAYOUT_LISTITEMMESSAGEGROUPFREETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.listitem_messagegroup_icebreaker_request, LAYOUT_LISTITEMMESSAGEGROUPICEBREAKERREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.listitem_messagegroup_icebreaker_response, LAYOUT_LISTITEMMESSAGEGROUPICEBREAKERRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.listitem_messagegroup_like, LAYOUT_LISTITEMMESSAGEGROUPLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.listitem_messagegroup_mutual_match, LAYOUT_LISTITEMMESSAGEGROUPMUTUALMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.listitem_messagegroup_premium_teaser, LAYOUT_LISTITEMMESSAGEGROUPPREMIUMTEASER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.listitem_messagegroup_profile_unlock_teaser, LAYOUT_LISTITEMMESSAGEGROUPPROFILEUNLOCKTEASER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.listitem_messagegroup_rejection, LAYOUT_LISTITEMMESSAGEGROUPREJECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.listitem_messagegroup_smile, LAYOUT_LISTITEMMESSAGEGROUPSMILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.listitem_messagegroup_upgrade_subscription_teaser, LAYOUT_LISTITEMMESSAGEGROUPUPGRADESUBSCRIPTIONTEASER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.listitem_photorelease_photo, LAYOUT_LISTITEMPHOTORELEASEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.listitem_separator_date, LAYOUT_LISTITEMSEPARATORDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.menu_conversation, LAYOUT_MENUCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.textview_message_time, LAYOUT_TEXTVIEWMESSAGETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources.ids6.LayoutRes.toolbar_conversation, LAYOUT_TOOLBARCONVERSATION);
  }

  /**
   * Builds a new list on every call, holding one new instance of each of the five mappers below,
   * in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five add calls, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.imageloading.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: for the listitem_load_more resource id the table gives 7, the view's tag must then
   * equal "layout/listitem_load_more_0", and the result is a new ProgressBindingImpl built on that
   * view. An unknown id returns null without touching the view. A known id with a null tag throws
   * RuntimeException, and one with any other tag throws IllegalArgumentException naming the layout
   * and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 here means the id is not in the table, since every stored value is 1 or more.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of layouts outside this table never
      // need a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag of another type, or a string that
      // differs in any character including the "_0" suffix, fails the match and reaches the throw.
      // Every case returns or throws, so none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMESSAGINGBUBBLE: {
          if("layout/activity_messaging_bubble_0".equals(tag)) {
            return new FragmentComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_messaging_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGEQUALITY: {
          if("layout/dialog_message_quality_0".equals(tag)) {
            return new TextButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATION: {
          if("layout/fragment_conversation_0".equals(tag)) {
            return new ConversationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGING: {
          if("layout/fragment_messaging_0".equals(tag)) {
            return new ConversationMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messaging is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGINGBOTTOMSHEET: {
          if("layout/fragment_messaging_bottomsheet_0".equals(tag)) {
            return new ActionBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messaging_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPROFILEIMAGEVIEWSMALL: {
          if("layout/include_profile_image_view_small_0".equals(tag)) {
            return new RemoteImageBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for include_profile_image_view_small is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOADMORE: {
          if("layout/listitem_load_more_0".equals(tag)) {
            return new ProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMESSAGEFREETEXT: {
          if("layout/listitem_message_freetext_0".equals(tag)) {
            return new BlurredTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_message_freetext is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMESSAGEREJECTION: {
          if("layout/listitem_message_rejection_0".equals(tag)) {
            // ButtonBindingImpl takes an array of views, so the single root is wrapped in a
            // one-element array; the View[] overload below passes its array as given.
            return new ButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for listitem_message_rejection is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMESSAGEGROUPFREETEXT: {
          if("layout/listitem_messagegroup_freetext_0".equals(tag)) {
            return new ListitemMessagegroupFreetextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_messagegroup_freetext is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMESSAGEGROUPICEBREAKERREQUEST: {
          if("layout/listitem_messagegroup_icebreaker_request_0".equals(tag)) {
            return new ListitemMessagegroupIcebreakerRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_messagegroup_icebreaker_request is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMESSAGEGROUPICEBREAKERRESPONSE: {
          if("layout/listitem_messagegroup_icebreaker_response_0".equals(tag)) {
            return new ListitemMessagegroupIcebreakerResponseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_messagegroup_icebreaker_response is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMESSAGEGROUPLIKE: {
          if("layout/listitem_messagegroup_like_0".equals(tag)) {
            return new ListitemMessagegroupLikeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_messagegroup_like is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMESSAGEGROUPMUTUALMATCH: {
          if("layout/listitem_messagegroup_mutual_match_0".equals(tag)) {
            return new ComposeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_messagegroup_mutual_match is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMESSAGEGROUPPREMIUMTEASER: {
          if("layout/listitem_messagegroup_premium_teaser_0".equals(tag)) {
            return new ComposeViewBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_messagegroup_premium_teaser is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMESSAGEGROUPPROFILEUNLOCKTEASER: {
          if("layout/listitem_messagegroup_profile_unlock_teaser_0".equals(tag)) {
            return new ComposeViewBindingImpl3(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_messagegroup_profile_unlock_teaser is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMESSAGEGROUPREJECTION: {
          if("layout/listitem_messagegroup_rejection_0".equals(tag)) {
            return new LinearLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_messagegroup_rejection is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMESSAGEGROUPSMILE: {
          if("layout/listitem_messagegroup_smile_0".equals(tag)) {
            return new ComposeViewBindingImpl4(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_messagegroup_smile is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMESSAGEGROUPUPGRADESUBSCRIPTIONTEASER: {
          if("layout/listitem_messagegroup_upgrade_subscription_teaser_0".equals(tag)) {
            return new ComposeViewBindingImpl5(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_messagegroup_upgrade_subscription_teaser is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPHOTORELEASEPHOTO: {
          if("layout/listitem_photorelease_photo_0".equals(tag)) {
            return new RemoteImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_photorelease_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEPARATORDATE: {
          if("layout/listitem_separator_date_0".equals(tag)) {
            return new TextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_separator_date is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUCONVERSATION: {
          if("layout/menu_conversation_0".equals(tag)) {
            return new FloatingActionButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTVIEWMESSAGETIME: {
          if("layout/textview_message_time_0".equals(tag)) {
            return new ImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for textview_message_time is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCONVERSATION: {
          if("layout/toolbar_conversation_0".equals(tag)) {
            return new ProfileStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_conversation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case inside the
    // switch either returns or throws.
    return null;
  }

  /**
   * Handles a layout whose binding is built from several root views. Only
   * listitem_message_rejection has a case here, so any other registered id passes the tag check
   * and then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always has an index
    // to read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are handed to the binding without a
      // check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LISTITEMMESSAGEREJECTION: {
          if("layout/listitem_message_rejection_0".equals(tag)) {
            // The whole array goes to the constructor in the order the caller gave it.
            return new ButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for listitem_message_rejection is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for registered ids that have no case in this overload, once their tag is
    // non-null.
    return null;
  }

  /**
   * Example: "layout/listitem_separator_date_0" gives the listitem_separator_date resource id,
   * which getDataBinder would in turn map to 21.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag of another module both map to 0.
    if (tag == null) {
      return 0;
    }
    // The HashMap lookup is an exact, case-sensitive match on the whole string, so a tag without
    // the "_0" suffix is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps a missing key from being unboxed, which would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps the tags of this module's layouts, which getDataBinder checks, back to their layout ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Held in a nested class, so the map is filled only when that class is first initialized, on
     * the first getLayoutId call with a non-null tag, and never on the getDataBinder path.
     * Capacity 24 equals the number of entries.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(24);

    static {
      // Each key must be the same string that the matching case in getDataBinder compares with.
      // Changing one without the other makes getLayoutId and getDataBinder disagree for that
      // layout.
      sKeys.put("layout/activity_messaging_bubble_0", app.resources.ids6.LayoutRes.activity_messaging_bubble);
      sKeys.put("layout/dialog_message_quality_0", app.resources.ids6.LayoutRes.dialog_message_quality);
      sKeys.put("layout/fragment_conversation_0", app.resources.ids6.LayoutRes.fragment_conversation);
      sKeys.put("layout/fragment_messaging_0", app.resources.ids6.LayoutRes.fragment_messaging);
      sKeys.put("layout/fragment_messaging_bottomsheet_0", app.resources.ids6.LayoutRes.fragment_messaging_bottomsheet);
      sKeys.put("layout/include_profile_image_view_small_0", app.resources.ids6.LayoutRes.include_profile_image_view_small);
      sKeys.put("layout/listitem_load_more_0", app.resources.ids6.LayoutRes.listitem_load_more);
      sKeys.put("layout/listitem_message_freetext_0", app.resources.ids6.LayoutRes.listitem_message_freetext);
      sKeys.put("layout/listitem_message_rejection_0", app.resources.ids6.LayoutRes.listitem_message_rejection);
      sKeys.put("layout/listitem_messagegroup_freetext_0", app.resources.ids6.LayoutRes.listitem_messagegroup_freetext);
      sKeys.put("layout/listitem_messagegroup_icebreaker_request_0", app.resources.ids6.LayoutRes.listitem_messagegroup_icebreaker_request);
      sKeys.put("layout/listitem_messagegroup_icebreaker_response_0", app.resources.ids6.LayoutRes.listitem_messagegroup_icebreaker_response);
      sKeys.put("layout/listitem_messagegroup_like_0", app.resources.ids6.LayoutRes.listitem_messagegroup_like);
      sKeys.put("layout/listitem_messagegroup_mutual_match_0", app.resources.ids6.LayoutRes.listitem_messagegroup_mutual_match);
      sKeys.put("layout/listitem_messagegroup_premium_teaser_0", app.resources.ids6.LayoutRes.listitem_messagegroup_premium_teaser);
      sKeys.put("layout/listitem_messagegroup_profile_unlock_teaser_0", app.resources.ids6.LayoutRes.listitem_messagegroup_profile_unlock_teaser);
      sKeys.put("layout/listitem_messagegroup_rejection_0", app.resources.ids6.LayoutRes.listitem_messagegroup_rejection);
      sKeys.put("layout/listitem_messagegroup_smile_0", app.resources.ids6.LayoutRes.listitem_messagegroup_smile);
      sKeys.put("layout/listitem_messagegroup_upgrade_subscription_teaser_0", app.resources.ids6.LayoutRes.listitem_messagegroup_upgrade_subscription_teaser);
      sKeys.put("layout/listitem_photorelease_photo_0", app.resources.ids6.LayoutRes.listitem_photorelease_photo);
      sKeys.put("layout/listitem_separator_date_0", app.resources.ids6.LayoutRes.listitem_separator_date);
      sKeys.put("layout/menu_conversation_0", app.resources.ids6.LayoutRes.menu_conversation);
      sKeys.put("layout/textview_message_time_0", app.resources.ids6.LayoutRes.textview_message_time);
      sKeys.put("layout/toolbar_conversation_0", app.resources.ids6.LayoutRes.toolbar_conversation);
    }
  }

  /**
   * Looks the id up in InnerBrLookup, whose map is filled on the first call; a hit gives the name
   * of the resources.BR field that holds the id.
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
     * Keyed by the int values of the resources.BR fields; capacity 21 equals the number of
     * entries. SparseArray.get returns null for an absent key, and that gives the null result of
     * convertBrIdToString.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(21);

    static {
      // Each value is the BR field's own name, so a new binding variable needs a put here whose
      // string matches its field name exactly.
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
