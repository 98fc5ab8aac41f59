/*
 * Empty class with no fields or methods; it only declares the type.
 */
package com.caldevik.core.config.dto;

public class PropertyContainer  {

}
