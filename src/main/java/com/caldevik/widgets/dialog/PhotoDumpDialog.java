/*
 * Lets the user set the photo dump interval in SessionService by typing a number and picking
 * Minutes, Hours or Days. Save multiplies the number by that unit in milliseconds and stores the
 * product.
 */
package com.caldevik.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.caldevik.service.store.SessionService;

import org.obtebex.mobile.util.text.Text;

public class PhotoDumpDialog extends AnswerDialog {

	Context context;
	Spinner spinner;
	EditText editText;

	public PhotoDumpDialog(Context context) {
		super( context );
		
		this.context = context;
		
		setTitle( "Delete photos that are older than.." );

		editText = new EditText( context );

		spinner = new Spinner( context );
		spinner.setAdapter( new ArrayAdapter( context, 
				  android.R.layout.simple_spinner_dropdown_item, new String[]{"Minutes", "Hours", "Days"} ));

		getLayout().addView( editText );
		getLayout().addView( spinner );

		setButton("Save", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				//Save was clicked
				
				long value = 60l * 1000l;
				
				String selectedItem = (String) spinner.getSelectedItem();

				if( selectedItem.equals( "Minutes" ))
					value = 60l * 1000l;
				else if( selectedItem.equals( "Hours" ))
					value = 60l * 60l * 1000l;
				else if( selectedItem.equals( "Days" ))
					value = 60l * 60l * 24l * 1000l;

				String text = editText.getText().toString();
				
				// Empty input leaves the stored interval unchanged.
				if( Text.hasContent( text )) {
					try {
						// The multiplication widens the int from parseInt to long, so 30 Days
						// gives 2,592,000,000 ms without int overflow.
						new SessionService( getContext() ).setPhotoDumpInterval( Integer.parseInt( text ) * value );
					} catch( NumberFormatException e ) {
						// Non-numeric or out-of-range input changes nothing.
					}
				}
			}
		});
		
		show();
	}

}
