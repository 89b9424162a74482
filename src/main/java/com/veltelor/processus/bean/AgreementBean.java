/*
 * Serializable holder for the user's agreement answer, kept as a string.
 */
package com.veltelor.processus.bean;

import java.io.Serializable;

/**
 * 协议提示
 */
public class AgreementBean implements Serializable {
    public String userAgreement;//true:同意过
}
