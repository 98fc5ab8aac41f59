/*
 * Shows one contact's profile with a floating action menu for messaging, smiles, video calls,
 * icebreakers and contact removal. onCreate injects dependencies, inflates the layout and starts
 * observing the ProfileViewModel's send results and profile states. Unless the activity is a
 * ProfilePagerActivity, it also sets up the profile fragment and the contact. Each onResume and
 * each matching notification broadcast calls loadProfile, and the loaded rights flow through
 * updateRights into the view, the menu button and the menu controller. Results of launches made
 * through launchForResult are routed back to one-shot callbacks keyed by request code.
 */
package de.bravivan.messenger.app.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.caldevik.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.bravivan.messenger.app.FragmentContainerActivity;
import de.bravivan.app.core.view.MessengerApp;
import de.bravivan.messenger.app.profile.data.model.Profile;
import de.bravivan.messenger.app.profile.data.model.ProfileWrapper;
import de.bravivan.messenger.app.profile.pager.ProfilePagerActivity;
import de.bravivan.messenger.communication.core.rights.domain.mapper.CommunicationRightsDomainMapper;
import de.bravivan.messenger.communication.core.rights.domain.model.CommunicationRight;
import de.bravivan.messenger.communication.core.rights.domain.model.CommunicationRights;
import de.bravivan.messenger.conversation.domain.model.MessageWrapper;
import de.bravivan.messenger.model.Contact;
import de.bravivan.messenger.model.MessageType;
import de.bravivan.messenger.model.NotificationMessage;
import de.bravivan.core.android.model.PaywallOrigin;
import de.bravivan.network.common.models.ApiError;
import de.bravivan.tracking.core.model.TrackingEvent;

import java.util.HashMap;

import javax.inject.Inject;

import activityresult.ActivityResultHandler;
import messaging.SendResult;
import profilestate.ProfileState;
import profileui.ContactRequestHelper;
import profileui.ProfileViewModel;
import profileui.ProfileViewModelFactory;
import profileui.RemoveContactDialogFactory;
import rejection.RejectionDialogFragment;

/**
 * When the activity is a ProfilePagerActivity, onCreate leaves contact, the toolbar title and
 * profileView unset, so that subclass has to call setContact before anything reads them.
 */
