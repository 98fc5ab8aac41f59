/*
 * Maps the three call screen layouts of this module to their binding classes for androidx data
 * binding, and translates between layout tags and layout ids and from binding variable ids to
 * names. layoutIds turns a layout id into a case number from 1 to 3. getDataBinder switches on
 * that number and builds the binding only when the root view carries the matching tag. getLayoutId
 * reads the reverse table, and collectDependencies lists the mappers of other modules.
 */
package de.bravivan.videocall;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import videocalllayout.VideoCallBR;

import callbinding.CallActivityBinding;
import videocallbinding.OutgoingCallOverlayFragmentBinding;
import videocallbinding.VideoCallNotificationSmallBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * An id absent from this table reads as 0, which getDataBinder treats as a layout it does not
     * handle.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(3);


    static {
        layoutIds.put(VideoCallBR.callActivity, 1);
        layoutIds.put(VideoCallBR.outgoingCallOverlayFragment, 2);
        layoutIds.put(VideoCallBR.videoCallNotificationSmall, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call creates seven new dependency mappers, including the core resources mapper, and
        // the list capacity matches that count.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.bravivan.core.resources.DataBinderMapperImpl());
        result.add(new de.bravivan.dbx.DataBinderMapperImpl());
        result.add(new de.bravivan.imageloading.dbx.DataBinderMapperImpl());
        result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
        result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
        result.add(new de.bravivan.ui.legacy.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: VideoCallBR.outgoingCallOverlayFragment gives 2, so case 2 expects the tag
        // "layout/outgoing_call_overlay_fragment_0" and builds OutgoingCallOverlayFragmentBinding;
        // an id not put in layoutIds gives 0 and ends in null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // Without a tag the view cannot be matched to a layout, so it is rejected rather
                // than bound.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own tag; a view tagged "layout/call_activity_0" passed
            // with the id for case 3 throws IllegalArgumentException.
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/call_activity_0".equals(tag)) {
                        return new CallActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for call_activity is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/outgoing_call_overlay_fragment_0".equals(tag)) {
                        return new OutgoingCallOverlayFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for outgoing_call_overlay_fragment is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/video_call_notification_small_0".equals(tag)) {
                        return new VideoCallNotificationSmallBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for video_call_notification_small is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and the result is null unless this throws.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = VideoCallLayoutTagMap.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps layout tags to their layout ids.
    private static class VideoCallLayoutTagMap {

        static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);

        static {
            // These are the same strings getDataBinder compares against, so an id from getLayoutId
            // leads back to the matching binding; adding a layout needs an entry here, one in
            // layoutIds and one case.
            tagToLayoutId.put("layout/call_activity_0", VideoCallBR.callActivity);
            tagToLayoutId.put("layout/outgoing_call_overlay_fragment_0", VideoCallBR.outgoingCallOverlayFragment);
            tagToLayoutId.put("layout/video_call_notification_small_0", VideoCallBR.videoCallNotificationSmall);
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
     * Holds the same entries, keyed by the same resources.BR ids, as the core resources mapper, so
     * both turn an id into the same name.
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
