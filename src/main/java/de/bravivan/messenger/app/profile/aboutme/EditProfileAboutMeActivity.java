/*
 * Screen that lists open about-me questions handed in by the caller and moves the user to an
 * editor when one is tapped. launch() packs the list into the intent. onCreate injects
 * dependencies, sets up the toolbar, gives the list to the view model, and feeds both the adapter
 * and a LiveData observer that refreshes the adapter. A tap finishes this screen and starts the
 * editor intent built by AboutMeNavigator.
 */
package de.bravivan.messenger.app.profile.aboutme;

import aboutmelist.AboutMeListAdapter;
import aboutmelist.AboutMeListViewModel;
import aboutmelist.AboutMeListViewModelFactory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseActivity;

import databinding.ActivityEditProfileAboutMeBinding;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe;

import decoration.ItemDecorationFactory;

import injection.AppComponentProvider;

import navigation.AboutMeNavigator;

import profile.Layouts;

import recycler.BaseListAdapter;
import recycler.BaseViewHolder;

import resources.Colors;
import resources.Drawables;

import toolbar.Ids;

import translations.TranslationKeys;

import ui.ToolbarUtils;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class EditProfileAboutMeActivity extends BaseActivity {
    @Inject
    AboutMeNavigator aboutMeNavigator;

    @Inject
    AboutMeListViewModelFactory viewModelFactory;
    @Inject
    ItemDecorationFactory itemDecorationFactory;
    @Inject
    Translator translator;

    private BaseListAdapter adapter;

    public static void launch(Context context, List<EditableAboutMe> openQuestions) {
        Intent intent = new Intent(context, EditProfileAboutMeActivity.class);
        // The cast needs a Serializable list implementation such as ArrayList; any other list
        // makes it throw ClassCastException here.
        intent.putExtra("ser_open_questions",  (Serializable) openQuestions);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityEditProfileAboutMeBinding binding = DataBindingUtil.setContentView(this, Layouts.activityEditProfileAboutMe);
        // Injection must run before translator is used for the toolbar title and before
        // viewModelFactory is read below.
        DaggerEditProfileAboutMeComponent.builder()
                .appComponent(AppComponentProvider.get(this))
                .build()
                .inject(this);

        ToolbarUtils.setUpStatusBar(this, Colors.statusBar, true);
        ToolbarUtils.setUpToolbar(this, Ids.toolbar, translator.getTranslation(TranslationKeys.ABOUT_ME_TITLE), true, Drawables.navigationIcon);

        AboutMeListViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(AboutMeListViewModel.class);

        // Unchecked cast. It yields null if the activity was started without this extra, and that
        // null is passed on unchanged.
        List<EditableAboutMe> openQuestions = (List<EditableAboutMe>) getIntent().getSerializableExtra("ser_open_questions");
        viewModel.setOpenQuestions(openQuestions);

        // LiveData delivers values only once this activity is at least started, which is after
        // onCreate returns, so adapter is assigned by the time onChanged first runs.
        viewModel.getOpenQuestions().observe(this, new Observer<List<EditableAboutMe>>() {
            @Override
            public void onChanged(List<EditableAboutMe> editableAboutMes) {
                adapter.updateItems(editableAboutMes, true);
            }
        });

        adapter = new AboutMeListAdapter(this);
        adapter.items = openQuestions;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(itemDecorationFactory.create(Drawables.divider, 0,0));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener<EditableAboutMe>() {
            @Override
            public void onItemClick(BaseViewHolder<EditableAboutMe> item) {
                openAboutMeEditor(item.getItem());
            }
        });
    }

    private void openAboutMeEditor(EditableAboutMe editableAboutMe){
        // Finishing first takes this screen off the back stack, so leaving the editor does not
        // return here; startActivity still works after finish.
        finish();
        startActivity(aboutMeNavigator.getEditAboutMeIntent(EditProfileAboutMeActivity.this, editableAboutMe, translator.getTranslation(TranslationKeys.ABOUT_ME_TITLE)));
    }
}
