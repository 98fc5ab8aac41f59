/*
 * Shows the editable about-me entries passed in the launching intent. When one is tapped, the
 * screen closes itself and opens the editor for that entry. start serializes the list into an
 * extra, and onCreate reads it back, hands it to the view model and seeds the adapter with it.
 * Later view-model updates replace the adapter's items. Dependencies come from the application's
 * component, so the application must implement EditableProfileComponentProvider.
 */
package de.bravivan.dorsano.edit.aboutme.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.EditableAboutMeAdapter;
import databinding.ActivityEditProfileAboutMeBinding;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe;
import base.BaseActivity;
import decoration.DividerDecorationFactory;
import helpers.ToolbarDelegate;
import injection.EditableProfileComponentProvider;
import navigation.AboutMeNavigator;
import profileres.ProfileLayouts;
import selectable.SelectableAdapter;
import selectable.SelectableItem;
import toolbarres.ToolbarIcons;
import translations.TranslationKeys;
import uikit.UiColors;
import uikit.UiIds;
import viewmodel.EditProfileViewModel;
import viewmodel.EditProfileViewModelFactory;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class EditProfileAboutMeActivity extends BaseActivity {
    private SelectableAdapter adapter;
    @Inject
    DividerDecorationFactory decorationFactory;
    @Inject
    EditProfileViewModelFactory viewModelFactory;
    @Inject
    AboutMeNavigator aboutMeNavigator;
    @Inject
    Translator translator;

    public static void start(Context context, List<EditableAboutMe> items) {
        Intent intent = new Intent(context, EditProfileAboutMeActivity.class);
        // The cast requires the passed List implementation to be Serializable. onCreate reads the
        // same key back, so the two must change together.
        intent.putExtra("ser_open_questions", (Serializable) items);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditProfileAboutMeBinding binding = DataBindingUtil.setContentView(this, ProfileLayouts.activityEditProfileAboutMe);
        ((EditableProfileComponentProvider) getApplication()).dorsaNoComponent().inject(this);
        ToolbarDelegate.setupToolbar(this, UiIds.toolbar, true);
        ToolbarDelegate.setupToolbarWithTitle(this, ToolbarIcons.back, translator.getTranslation(TranslationKeys.aboutMeTitle), true, UiColors.toolbar);

        final EditProfileViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(EditProfileViewModel.class);
        List<EditableAboutMe> aboutMes = (List<EditableAboutMe>) getIntent().getSerializableExtra("ser_open_questions");
        viewModel.setAboutMes(aboutMes);
        // LiveData delivers to this observer only once the activity is started, which is after
        // adapter has been assigned further down in onCreate.
        viewModel.getAboutMes().observe(this, new Observer<List<EditableAboutMe>>() {
            @Override
            public void onChanged(List<EditableAboutMe> items) {
                adapter.setItems(items, true);
            }
        });

        adapter = new EditableAboutMeAdapter(this);
        // Seeds the adapter directly with the intent's list, so rows appear without waiting for
        // the view model.
        adapter.items = aboutMes;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(decorationFactory.create(UiColors.divider, 0, 0));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemSelectedListener(new SelectableItem.OnItemSelectedListener<EditableAboutMe>() {
            @Override
            public void onItemSelected(SelectableItem<EditableAboutMe> item) {
                finishAndOpenEditor(item.getItem());
            }
        });
    }

    private void finishAndOpenEditor(EditableAboutMe editableAboutMe) {
        // Finishing first keeps this list off the back stack, so backing out of the editor does
        // not return here. The editor is still launched from this activity's context.
        finish();
        startActivity(aboutMeNavigator.createIntent(this, editableAboutMe, translator.getTranslation(TranslationKeys.aboutMeTitle)));
    }
}
