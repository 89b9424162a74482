/*
 * Supplies WheelView with an item count and item texts taken from a list of strings. A null list
 * becomes an empty one, and the context argument is not kept.
 */
package com.veltelor.framework.widget.addressAdministration;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Text items of a WheelView, one per list entry, in list order.
 */
public class AddressTextAdapter {

    private final List<String> list;

    public AddressTextAdapter(Context context, List<String> list) {
        // Replacing null here lets the other methods use the list without a null check.
        this.list = list == null ? new ArrayList<String>() : list;
    }

    public int getItemsCount() {
        return list.size();
    }

    public CharSequence getItemText(int index) {
        // An out-of-range index returns null, and WheelView.onDraw skips null texts.
        if (index >= 0 && index < list.size()) {
            return list.get(index);
        }
        return null;
    }
}