public class ProfileActivity extends FragmentContainerActivity implements ProfileFragment.Listener, ProfileView.Listener, RejectionDialogFragment.Listener {
    /**
     * Holds one callback per request code and drops each one when its result arrives; a second
     * launch with the same code replaces the waiting callback, because put overwrites it.
     */
    private final HashMap<Integer, ActivityResultHandler.Callback> activityResultCallbacks = new HashMap<>();
    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * AndroidX requires. Results from this launcher go to the view model, not to
     * activityResultCallbacks.
     */
    private final androidx.activity.result.ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> handleActivityResult(result));
    protected ProfileView profileView;
    protected TextView titleView;
    protected FloatingActionButton menuButton;
    protected Contact contact;
    protected boolean isContactLoaded;
    /**
     * Starts as an empty rights object and is replaced whenever a profile load, a sent message or
     * a RightsUpdated state delivers new rights.
     */
    protected CommunicationRights communicationRights = new CommunicationRights();

    @Inject
    loader.ProfileLoader profileLoader;

    @Inject
    errors.ErrorHandler errorHandler;

    @Inject
    prompts.PromptHelper promptHelper;

    @Inject
    snackbar.SnackbarBuilder snackbarBuilder;

    @Inject
    ContactRequestHelper contactRequestHelper;

    @Inject
    protected paywall.CommunicationRightsNavigator communicationRightsNavigator;

    @Inject
    protected ProfileViewFactory profileFragmentFactory;

    @Inject
    protected analytics.Tracker tracker;

    @Inject
    protected serialization.JsonParser messageParser;

    @Inject
    protected translations.Translator translator;

    @Inject
    protected videocall.VideoCallStarter videoCallStarter;

    @Inject
    CommunicationRightsDomainMapper rightsMapper;

    @Inject
    protected RemoveContactDialogFactory dialogFactory;

    @Inject
    protected ProfileViewModelFactory viewModelFactory;

    private ProfileViewModel viewModel;

    protected ViewDataBinding binding;

    private menu.ProfileMenuController menuController;
    private BroadcastReceiver messageReceiver;

    private boolean isConversationOrigin() {
        return getIntent().getBooleanExtra("conversationIsOrigin", false);
    }

    /**
     * This is the enabled counterpart of the grey, disabled look set in setupMenu, so the button
     * only becomes clickable once some rights have arrived through updateRights.
     */
    private void styleMenuButton() {
        menuButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.main_100)));
        menuButton.setRippleColor(getResources().getColor(R.color.main_100_dark));
        menuButton.setEnabled(true);
    }

    @Override
    public void launchForResult(int requestCode, Intent intent, ActivityResultHandler.Callback callback) {
        // The callback is stored before the launch so that onActivityResult can find it when the
        // result comes back.
        activityResultCallbacks.put(requestCode, callback);
        hideMenu();
        startForResult(intent, requestCode);
    }

    @Override
    public void onCloseRequested() {
        hideMenu();
        closeScreen();
    }

    private void hideMenu() {
        menuController.close();
    }

    @Override
    public void showRejectionDialog() {
        // The dialog is keyed by the contact's chiffre and shown under a fixed tag; its listener
        // is this activity, so onRejectConfirmed receives the confirmation.
        RejectionDialogFragment dialog = RejectionDialogFragment.Companion.newInstance(getContact().getChiffre());
        dialog.show(getSupportFragmentManager(), "RejectionDialogFragment");
        dialog.setListener(this);
    }

    @Override
    public void onFreetextRightMissing() {
        // Unlike onRightMissing, this passes a paywall origin that names the profile's
        // send-message action together with the contact's chiffre.
        communicationRightsNavigator.showMissingRightWithOrigin(this, communicationRights.getFreetextRight(), getSupportFragmentManager(), new PaywallOrigin.PartnerProfileSendMessage(contact.getChiffre()));
    }

    @Override
    public void openActivity(Intent intent) {
        hideMenu();
        // Launching through activityLauncher sends the result to viewModel.onActivityResult
        // instead of the request-code callback map.
        activityLauncher.launch(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void updateRights(String chiffre, CommunicationRights rights) {
        // Order matters here: the rights are stored first so menu clicks use them, then pushed to
        // the view, then the button is enabled and shown, and finally the menu entries are
        // adjusted to the rights.
        this.communicationRights = rights;
        profileView.setRights(rights);
        styleMenuButton();
        updateMenuButton();
        menuController.applyRights(rights);
    }

    @Override
    public void onProfileReloaded(Profile profile) {
        profileView.handleProfileReloaded();
    }

    @Override
    public void onProfileShown(Profile profile) {
        profileView.handleProfileShown();
    }

    protected boolean isContactProfile() {
        return getIntent().getBooleanExtra("is_contact", true);
    }

    private void registerMessageReceiver() {
        // A notification for any contact triggers onNotificationMessageReceived, but the profile
        // is reloaded only when the message's chiffre matches this contact. Broadcasts that arrive
        // before a contact is set, or that do not parse, are ignored.
        messageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String messageJson = intent.getStringExtra(notifications.NotificationConstants.EXTRA_NOTIFICATION_MESSAGE);
                if (messageJson != null) {
                    final NotificationMessage message = messageParser.fromJson(messageJson, NotificationMessage.class);
                    if (message != null && contact != null) {
                        onNotificationMessageReceived();
                        if (contact.getChiffre().equals(message.getChiffre())) {
                            loadProfile();
                        }
                    }
                }
            }
        };
        // Registered once in onCreate and released in onDestroy.
        registerReceiver(messageReceiver, notifications.NotificationConstants.NOTIFICATION_FILTER);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 10000 is forwarded to the video call starter, which receives the
        // contact but not the grant results; every code still reaches super.
        if (requestCode == 10000) {
            videoCallStarter.onPermissionResult(this, getContact());
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        if (activityResultCallbacks.containsKey(requestCode)) {
            // remove both fetches the callback and clears it, so each callback runs at most once;
            // super is called for every code, whether or not a callback was registered.
            ActivityResultHandler.Callback callback = activityResultCallbacks.remove(requestCode);
            if (callback != null) {
                callback.onResult(requestCode, resultCode, resultData);
            }
        }
        super.onActivityResult(requestCode, resultCode, resultData);
    }

    @Override
    public void onBackPressed() {
        // An open menu takes the back press and is closed; only a closed menu lets the activity
        // handle back.
        if (menuController.isOpen()) {
            menuController.toggle();
        } else {
            super.onBackPressed();
        }
    }

    protected Contact getContact() {
        return contact;
    }

    protected String getContactChiffre() {
        // Returns null before a contact is set, so loadProfile and the view-model calls can run
        // without a contact.
        return contact != null ? contact.getChiffre() : null;
    }

    private void setupMenu() {
        menuButton = findViewById(R.id.button_menu);
        // The button stays disabled and grey until the first updateRights call restyles it.
        menuButton.setEnabled(false);
        menuButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAccentDisabled)));
        menuButton.setOnClickListener(getMenuClickListener());
        // The menu items share the activity's click listener, so the switch in onMenuClickListener
        // handles both the button and the menu entries.
        menuController = new menu.ProfileMenuController(this, findViewById(R.id.container_menu), findViewById(R.id.menu_background), menuButton, null, getMenuClickListener());
    }

    private void setupToolbar() {
        Toolbar myToolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.textView_title);
        // Needs contact to be set; this runs from setContact only after the field has been
        // assigned.
        titleView.setText(contact.getDisplayTitle());
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The activity title is blanked so that only the custom title view shows the contact's
        // name.
        setTitle("");
    }

    protected View.OnClickListener getMenuClickListener() {
        return onMenuClickListener;
    }

    protected final View.OnClickListener onMenuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Clicks are dispatched by view id; ids not listed here are ignored.
            switch (v.getId()) {
                case R.id.button_menu:
                    menuController.toggle();
                    break;
                case R.id.menu_item_message:
                    viewModel.onMessageClicked();
                    break;
                case R.id.menu_item_smile:
                    onSmileClicked();
                    break;
                case R.id.menu_item_video_call:
                    // The click is tracked before the start, and the video call starter receives
                    // the rights cached at that moment.
                    tracker.track(TrackingEvent.VIDEOCALL_BUTTON_PROFILE_VIEW_CLICK);
                    videoCallStarter.start(communicationRights, ProfileActivity.this, getSupportFragmentManager());
                    break;
                case R.id.menu_item_icebreaker_answer:
                    onIcebreakerAnswerClicked();
                    break;
                case R.id.menu_item_icebreaker_send:
                    onIcebreakerSendClicked();
                    break;
            }
        }

        private void onSmileClicked() {
            // With the smile right, the view model sends the smile; without it, the missing right
            // is shown, with no paywall origin.
            if (communicationRights.isSmileAllowed()) {
                viewModel.sendSmile(getContactChiffre());
            } else {
                communicationRightsNavigator.showMissingRight(ProfileActivity.this, communicationRights.getSmileRight(), getSupportFragmentManager());
            }
        }

        private void onIcebreakerAnswerClicked() {
            profileView.answerIcebreaker();
        }

        private void onIcebreakerSendClicked() {
            profileView.sendIcebreaker();
        }
    };

    protected void loadProfile() {
        // Uses the current contact's chiffre each time, so a reload after setContact targets the
        // new contact.
        profileLoader.load(getContactChiffre(), new loader.ProfileLoader.Callback() {
            @Override
            public void onSuccess(ProfileWrapper profileWrapper) {
                // The raw rights from the response are mapped to domain rights and go through
                // updateRights, the same path used after a sent message.
                CommunicationRights rights = rightsMapper.map(profileWrapper.getRights());
                updateRights(getContactChiffre(), rights);
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed load hides the menu button and clears the toolbar menu instead of
                // leaving stale actions on screen.
                resetProfileOnError();
            }
        });
    }

    private void observeViewModel() {
        // Both observers are bound to this activity's lifecycle, so they only deliver updates
        // while it is at least started.
        viewModel.getSendResult().observe(this, this::handleMessageResult);
        viewModel.getProfileState().observe(this, this::onProfileStateChanged);
    }

    private void handleActivityResult(androidx.activity.result.ActivityResult result) {
        viewModel.onActivityResult(result);
    }

    private void handleMessageResult(SendResult messageResult) {
        if (messageResult instanceof SendResult.Sent) {
            SendResult.Sent messageSentResult = (SendResult.Sent) messageResult;
            handleMessageSent(messageSentResult.getRequest().getRecipient(), messageSentResult.getRequest().getMessageType(), messageSentResult.getWrapper());
        } else if (messageResult instanceof SendResult.Failed) {
            SendResult.Failed sendFailedResult = (SendResult.Failed) messageResult;
            // A missing error resource id becomes 0 before it is handed on.
            int errorResId = 0;
            if (sendFailedResult.getErrorResId() != null) {
                errorResId = sendFailedResult.getErrorResId();
            }

            // Failed LIKE sends are dropped with no error shown; every other failed type shows an
            // API error.
            if (sendFailedResult.getRequest().getMessageType() != MessageType.LIKE) {
                handleSendError(errorResId, sendFailedResult.getError());
            }
        }
    }

    private void handleSendError(int errorResId, ApiError error) {
        showApiError(error);
        onSendFailed(errorResId, error);
    }

    private void handleMessageSent(String chiffre, MessageType messageType, MessageWrapper wrapper) {
        // The rights returned with the sent message replace the cached ones, and the notification
        // state is updated before the view reacts to the message type.
        updateRights(chiffre, wrapper.getRights());
        alerts.NotificationUpdater.update(getContext(), NotificationMessage.createFromMessage(chiffre, wrapper.getMessage()));

        profileView.onMessageSent(messageType);
    }

    private void onSendFailed(int errorResourceId, ApiError error) {

    }

    protected void onProfileStateChanged(ProfileState state) {
        // Each state type is handled by exactly one branch; states of other types do nothing.
        if (state instanceof ProfileState.Removed) {
            ProfileState.Removed removed = (ProfileState.Removed) state;
            showMessageAndRefresh(removed.getMessage());
        } else if (state instanceof ProfileState.RemoveFailed) {
            ProfileState.RemoveFailed failed = (ProfileState.RemoveFailed) state;
            showRemoveError(failed.getError());
        } else if (state instanceof ProfileState.RightsUpdated) {
            ProfileState.RightsUpdated updated = (ProfileState.RightsUpdated) state;
            // The menu is closed after the rights change, so it reopens showing the new entries.
            updateRights(updated.getChiffre(), updated.getRights());
            menuController.close();
        } else if (state instanceof ProfileState.Message) {
            ProfileState.Message message = (ProfileState.Message) state;
            View mainContainer = findViewById(R.id.content_frame);
            if (mainContainer == null) {
                // Fallback to Root View
                mainContainer = getRootView();
            }
            snackbarBuilder.build(message.getText(), mainContainer).show();
        } else if (state instanceof ProfileState.Submitted) {
            ProfileState.Submitted submitted = (ProfileState.Submitted) state;
            // Submitted and Rejected both pass their content, the fragment manager and their extra
            // to the view; Pending passes only the fragment manager.
            profileView.showSubmitted(submitted.getContent(), getSupportFragmentManager(), submitted.getExtra());
        } else if (state instanceof ProfileState.Rejected) {
            ProfileState.Rejected rejected = (ProfileState.Rejected) state;
            profileView.showRejected(rejected.getContent(), getSupportFragmentManager(), rejected.getExtra());
        } else if (state instanceof ProfileState.Failed) {
            ProfileState.Failed failed = (ProfileState.Failed) state;
            profileView.showFailure(getSupportFragmentManager(), failed.getError());
        } else if (state instanceof ProfileState.Answered) {
            ProfileState.Answered answered = (ProfileState.Answered) state;
            profileView.showAnswered(answered.getContent());
        } else if (state instanceof ProfileState.Pending) {
            profileView.showPending(getSupportFragmentManager());
        }
    }

    private void showRemoveError(Throwable throwable) {
        // Shows the throwable with a translated fallback text for a failed removal.
        errorHandler.showError(getContext(), throwable, translator.getTranslation(R.string.tk_profile_remove_error));
    }

    private void showMessageAndRefresh(String message) {
        showToast(message);
        profileView.onContactRemoved();
    }

    private void resetProfileOnError() {
        // The title is made fully opaque here, overriding any fade the profile view may have
        // applied while scrolling.
        getTitleView().setAlpha(1f);
        menuButton.hide();
        Toolbar myToolbar = findViewById(R.id.toolbar);
        if (myToolbar != null) {
            myToolbar.getMenu().clear();
        }
        menuController.close();
    }

    private void showApiError(ApiError apiError) {
        // A null API error still shows a generic loading error rather than nothing.
        if (apiError != null) {
            errorHandler.showApiError(getContext(), apiError);
        } else {
            errorHandler.showLoadingError(getContext(), apiError, false, R.string.tk_generic_loading_error);
        }
    }

    private void updateMenuButton() {
        menuButton.show();
    }

    public View getTitleView() {
        return titleView;
    }

    @Override
    public void showRemoveDialog() {
        // The dialog's confirm handler removes the contact and then tracks the removal; the dialog
        // and button arguments are not used.
        dialogFactory.create(getContext(), (dialog, which) -> onRemoveConfirmed(dialog, which)).show();
    }

    private void onRemoveConfirmed(DialogInterface dialog, int which) {
        removeContact();
        tracker.track(TrackingEvent.PARTNER_PROFILE_REMOVE);
    }

    private void removeContact() {
        // The result comes back as a Removed or RemoveFailed state through onProfileStateChanged.
        viewModel.removeContact(getContactChiffre());
    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRejectConfirmed() {
        profileView.handleRejection();
    }

    @Override
    public void onRightMissing(CommunicationRight right, Contact contact) {
        // The contact argument is not used; only the right decides what is shown.
        communicationRightsNavigator.showMissingRight(this, right, getSupportFragmentManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final di.AppComponent component = ((MessengerApp) getApplication()).getAppComponent();
        // Injection has to happen before any injected field is used, including the view model
        // factory on the next lines.
        DaggerProfileComponent.builder().appComponent(component).build().inject(this);

        binding = androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), getLayoutResId(), null, false);
        setContentView(binding.getRoot());
        // The view model is obtained and observed before the contact is set, so later profile
        // states are already delivered here.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel.class);
        observeViewModel();

        boolean isPagerActivity = this instanceof ProfilePagerActivity;
        if (!isPagerActivity) {
            final Contact contact = (Contact) getIntent().getSerializableExtra("contact");
            // The fragment is created from the intent's contact and optional scroll position;
            // setContact runs even on a restore, because the contact field is not saved.
            ProfileFragment profileFragment1 = ProfileFragment.newInstance(contact, true, (io.ScrollPosition) getIntent().getSerializableExtra("scroll_position"));
            // On a restore the fragment manager has already brought the fragment back.
            if (savedInstanceState == null) {
                showFragment(profileFragment1);
            }
            setContact(contact);
        }

        // setupMenu assigns menuButton, which updateMenuButton and later rights updates depend on,
        // so it must run before them.
        setupMenu();

        // This shows the button while it is still disabled; it only becomes clickable after rights
        // arrive.
        updateMenuButton();

        registerMessageReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both checks guard against cleanup of objects that were never created; clearing the
        // receiver field keeps a second unregister from happening.
        if (messageReceiver != null) {
            unregisterReceiver(messageReceiver);
            messageReceiver = null;
        }
        if (menuController != null) {
            menuController.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view model is told about the resume before the reload, and the profile's rights are
        // fetched again on every return to this screen.
        viewModel.onScreenResumed();
        loadProfile();
    }

    protected void setContact(Contact contact) {
        // The field is assigned before setupToolbar, which reads it; profileView is rebuilt for
        // each new contact with the shared activity launcher.
        this.contact = contact;
        setupToolbar();
        profileView = profileFragmentFactory.create(getContext(), isConversationOrigin(), contact, isContactProfile(), this, activityLauncher);
    }

    protected int getLayoutResId() {
        // Subclasses can supply a different layout, but it still needs the toolbar, title, menu
        // button and menu container ids used in this activity.
        return R.layout.activity_profile;
    }
}
