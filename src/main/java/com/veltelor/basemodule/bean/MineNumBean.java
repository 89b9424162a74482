/*
 * Serializable wrapper around a single integer count, num, nothing else.
 */
package com.veltelor.basemodule.bean;

import java.io.Serializable;

public class MineNumBean implements Serializable {


    /**
     * num : 0
     */

    public int num;
}
