/*
 * Base dialog fragment that holds a list of In-App Content for one type, category and count, and
 * leaves building and filling the view to subclasses through createContentView and
 * bindContentView. setupFragment stores the query both in the arguments bundle, so it survives
 * recreation, and in fields. SMManager.loadCacheAsynchronously decides whether content is loaded
 * at once, or starts empty and is filled by an async callback in onViewCreated, show or refresh.
 * The show overloads switch to a full-screen style and display the dialog only when content
 * exists. trackOpened sends an opened event for unseen content and marks it displayed.
 */
package com.melvarel.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * To display In App Content in your activities, you have to call show().
 * The SDK will read your local storage to display valid content
 * @hide
 */
abstract class SMInAppContentFragment extends DialogFragment {

    /**
     * Bundle keys for the saved content list and the full-screen flag.
     */
    final String            contentKey = "Content";
    final String            fullScreenKey = "IsFullScreen";
    /**
     * Set only by the show overloads; it controls the close button and is kept across recreation.
     */
    boolean                 fullScreen = false;
    int                     expectedCount = 1;
    String                  contentCategory = null;
    SMContentType           contentType = null;
    /**
     * Null until setupFragment or a restore assigns it; hasContent and getContentCount treat null
     * as empty.
     */
    ArrayList<SMInAppContent> content = null;

    public SMInAppContentFragment() {}

    /**
     * Each factory call returns a new instance; these methods can be overridden to supply other
     * implementations.
     */
    InAppContentManager createContentManager() {
        return new InAppContentManager();
    }

    WebServiceManager createWebServiceManager() {
        return new WebServiceManager();
    }

    ButtonFactory createButtonFactory() {
        return new ButtonFactory();
    }

    SMEventPushOpened createOpenedEvent(String campaignId, Hashtable<String,String> properties, SMInAppContent.DisplayMode mode) {
        return new SMEventPushOpened(campaignId, properties, mode);
    }

    /**
     * Content already flagged as seen sends nothing. Otherwise the event carries the campaign id,
     * properties and display mode, and the content is marked displayed after the send call.
     */
    void trackOpened(SMInAppContent inAppContent) {
        if (!inAppContent.seen) {
            SMEventPushOpened smEvent = createOpenedEvent(inAppContent.campaignId, inAppContent.properties, inAppContent.displayMode);
            createWebServiceManager().sendEvent(getContext(), smEvent);

            createContentManager().markAsDisplayed(getContext(), inAppContent);
        }
    }

    abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    abstract void bindContentView(View contentView);

    /**
     * Chains to DialogFragment's own state saving after the override below has written this
     * class's keys.
     */
    void saveState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * contentType must be non-null because its value is stored. In async mode the list starts
     * empty and is loaded later.
     */
    static void setupFragment(SMInAppContentFragment fragment, SMContentType contentType, String contentCategory, int expectedCount) {
        Bundle setupArgs = new Bundle();
        setupArgs.putInt("ContentType", contentType.getValue());
        setupArgs.putString("ContentCategory", contentCategory);
        setupArgs.putInt("ContentCount", expectedCount);

        fragment.setArguments(setupArgs);
        fragment.expectedCount = expectedCount;
        fragment.contentCategory = contentCategory;
        fragment.contentType = contentType;
        if (SMManager.loadCacheAsynchronously) {
            fragment.content = new ArrayList<>();
        } else {
            fragment.content = fragment.createContentManager().getUsableContent(contentCategory, contentType, expectedCount);
        }
    }

    /**
     * These wrappers reach DialogFragment's show, because a direct call would re-enter the
     * overrides in this class.
     */
    int showWithTransaction(FragmentTransaction transaction, final String tag) {
        return super.show(transaction, tag);
    }

    void showAsDialog(FragmentManager manager, final String tag){
        super.show(manager, tag);
    }

    public String getContentCategory() {
        return contentCategory;
    }

    public int getContentCount() {
        if (content == null) {
            return 0;
        }
        return content.size();
    }

    public SMContentType getContentType() {
        return contentType;
    }

