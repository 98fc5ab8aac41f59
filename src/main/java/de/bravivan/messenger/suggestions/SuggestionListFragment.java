/*
 * Shows the suggestion list on top of BaseListFragment and reacts to sorting, search-settings and
 * guidance events. onAttach injects the dependencies and records the current sort key.
 * onCreateView then inflates the binding, creates the fragment ViewModel and the activity-wide
 * shared ViewModel, and sets up the list, paywall banner, adapter and toolbar, whose observers
 * depend on the shared ViewModel already existing. A changed sort key or a search-settings result
 * leads to refreshSuggestions, which clears the adapter and reloads from scratch. Raw page data
 * reaches the adapter through mapItems, which passes it through the suggestion mapper, the
 * partner-item mapper and the adapter's list context in that order.
 */
package de.bravivan.messenger.suggestions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import appdi.AppComponent;

import bindings.SuggestionListBinding;

import com.caldevik.R;
import com.google.android.material.appbar.AppBarLayout;

import common.BaseListFragment;
import de.bravivan.app.main.view.MainActivityViewModel;
import common.MainActivityViewModelFactory;
import common.PartnerListAdapter;
import common.SlideTransitionNavigator;

import de.bravivan.messenger.app.FragmentContainerActivity;
import de.bravivan.app.core.view.MessengerApp;
import de.bravivan.messenger.app.searchsettings.SearchSettingsFragment;
import de.bravivan.messenger.model.Suggestion;
import de.bravivan.messenger.model.TypedListPartnerItem;
import de.bravivan.core.android.model.PaywallOrigin;
import de.bravivan.messenger.sortingoptions.data.model.SortingOption;

import de.bravivan.preview.GuidanceListener;

import io.ActionHandler;

import java.util.List;

import listcontext.ListContext;
import listparams.ListParams;
import listtype.ListType;

import partneritems.PartnerItemMapper;

import rtm.AgoraRtmLoginService;

import sorting.SortingOptionsManager;

import sortingdialog.SortingOptionListener;
import sortingdialog.SortingOptionsDialog;

import suggestiondi.DaggerSuggestionListComponent;

import suggestionlist.SuggestionDataSource;
import suggestionlist.SuggestionUiModel;
import suggestionlist.VisibilityHandler;

import app.lifestyle.di.SuggestionViewModel;
import app.lifestyle.di.SuggestionViewModelFactory;

