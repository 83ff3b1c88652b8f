/*
 * Lays the first config's items out in a three-column GridView, one plain text cell per item. The
 * adapter and the click listener both index the same list, so grid position i is item i.
 */
package com.zenleria.bbshixun.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.zenleria.bbshixun.base.ZeusActivity;
import com.zenleria.bbshixun.manager.ConfigManager;
import com.zenleria.bbshixun.model.ItemModel;

import java.util.List;

/** Template 6: a grid of the config's items in list order; a click opens the item's page. */
public class GridViewActivity extends ZeusActivity {

    List<ItemModel> gridViewList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gridViewList = ConfigManager.getInstance().getConfigModel().getItems();
        GridView gridView = new GridView(this);
        gridView.setNumColumns(3);
        // simple_list_item_1 shows each element's toString, which ItemModel returns as its name.
        gridView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, gridViewList));
        gridView.setOnItemClickListener(new GridViewItemClickListener(this));
        setContentView(gridView);
    }
}