    public boolean hasContent() {
        return content != null && content.size() > 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Arguments win over the fields, so a recreated fragment gets its query back. Missing ints
        // read as 0.
        Bundle args = this.getArguments();
        if (args != null) {
            SMContentType argsContentType = SMContentType.fromInteger(args.getInt("ContentType"));
            String argsContentCategory = args.getString("ContentCategory");
            int argsContentCount = args.getInt("ContentCount");

            this.contentType = argsContentType;
            this.expectedCount = argsContentCount;
            this.contentCategory = argsContentCategory;
        }

        if (savedInstanceState != null) {
            this.fullScreen = savedInstanceState.getBoolean(fullScreenKey);
            // Only synchronous mode saves the list. In async mode it restarts empty, and
            // onViewCreated loads it again.
            if(!SMManager.loadCacheAsynchronously) {
                this.content = (ArrayList<SMInAppContent>) savedInstanceState.getSerializable(contentKey);
            } else {
                this.content = new ArrayList<>();
            }
        }

        // Without a content type, no view is created and null is returned.
        if (contentType != null) {
            View contentView = null;
            try {
                contentView = createContentView(inflater, container);

                // The layout from createContentView must contain sm_close_button; only full-screen
                // dialogs show it, and it dismisses the fragment.
                if (fullScreen) {
                    ImageButton closeButton = (ImageButton) contentView.findViewById(R.id.sm_close_button);
                    closeButton.setVisibility(View.VISIBLE);
                    closeButton.setOnClickListener(view -> {
                        SMInAppContentFragment.this.dismiss();
                    });
                }

            } catch (Exception e) {
                SMLog.logError("SM_SDK", "An error occurred while creating the layout of the In App Content fragment", e);
                }
            // If createContentView threw, this is null; if only the close-button setup failed, the
            // view is returned without a working close button.
            return contentView;
        } else{
            SMLog.logDebug("SM_SDK", String.format("No content for the category \"%s\"", contentCategory));
            return null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(fullScreenKey, fullScreen);
        if (!SMManager.loadCacheAsynchronously)
            outState.putSerializable(contentKey, content);

        saveState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs only in async mode with an empty list; the callback stores the result and binds it
        // to the view passed in.
        if (!hasContent() && SMManager.loadCacheAsynchronously){
            final View contentView = view;
            createContentManager().getUsableContentAsync(getContext(), contentCategory, contentType, expectedCount, result -> {
                SMInAppContentFragment.this.content = (ArrayList<SMInAppContent>) result;
                SMInAppContentFragment.this.bindContentView(contentView);
            });
        }
    }

    /**
     * Always loads asynchronously, whatever the mode. A null result, or one equal to the current
     * list (items compare by campaign id), is ignored. A different list is stored, but the view is
     * rebound only while visible and non-empty, so an empty result leaves the shown content in
     * place.
     */
    public void refresh() {
        try {
            createContentManager().getUsableContentAsync(getContext(), contentCategory, contentType, expectedCount, result -> {
                ArrayList<SMInAppContent> newContent = (ArrayList<SMInAppContent>) result;
                if (newContent != null && !newContent.equals(SMInAppContentFragment.this.content)) {
                    SMInAppContentFragment.this.content = newContent;
                    if (SMInAppContentFragment.this.isVisible()) {
                        if (hasContent()) {// don't close after a refresh, in case the new content is empty
                            View view = getView();
                            if (view != null) {
                                SMInAppContentFragment.this.bindContentView(view);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            SMLog.logError("SM_SDK", "An error occurred while refreshing the In App Content", e);
        }
    }

    @Override
    public void show(FragmentManager manager, final String tag) {
        // Full-screen style is applied before loading, even if no dialog ends up shown.
        fullScreen = true;
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.SMFullScreenDialog);

        if (SMManager.loadCacheAsynchronously) {
            createContentManager().getUsableContentAsync(getContext(), contentCategory, contentType, expectedCount, result -> {
                SMInAppContentFragment.this.content = (ArrayList<SMInAppContent>) result;
                if (SMInAppContentFragment.this.hasContent()) {
                    SMInAppContentFragment.this.showAsDialog(manager, tag);
                } else {
                    SMLog.logDebug("SM_SDK", String.format("No content for the category \"%s\"", contentCategory));
                }
            });
        } else {
            // In synchronous mode, content loaded by setupFragment decides whether the dialog is
            // shown.
            if (hasContent()) {
                showAsDialog(manager, tag);
            } else {
                SMLog.logDebug("SM_SDK", String.format("No content for the category \"%s\"", contentCategory));
            }
        }
    }

    @Override
    public int show(FragmentTransaction transaction, final String tag) {
        // This overload must return a value at once, so in async mode it loads content
        // synchronously instead.
        if (SMManager.loadCacheAsynchronously) {
            this.content = createContentManager().getUsableContent(contentCategory, contentType, expectedCount);
        }
        if (hasContent()) {
            fullScreen = true;
            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.SMFullScreenDialog);
            // Returns DialogFragment's result for the committed transaction; -1 means no content
            // was found and nothing was shown.
            return showWithTransaction(transaction, tag);
        } else {
            SMLog.logDebug("SM_SDK", String.format("No content for the category \"%s\"", contentCategory));
            return -1;
        }
    }
}