public class SuggestionListFragment
extends BaseListFragment<Suggestion>
implements SortingOptionListener, GuidanceListener {
    private SuggestionAdapter adapter;
    /**
     * Injected in onAttach; the fields without a private modifier are filled by the Dagger
     * component.
     */
    SuggestionViewModelFactory viewModelFactory;
    SortingOptionsManager sortingOptions;
    /**
     * Sort key seen most recently; onSortingOptionChanged compares against it to decide whether to
     * reload.
     */
    private String selectedSortKey;
    PartnerItemMapper partnerItemMapper;
    private SuggestionViewModel viewModel;
    AgoraRtmLoginService tracker;
    SuggestionMapper suggestionMapper;
    ActionHandler actionHandler;
    VisibilityHandler visibilityHandler;
    MainActivityViewModelFactory activityViewModelFactory;
    private MainActivityViewModel sharedViewModel;
    /**
     * Registered in the field initializer because launchers must be registered before the fragment
     * is created. It is passed to the action handler, and its result callback does nothing.
     */
    private final ActivityResultLauncher settingsLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), SuggestionListFragment::onSettingsResult);
    private SuggestionListBinding binding;

    private boolean handleMenuItem(MenuItem menuItem) {
        // Routes toolbar clicks through onOptionsItemSelected, but always reports the click as
        // unhandled.
        this.onOptionsItemSelected(menuItem);
        return false;
    }

    private static void onSettingsResult(ActivityResult activityResult) {
    }

    private static void applyToolbarScrollFlags(Toolbar toolbar, Integer scrollFlags) {
        // The cast requires the toolbar to sit directly inside an AppBarLayout.
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams)toolbar.getLayoutParams();
        layoutParams.setScrollFlags(scrollFlags);
    }

    private void executeAction(ActionHandler.Action action) {
        // Actions that arrive while the fragment is detached are dropped.
        if (this.getContext() != null) {
            this.actionHandler.handleAction(action, this.getContext(), this, null, this.getViewLifecycleOwner(), this, this.getChildFragmentManager(), this.settingsLauncher, NavHostFragment.findNavController(this));
            return;
        }
    }

    private void openPlayStore() {
        if (this.getContext() != null) {
            String packageName = this.getContext().getPackageName();
            Intent intent = new Intent("android.intent.action.VIEW");
            // Builds a store URI from this app's own package name and opens it with a VIEW intent.
            intent.setData(Uri.parse("market://details?id=" + packageName));
            this.startActivity(intent);
            return;
        }
    }

    private void refreshSuggestions() {
        // Clears the items and the base list state before reload(0L), so the reload starts from an
        // empty list rather than adding to the old one.
        this.adapter.clearItems();
        this.resetList();
        this.adapter.resetState();
        this.reload(0L);
    }

    private void bindPaywallOrigin(SuggestionListBinding suggestionListBinding) {
        // The tracker is set to the MatchList origin before it is given to the banner.
        this.paywallTracker.setPaywallOrigin(PaywallOrigin.MatchList.INSTANCE);
        suggestionListBinding.paywallBanner.setPaywallTracker(this.paywallTracker);
    }

    protected SuggestionViewModel createViewModel() {
        // Scoped to this fragment, so the ViewModel survives configuration changes but not removal
        // of the fragment.
        return new ViewModelProvider(this, this.viewModelFactory).get(SuggestionViewModel.class);
    }

    @Override
    protected PartnerListAdapter getAdapter() {
        return this.adapter;
    }

    protected int getLayoutResId() {
        return R.layout.fragment_suggestion_list;
    }

    @Override
    protected ListType getListType() {
        return ListType.SUGGESTION;
    }

    @Override
    protected SuggestionViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Refreshes only for the search-settings request. If the intent lacks the settingsChanged
        // extra, it defaults to true, so the list still reloads; a null intent skips the refresh.
        // The result code is not checked.
        if (9000 == requestCode && intent != null && intent.getBooleanExtra("settingsChanged", true)) {
            this.refreshSuggestions();
            this.adapter.clearItems();
            this.resetList();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = this.getActivity();
        // Injection happens only when an activity exists. The sort key is read right after
        // injection because sortingOptions is null before it.
        if (activity != null) {
            AppComponent appComponent = ((MessengerApp)activity.getApplication()).getAppComponent();
            DaggerSuggestionListComponent.builder().appComponent(appComponent).build().inject(this);
            this.selectedSortKey = this.sortingOptions.getSelectedSortKey();
        }
    }

    @Override
    public void onGuidanceAction() {
        this.openPlayStore();
    }

    @Override
    public void onGuidanceCancelClicked() {
    }

    @Override
    public void onGuidanceNeverClicked() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        this.binding = (SuggestionListBinding)DataBindingUtil.inflate(layoutInflater, this.getLayoutResId(), viewGroup, false);
        this.setupViewModel();
        // Scoped to the activity, so it is shared with other screens. It must be set before
        // setupToolbar and onViewCreated, which both use it.
        this.sharedViewModel = new ViewModelProvider(this.requireActivity(), this.activityViewModelFactory).get(MainActivityViewModel.class);
        this.setupList(this.binding.getRoot());
        this.bindPaywallOrigin(this.binding);
        this.adapter = new SuggestionAdapter(this.imageLoader, this.getItemCallbacks());
        this.setupToolbar(this.binding.toolbarLayout.toolbar);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        this.binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.item_search_settings) {
            // The menu item's title, already translated in setupToolbar, becomes the title of the
            // settings screen.
            this.openSearchSettings(menuItem.getTitle().toString());
            return true;
        }
        if (itemId != R.id.item_sort) return super.onOptionsItemSelected(menuItem);
        this.openSortDialog();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the sorting options on every resume, together with the tracker login and a
        // ViewModel refresh.
        this.sortingOptions.loadSortingOptions();
        this.tracker.login();
        this.viewModel.refresh();
        this.setScreenTitle(this.translations.getTranslation(R.string.tk_menu_nav_pvl));
    }

    @Override
    public void onSortingOptionChanged(SortingOption sortingOption) {
        // Reloads only when a previous key exists and differs from the chosen one. For example, a
        // change from "distance" to "activity" reloads, while a null previous key just records the
        // new one.
        if (!(this.selectedSortKey == null || this.selectedSortKey.equals(sortingOption.getKey()))) {
            this.refreshSuggestions();
        }
        // Stores the manager's current key, not the key of the option passed in.
        this.selectedSortKey = this.sortingOptions.getSelectedSortKey();
    }

    private void openSearchSettings(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("fragment_title", title);
        // 9000 is the request code checked in onActivityResult
        new SlideTransitionNavigator(this.getContext(), R.anim.slide_in_right, R.anim.slide_out_left).startForResult(this, SearchSettingsFragment.class, FragmentContainerActivity.class, 9000, bundle);
    }

    private void openSortDialog() {
        SortingOptionsDialog sortingOptionsDialog = new SortingOptionsDialog();
        sortingOptionsDialog.setListener(this);
        FragmentManager fragmentManager = this.getFragmentManager();
        // Without a fragment manager, such as when detached, the dialog is not shown.
        if (fragmentManager == null) return;
        sortingOptionsDialog.show(fragmentManager, "sortoption");
    }

    @Override
    public void onUserVisibilityChanged(boolean visible) {
        super.onUserVisibilityChanged(visible);
        // Only a change to visible notifies the handler and the ViewModel; hiding the list does
        // nothing here.
        if (!visible) return;
        this.visibilityHandler.onVisible();
        this.viewModel.onListVisible();
        return;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Notifies the shared ViewModel before the base class handles the view.
        this.sharedViewModel.onSuggestionListShown();
        super.onViewCreated(view, bundle);
    }

    @Override
    protected List<TypedListPartnerItem> mapItems(Object object, ListContext listContext) {
        // The base class passes raw page data as Object, and it is treated as an unchecked List of
        // suggestions.
        List list = (List)object;
        List<SuggestionUiModel> suggestionUiModels = this.suggestionMapper.map(list);
        List<TypedListPartnerItem> partnerItems = this.partnerItemMapper.map(suggestionUiModels);
        // The list context is applied last, to the mapped partner items, and the result is also
        // handed to onItemsMapped.
        List<TypedListPartnerItem> items = this.adapter.applyListContext(partnerItems, listContext);
        this.onItemsMapped(items, listContext);
        return items;
    }

    private void setupToolbar(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.suggestions);
        toolbar.getMenu().findItem(R.id.item_search_settings).setTitle(this.translations.getTranslation(R.string.tk_menu_nav_searchsettings));
        toolbar.getMenu().findItem(R.id.item_sort).setTitle(this.translations.getTranslation(R.string.tk_pvl_sortby_dialog));
        toolbar.setTitle(this.translations.getTranslation(R.string.tk_menu_nav_pvl));
        toolbar.setOnMenuItemClickListener(menuItem -> this.handleMenuItem(menuItem));
        // Observed with the view lifecycle owner, so scroll-flag updates stop once the view is
        // destroyed.
        this.sharedViewModel.getToolbarScrollFlags().observe(this.getViewLifecycleOwner(), scrollFlags -> applyToolbarScrollFlags(toolbar, scrollFlags));
    }

    protected void setupViewModel() {
        this.viewModel = this.createViewModel();
        // Observes the ViewModel's action stream for the view's lifetime and forwards each action
        // to executeAction. Requires binding to be inflated first, since the next lines set its
        // ViewModel.
        this.viewModel.getActions().observe(this.getViewLifecycleOwner(), action -> this.executeAction(action));
        this.binding.setViewModel(this.viewModel);
        this.binding.setLifecycleOwner(this);
    }

    @Override
    protected SuggestionDataSource createDataSource(ListParams listParams) {
        // Stores the new source in the inherited dataSource field and also returns it.
        this.dataSource = new SuggestionDataSource(this.listRepository, this, this, listParams.getConfig(), null);
        return this.dataSource;
    }

}
