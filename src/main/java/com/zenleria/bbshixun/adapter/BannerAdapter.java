/*
 * Wraps the items with simple_list_item_1 cells, so each cell shows ItemModel's toString.
 */
package com.zenleria.bbshixun.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.zenleria.bbshixun.model.ItemModel;

import java.util.List;

/** Repeats the items without end: position p shows item p mod n. */
public class BannerAdapter extends ArrayAdapter<ItemModel> {

    public BannerAdapter(Context context, List<ItemModel> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }

    /**
     * The true number of items, which getItem's modulo uses.
     */
    public int getRealCount() {
        return super.getCount();
    }

    @Override
    public int getCount() {
        // An empty list reports 0, so no position reaches getItem's modulo by zero.
        return getRealCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public ItemModel getItem(int position) {
        // Example: with 3 items, position 7 maps to 7 % 3 = 1, the second item.
        return super.getItem(position % getRealCount());
    }
}
