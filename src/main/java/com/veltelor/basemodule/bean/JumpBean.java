/*
 * Serializable set of string fields: a link, a message type, a send type, and message, driver and
 * cash-apply ids.
 */
package com.veltelor.basemodule.bean;

import java.io.Serializable;

public class JumpBean implements Serializable {

       /**
        * url :
        * messageType : 3
        * sendType : 1
        * messageId : 1
        * driverId:: 1
        * cashApplyId :
        */

       public String url;
       public String messageType;
       public String sendType;
       public String messageId;
       public String driverId;
       public String cashApplyId;
}
