/*
 * Shows a titled list dialog, filled either from plain strings or from MenuItemData entries, and
 * reports the tapped choice to a listener. The nested Builder gathers the title and options into
 * an argument Bundle, and build() attaches that Bundle and the listener to a new fragment.
 * onCreateDialog reads the Bundle back into an AlertDialog. Both option kinds share one Bundle
 * key, so the last setOptionsList call decides which one is used. That choice also decides which
 * listener callback fires.
 */
package com.caldevik.module.photo.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import com.caldevik.module.photo.R;
import com.caldevik.module.photo.picker.model.MenuItemData;

import java.util.ArrayList;

public class AlertDialogListFragment extends DialogFragment {

    public static final String TAG = "AlertDialogListFragment";
    private static final String TITLE_KEY = "titleKey";
    private static final String OPTIONS_LIST_KEY = "listOptionsKey";
    private OnItemClickListener onItemClickListener;

    /**
     * Fragments need a public no-argument constructor so that the framework can re-create them.
     */
    public AlertDialogListFragment() {
    }

    /**
     * Private, so callers get instances only through Builder.build().
     */
    private static AlertDialogListFragment newInstance(Bundle args, OnItemClickListener onItemClickListener) {
        AlertDialogListFragment dialogFragment = new AlertDialogListFragment();
        dialogFragment.setArguments(args);
        dialogFragment.onItemClickListener = onItemClickListener;
        return dialogFragment;
    }

    /**
     * Keeps the list order, so the index the dialog reports on a tap points at the same
     * MenuItemData in setupClickListener.
     */
    private String[] getOptionsFromMenuItemContainer(ArrayList<MenuItemData> listOptions) {
        String[] appComponentOptions = new String[listOptions.size()];
        for (int i = 0; i < listOptions.size(); i++) {
            appComponentOptions[i] = listOptions.get(i).getDescription();
        }
        return appComponentOptions;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setTitle(args.getString(TITLE_KEY));

        // Both reads use the same key, and Bundle returns null when the stored value has the other
        // type, so at most one of these is non-null. A string array wins, and if neither was set
        // the dialog shows only its title.
        String[] options = args.getStringArray(OPTIONS_LIST_KEY);
        ArrayList<MenuItemData> appComponentOptions = args.getParcelableArrayList(OPTIONS_LIST_KEY);

        if (options != null) {
            setupClickListener(builder, options);
        } else if (appComponentOptions != null) {
            setupClickListener(builder, getOptionsFromMenuItemContainer(appComponentOptions), appComponentOptions);
        }
        return builder.create();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Fragment prevFragment = manager.findFragmentByTag(tag);
        if (prevFragment == null) {
            super.show(manager, tag);
        }
    }

    private void setupClickListener(AlertDialog.Builder builder, String[] options) {
        // Passing null makes taps report only the index.
        setupClickListener(builder, options, null);
    }

    private void setupClickListener(AlertDialog.Builder builder, final String[] options,
                                    final ArrayList<MenuItemData> appComponentOptions) {
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // With MenuItemData options the tapped element is passed on; with plain strings
                // only its index i is. With no listener a tap is ignored.
                if (onItemClickListener != null && appComponentOptions != null) {
                    onItemClickListener.onClickListener(appComponentOptions.get(i));
                } else if (onItemClickListener != null) {
                    onItemClickListener.onClickListener(i);
                }
            }
        });
    }

    /**
     * Implementers must handle both callbacks, because which one fires depends on which
     * setOptionsList overload was used.
     */
    public interface OnItemClickListener {
        void onClickListener(MenuItemData menuItemData);

        void onClickListener(int i);
    }

    public static class Builder {

        private final Bundle args;
        private Activity activity;
        private OnItemClickListener onItemClickListener;

        public Builder(Activity _activity) {
            this.activity = _activity;
            args = new Bundle();
        }

        //region Set Title
        public Builder setTitle(String title) {
            args.putString(TITLE_KEY, title);
            return this;
        }

        /**
         * Resolves the string through the activity; an unknown id throws
         * Resources.NotFoundException.
         */
        public Builder setTitle(int titleId) throws Resources.NotFoundException {
            setTitle(activity.getString(titleId));
            return this;
        }
        //endregion

        //region Set Options List
        public Builder setOptionsList(CharSequence[] optionsList) {
            // The cast needs an array whose runtime type is String[]; any other CharSequence[]
            // throws ClassCastException.
            args.putStringArray(OPTIONS_LIST_KEY, (String[]) optionsList);
            return this;
        }

        /**
         * Loads a string-array resource and stores it through the overload above.
         */
        public Builder setOptionsList(int optionsListId) {
            setOptionsList((activity.getResources().getStringArray(optionsListId)));
            return this;
        }
        //endregion

        public Builder setOptionsList(ArrayList<MenuItemData> menuItemData) {
            // Writes the same key as the string-array setter, replacing any string options set
            // earlier.
            args.putParcelableArrayList(OPTIONS_LIST_KEY, menuItemData);
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        /**
         * The listener is handed to the fragment directly instead of through the Bundle.
         */
        public AlertDialogListFragment build() {
            return AlertDialogListFragment.newInstance(args, onItemClickListener);
        }
    }
}
