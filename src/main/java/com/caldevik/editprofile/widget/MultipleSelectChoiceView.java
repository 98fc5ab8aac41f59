/*
 * Hosts a vertical RecyclerView list found in the inflated layout and wires it to a
 * MultipleSelectChoiceAdapter built from the caller's fields, an area id and a shared data object.
 * Both public setup methods funnel into setupData, the single-selection one fixing the area id at
 * 1.
 */
package com.caldevik.editprofile.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.DaggerWrapper;
import com.caldevik.CaldeVikApplication;
import com.caldevik.core.user.dto.MultipleChoiceField;
import com.caldevik.editprofile.adapter.MultipleSelectChoiceAdapter;
import com.caldevik.editprofile.dto.MultipleChoiceDataObject;
import com.caldevik.module.comm.R;

import java.util.ArrayList;

public class MultipleSelectChoiceView extends LinearLayout {

    /**
     * Event-bus tag string; posters and subscribers must use the same value, and
     * MultipleTextEntryGroup posts its edits under it.
     */
    public static final String MULTI_SELECT_CLICK_EVENT_BUS = "multiSelectClickEventBus";

    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;

    public MultipleSelectChoiceView(Context context) {
        this(context, null, 0);
    }

    public MultipleSelectChoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleSelectChoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(com.caldevik.R.layout.multiple_select_view, this);
        // Injection runs after inflation but before ButterKnife binding; the recycler field is set
        // only by the bind below.
        DaggerWrapper.app().inject(this);

        ButterKnife.bind(this, rootView);

    }

    public void setupMultipleSelection(final ArrayList<MultipleChoiceField> multipleChoiceFields,
                                       int areaId,
                                       MultipleChoiceDataObject multipleChoiceDataObject) {
        setupData(multipleChoiceFields, areaId, multipleChoiceDataObject);
    }

    public void setupSingleSelection(final ArrayList<MultipleChoiceField> multipleChoiceFields,
                                     MultipleChoiceDataObject multipleChoiceDataObject) {

        // Area id 1 is passed as a fixed value; the adapter receives it like any other area id.
        setupData(multipleChoiceFields, 1, multipleChoiceDataObject);
    }

    private void setupData(final ArrayList<MultipleChoiceField> multipleChoiceFields,
                           int areaId,
                           MultipleChoiceDataObject multipleChoiceDataObject) {


        // Built from the application context rather than this view's context. Each call creates a
        // fresh layout manager and adapter, replacing any previous ones, so calling setup again
        // rebuilds the list from the new data.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CaldeVikApplication.get());
        final MultipleSelectChoiceAdapter multipleSelectAdapter =
                new MultipleSelectChoiceAdapter(multipleChoiceFields,
                        areaId, multipleChoiceDataObject);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(multipleSelectAdapter);
    }
}
