/*
 * Profile-edit row for height, built on BasicsEditItem. The overridden initialize draws its own
 * row from basics_edit_item. That row has a white-to-light-blue gradient, a round arrow pinned to
 * its right edge, the field name as label and "No answer yet" as value. Tapping the row opens a
 * HeightAnswerDialog seeded with the stored feet and inches and the response object. After super()
 * returns, the constructor stores the defaults and overwrites the value text with the formatted
 * height.
 */
package com.caldevik.widgets.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.service.editprofile.EditProfileBasicsResponse;
import com.caldevik.service.editprofile.MappingResponse;
import com.caldevik.widgets.dialog.HeightAnswerDialog;

public class HeightBasicsEditItem extends BasicsEditItem {

	private String[] values2;
	private int defaultFeet;
	private int defaultInches;
	
	public HeightBasicsEditItem(Context context, int id, final EditProfileBasicsResponse response, final MappingResponse mapResponse, final String fieldName, int defaultFeet, int defaultInches) {
		// An empty default is passed up because the value text is replaced below with the
		// formatted height.
		super(context, id, response, mapResponse, fieldName, "");
		this.defaultFeet = defaultFeet;
		this.defaultInches = defaultInches;
		// For example, defaultFeet 5 and defaultInches 11 display as 5'11"; getEdit() must already
		// hold the TextView that initialize registered through setEdit.
		getEdit().setText(defaultFeet + "'" + defaultInches + "\"");
	}

	@Override
	protected void initialize(final Context context, int id, final EditProfileBasicsResponse response, final MappingResponse mapResponse, final String fieldName, String defaultValue) {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		LinearLayout ll = (LinearLayout)inflater.inflate(R.layout.basics_edit_item, null);
		ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// Vertical gradient from white at the top to a pale blue at the bottom, used as the row
		// background.
		GradientDrawable gradient = new GradientDrawable(
	  		  Orientation.TOP_BOTTOM,
	  		  new int[] {
	  		    Color.WHITE, 
	  		    Color.rgb(0xE8, 0xF2, 0xF8) 
	  		  });
		ll.setBackgroundDrawable(gradient);
		addView(ll);  
		
		// A full-size container with right and vertical-centre gravity places the arrow at the
		// row's right edge, whatever width the label and value take.
		LinearLayout arrowLl = new LinearLayout(context);
		arrowLl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		arrowLl.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		ImageView iv = new ImageView(context);
		iv.setPadding(5, 5, 10, 5);
		iv.setScaleType(ScaleType.CENTER);
		iv.setImageDrawable(getResources().getDrawable(R.drawable.round_arrow));
		arrowLl.addView(iv);
		ll.addView(arrowLl);
		
		TextView tag = (TextView)findViewById(R.id.tag);
		tag.setText(fieldName);
		setTag(tag);
		
		TextView edit = (TextView)findViewById(R.id.edit);
		edit.setTextColor(Color.rgb(0x4B, 0x76, 0xAB));
		edit.setText("No answer yet");
		setEdit(edit);

		// The listener reads defaultFeet and defaultInches when tapped, not when the listener is
		// created, so it uses the values the constructor stored.
		ll.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				new HeightAnswerDialog(context, fieldName, defaultFeet, defaultInches, response);
			}
			
		});
	}

	public void loadValues2(int id) {
		// id must name a string-array resource; getStringArray throws if the resource is missing.
		setValues2(getResources().getStringArray(id));
	}
	
	public void setValues2(String[] values2) {
		this.values2 = values2;
	}

	public String[] getValues2() {
		return values2;
	}

}
