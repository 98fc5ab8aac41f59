package org.obtebex.mobile.license;

/**
 * Defines what types of objects that can be licensed so that this framework can distinguish between what can or
 * cannot be protected. 
 */
public interface Licensed {

}
