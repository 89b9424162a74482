/*
 * Checks each edit of a money field by building the text the edit would produce. An edit that
 * breaks the amount format is refused by returning an empty replacement; returning null keeps the
 * edit as typed.
 */
package com.veltelor.framework.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a money amount be typed with at most the set number of decimals.
 */
public class MoneyInputFilter implements InputFilter {
    private int decimalLength = 2;

    public void setDecimalLength(int decimalLength) {
        this.decimalLength = decimalLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Text after the edit: the kept prefix, the inserted characters, then the kept suffix.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // A leading dot or a second dot is refused, e.g. ".5" or "1.2.3".
        if (result.startsWith(".") || result.indexOf('.') != result.lastIndexOf('.')) {
            return "";
        }
        int dot = result.indexOf('.');
        // Counts the digits after the dot: for "12.345" dot is 2, so 6 - 2 - 1 = 3, which is more
        // than the default 2, and the edit is refused.
        if (dot >= 0 && result.length() - dot - 1 > decimalLength) {
            return "";
        }
        return null;
    }
}
