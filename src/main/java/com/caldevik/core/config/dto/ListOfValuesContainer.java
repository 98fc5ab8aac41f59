package com.caldevik.core.config.dto;

import java.util.HashMap;

/**
 * The list of values contains all values we need as static content within the app.
 * Examples include:
 * - Spirituality Level
 * - Religion Options
 * - Drinking and Smoking levels
 * - etc.
 *
 */
public class ListOfValuesContainer extends HashMap<String,ListOfValuesResponse> {
}
