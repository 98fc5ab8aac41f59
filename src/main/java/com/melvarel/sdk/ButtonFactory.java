/*
 * Builds the buttons shown in SDK message dialogs, works out width limits for laying them out, and
 * handles clicks. createButton wires each button to onButtonClick, which reports the event,
 * broadcasts it, posts it to observers and then runs the button's action. The factory methods
 * create fresh collaborators on each call.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import java.util.Hashtable;

class ButtonFactory {
    SMEventButtonClick createButtonClickEvent(String buttonId, String buttonLabel, String campaignId, BaseMessage.LogicalType logicalType, Hashtable<String, String> properties, Hashtable<String, String> data){
        return new SMEventButtonClick(buttonId,buttonLabel,campaignId,logicalType,properties,data);
    }

    DeviceManager createDeviceManager(){
        return new DeviceManager();
    }
    public Button createButton(Context ctx, int paddingResource, LayoutInflater inflater, SMNotificationButton button, BaseMessage notificationButton, DialogFragment settings) {
        Button but = (Button) inflater.inflate(paddingResource, null);
        // The view id comes from the hash of the button's string id, so equal id strings give
        // equal view ids.
        but.setId(button.id.hashCode());
        but.setText(button.label);
        // The click is handled first, then the dialog is dismissed when one was given.
        but.setOnClickListener((v) -> {
            onButtonClick(ctx,button,notificationButton);
            if(settings != null){
                settings.dismiss();
            }
        });
        return but;
    }

    SMManager getSMManager(){
        return SMManager.getInstance();
    }
    SMLocalBroadcastManager createLocalBroadcastManager(){
        return new SMLocalBroadcastManager();
    }

    StyleHelper createStyleHelper() {
        return new StyleHelper();
    }

    WebServiceManager createWebServiceManager() {
        return new WebServiceManager();
    }
    /**
     * Returns two widths. Index 0 is half the dialog width after removing the style1 margins and
     * paddings. Index 1 is the widest label plus 35 plus the style2 paddings and margins. For
     * example, width 600, layout_margin 8, padding 0, paddingLeft 10 and paddingRight 10 give
     * (600-16-20)/2 = 282.
     */
    public float[] getButtonMaxWidths(Context ctx, int paddingResource, LayoutInflater inflater, float dialogWidth, SMNotificationButton[] buttons, int style1, int style2) {
        StyleHelper styleHelper = createStyleHelper();
        // This button is inflated only to borrow its Paint, so labels are measured with the font
        // from the paddingResource layout.
        Button testButton = (Button) inflater.inflate(paddingResource, null);
        Paint paint = testButton.getPaint();
        int styleMargin1 = styleHelper.getDimensionPixelSize(ctx, android.R.attr.padding, style1, 0);
        int styleMarginLeft1 = styleHelper.getDimensionPixelSize(ctx, android.R.attr.paddingLeft, style1, 0);
        int styleMarginRight1 = styleHelper.getDimensionPixelSize(ctx, android.R.attr.paddingRight, style1, 0);
        int styleInnerMargin1 = styleHelper.getDimensionPixelSize(ctx, android.R.attr.layout_margin, style1, 0);
        int styleInnerMarginLeft1 = styleHelper.getDimensionPixelSize(ctx, android.R.attr.layout_marginLeft, style1, 0);
        int styleInnerMarginRight1 = styleHelper.getDimensionPixelSize(ctx, android.R.attr.layout_marginRight, style1, 0);
        int styleMargin2 = styleHelper.getDimensionPixelSize(ctx, android.R.attr.padding, style2, 0);
        int styleMarginLeft2 = styleHelper.getDimensionPixelSize(ctx, android.R.attr.paddingLeft, style2, 0);
        int styleMarginRight2 = styleHelper.getDimensionPixelSize(ctx, android.R.attr.paddingRight, style2, 0);
        int styleInnerMargin2 = styleHelper.getDimensionPixelSize(ctx, android.R.attr.layout_margin, style2, 0);
        int styleInnerMarginLeft2 = styleHelper.getDimensionPixelSize(ctx, android.R.attr.layout_marginLeft, style2, 0);
        int styleInnerMarginRight2 = styleHelper.getDimensionPixelSize(ctx, android.R.attr.layout_marginRight, style2, 0);

        // A nonzero uniform value is doubled and used in place of the left and right values;
        // otherwise left and right are added.
        float max1 = (dialogWidth - (styleInnerMargin1 > 0 ? styleInnerMargin1 * 2 : styleInnerMarginLeft1 + styleInnerMarginRight1) - (styleMargin1 > 0 ? styleMargin1 * 2 : styleMarginLeft1 + styleMarginRight1)) / 2f;
        float max2 = 0.0f;
        // With no buttons, max2 holds only the style2 paddings and margins.
        for (SMNotificationButton button : buttons) {
            float currentLength = paint.measureText(button.label);
            //Add a fixed extra width to the measured text
            currentLength += 35;
            if (currentLength > max2)
                max2 = currentLength;
        }
        max2 += (styleMargin2 > 0 ? styleMargin2 * 2 : styleMarginLeft2 + styleMarginRight2) + (styleInnerMargin2 > 0 ? styleInnerMargin2 * 2 : styleInnerMarginLeft2 + styleInnerMarginRight2);
        return new float[]{max1, max2};
    }


    /**
     * Steps run in a fixed order: the server event (skipped for id "#"), the
     * "SMEventButtonClicked" broadcast carrying the button, the observer post, and then the
     * action.
     */
    public void onButtonClick(Context context, SMNotificationButton currentElement, BaseMessage data) {
        WebServiceManager wsManager = createWebServiceManager();
        DeviceManager devManager = createDeviceManager();
        if (!currentElement.id.equals("#"))
            //Send the click event unless the button id is "#"
            wsManager.sendEvent(context, createButtonClickEvent(currentElement.id, currentElement.label, data.campaignId,data.logicalType,data.properties, currentElement.data));

        Intent i = new Intent("SMEventButtonClicked");
        i.putExtra("SMDataButton", currentElement);
        SMLog.i("SM_SDK", "Sending broadcast SMEventButtonClicked");
        createLocalBroadcastManager().sendBroadcast(context, i);
        getSMManager().getObserverManager().getClickedButtonEvent().postValue(currentElement);

        switch (currentElement.action) {
            case phone:
                devManager.dialPhone(context,currentElement.value);
                break;
            case sms:
                devManager.sendSms(context,currentElement.value);
                break;
            case mail:
                devManager.sendEmail(context,currentElement.value);
                break;
            case externalApp:
                devManager.launchApp(context,currentElement.value);
                break;
            case broadcastEvent:
                // The button value is used as the broadcast action name and is also posted as the
                // custom event.
                Intent j = new Intent(currentElement.value);
                SMLog.i("SM_SDK", "Sending broadcast " + currentElement.value);
                createLocalBroadcastManager().sendBroadcast(context, j);
                getSMManager().getObserverManager().getCustomEvent().postValue(currentElement.value);
                break;
            case rateApp:
                String packageName = currentElement.value;
                // A null or empty value falls back to this app's own package name.
                if (packageName == null || packageName.equals(""))
                    packageName = context.getPackageName();
                devManager.openPlayStore(context,packageName);
                break;
            case url:
            // url and deeplink are handled the same way.
            case deeplink:
                devManager.openUrl(context,currentElement.value);
                break;
            case passbook:
                devManager.openWalletPass(context,currentElement.value);
                break;
            // Other actions do nothing beyond the event, broadcast and observer post above.
            default:
                break;
        }
    }
}
