/*
 * Two request codes, 10000 and 10001, set well apart from the smaller codes in Extras and
 * Constants.
 */
package com.veltelor.basemodule.constant;

public interface RequestCode {
    int FINISH_REQUEST = 10000;
    int PHOTO_REQUEST = 10001;
}
