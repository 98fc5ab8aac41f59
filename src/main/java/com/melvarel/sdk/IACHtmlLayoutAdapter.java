/*
 * Binds a list of SMInAppContent items to CardView rows in a RecyclerView, one card per item.
 * onCreateViewHolder inflates the card and stores the parent's width in the holder.
 * onBindViewHolder puts messageId in the title, renders messageName as legacy-mode HTML in the
 * body, and sets up zero to two link buttons through one shared ButtonFactory. Each bind also
 * looks for the SMInAppContentFragment held in containerId and, when it is found, reports the item
 * as opened.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

class IACHtmlLayoutAdapter extends RecyclerView.Adapter<IACHtmlLayoutAdapter.IACHtmlViewHolder> {

    /**
     * Backing list read by index on every bind; its size is the item count, so it must not be
     * null.
     */
    ArrayList<SMInAppContent> contents;
    /**
     * Id of the fragment container searched on each bind for the SMInAppContentFragment that
     * receives open tracking.
     */
    int containerId;
    private ButtonFactory buttonFactory;

    public IACHtmlLayoutAdapter(int id,ArrayList<SMInAppContent> data){
        super();
        containerId = id;
        contents = data;
    }

    /**
     * Created on first use, then reused by all later binds and their click listeners.
     */
    ButtonFactory getButtonFactory(){
        if(buttonFactory==null){
            buttonFactory = new ButtonFactory();
        }
        return buttonFactory;
    }

    IACHtmlViewHolder createViewHolder(View view,int divwidth){
        return new IACHtmlViewHolder(view,divwidth);
    }

    LayoutInflater getInflater( Context context){
        return LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull final IACHtmlViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        final SMInAppContent content = contents.get(position);
        // The view's context must be a FragmentActivity or this cast throws; the activity is also
        // captured by the click listeners.
        final FragmentActivity activity = (FragmentActivity) holder.itemView.getContext();
        // Null when no fragment sits in containerId, in which case open tracking below is skipped.
        SMInAppContentFragment fragment = (SMInAppContentFragment) activity.getSupportFragmentManager().findFragmentById(containerId);


        holder.titleView.setText(content.messageId);
        holder.bodyView.setText(Html.fromHtml(content.messageName, Html.FROM_HTML_MODE_LEGACY));


        if(content.links != null) {
            final ButtonFactory buttonFactory = getButtonFactory();
            // Holders are recycled, so the second button is hidden and its listener dropped before
            // the switch; without this, a one-link card could show a previous item's second
            // button.
            holder.secondButton.setVisibility(View.GONE);
            holder.secondButton.setOnClickListener(null);
            // Cases fall through: default sets up the second button and drops into case 1 for the
            // first, and case 0 stops with neither shown. Example: three links show only links[0]
            // and links[1]; an empty array shows no button.
            switch (content.links.length) {
                // two or more links: the second button is shown as well
                default:
                    float[] maxWidths = buttonFactory.getButtonMaxWidths(activity, R.layout.sm_iac_link, activity.getLayoutInflater(), holder.width, content.links, R.style.Melvarel_InAppContents_Html_CardLinkContainer, R.style.Melvarel_InAppContents_Html_CardLink);
                    // Buttons are stacked vertically when the second value from getButtonMaxWidths
                    // exceeds the first, otherwise side by side; holder.width is the parent width
                    // captured when the holder was created.
                    holder.buttonContainer.setOrientation(maxWidths[1] > maxWidths[0] ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                    holder.secondButton.setVisibility(View.VISIBLE);
                    holder.secondButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buttonFactory.onButtonClick(activity, content.links[1], content);
                        }
                    });
                    holder.secondButton.setText(content.links[1].label);
                case 1:
                    holder.firstButton.setVisibility(View.VISIBLE);
                    holder.firstButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buttonFactory.onButtonClick(activity, content.links[0], content);
                        }
                    });
                    holder.firstButton.setText(content.links[0].label);
                case 0: break;

            }
        }
        if(fragment != null){
            // Runs on every bind, so an item scrolled back into view is reported again.
            fragment.trackOpened(content);
        }
    }

    // Create new views (invoked by the layout manager)
    @androidx.annotation.NonNull
    @Override
    public IACHtmlViewHolder onCreateViewHolder(@androidx.annotation.NonNull final ViewGroup parent, final int viewType) {
        // create a new view
        View v = getInflater(parent.getContext())
                .inflate(R.layout.iac_html_card_layout, parent, false);
        return createViewHolder(v,parent.getWidth());
    }


    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    static class IACHtmlViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;

        TextView titleView;
        TextView bodyView;
        int width;

        LinearLayout buttonContainer;
        Button firstButton;
        Button secondButton;


        public IACHtmlViewHolder(View v,int divwidth) {
            super(v);
            // The root of iac_html_card_layout must be a CardView for this cast to succeed.
            cardView = (CardView)v;
            titleView = (TextView)v.findViewById(R.id.sm_iac_html_title);
            bodyView = (TextView)v.findViewById(R.id.sm_iac_html_body);
            width = divwidth;
            buttonContainer = (LinearLayout)v.findViewById(R.id.sm_iac_html_button_container);
            firstButton = (Button)v.findViewById(R.id.sm_iac_html_first_button);
            secondButton = (Button)v.findViewById(R.id.sm_iac_html_second_button);
        }
    }

}
