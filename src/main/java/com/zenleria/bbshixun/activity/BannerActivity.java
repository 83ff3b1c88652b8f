/*
 * Shows the first config's items in a horizontal Gallery whose BannerAdapter repeats them, so the
 * strip scrolls almost without end. bannerList and the adapter share one list object, because
 * ArrayAdapter keeps the list it is given. Changing bannerList therefore changes what the adapter
 * counts and returns.
 */
package com.zenleria.bbshixun.activity;

import android.os.Bundle;
import android.widget.Gallery;

import com.zenleria.bbshixun.adapter.BannerAdapter;
import com.zenleria.bbshixun.base.ZeusActivity;
import com.zenleria.bbshixun.manager.ConfigManager;
import com.zenleria.bbshixun.model.ItemModel;

import java.util.List;

/** Template 7: a banner that repeats the config's items; a click opens the item's page. */
public class BannerActivity extends ZeusActivity {

    /**
     * The same list object the adapter wraps; emptying it drops the adapter's count to 0.
     */
    List<ItemModel> bannerList;
    BannerAdapter bannerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs a held config: getConfigModel returns null when the list is absent or empty.
        bannerList = ConfigManager.getInstance().getConfigModel().getItems();
        bannerAdapter = new BannerAdapter(this, bannerList);
        Gallery gallery = new Gallery(this);
        gallery.setBackgroundColor(0xFFA5D6A7);
        gallery.setAdapter(bannerAdapter);
        // Attached after setAdapter, so item clicks report positions of the repeating adapter,
        // such as 7 for the second of three items.
        gallery.setOnItemClickListener(new BannerItemClickListener(this));
        setContentView(gallery);
    }
}
