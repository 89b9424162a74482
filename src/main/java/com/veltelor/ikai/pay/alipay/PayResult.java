/*
 * Parses the result string by splitting it on semicolons and keeping the text between the braces
 * of the resultStatus part. The other parts are ignored.
 */
package com.veltelor.ikai.pay.alipay;

import android.text.TextUtils;

/**
 * The result string of Alipay's PayTask.pay: "resultStatus={9000};memo={...};result={...}".
 */
public class PayResult {
    private String resultStatus;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            // An empty or null input leaves the status null.
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) {
                int start = part.indexOf('{');
                int end = part.lastIndexOf('}');
                // For example, "resultStatus={9000}" gives "9000". A part without a brace pair
                // sets the status to null.
                resultStatus = start >= 0 && end > start ? part.substring(start + 1, end) : null;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
