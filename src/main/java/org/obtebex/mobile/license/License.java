package org.obtebex.mobile.license;

import org.obtebex.mobile.persistence.mako.SerialObject;

/**
 * Licensing mechanism for Licensed objects. The get/setSerialId() methods are to help the manager find licenses.
 */
public interface License extends SerialObject {
}
