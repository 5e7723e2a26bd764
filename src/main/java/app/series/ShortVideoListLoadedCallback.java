/*
 * Load-finished callback for the short-video list screen: it hides the progress overlay, then
 * refreshes the adapter so the loaded items appear.
 */
package app.series;

import android.view.View;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ShortVideoListActivity;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

public class ShortVideoListLoadedCallback implements Constant.ShortVideoCallback {
    public final ShortVideoListActivity activity;

    public ShortVideoListLoadedCallback(ShortVideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        // GONE, not INVISIBLE, so the overlay also gives up its layout space.
        activity.progressLayout.setVisibility(View.GONE);
        // notify the list that its data changed
        activity.adapter.notifyDataSetChanged();
    }
}
