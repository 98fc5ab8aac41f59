package com.caldevik.core.widget.event;

/**
 * This Event indicates that the back button was pressed
 */
public class HandleBackButtonPressed
{

}
