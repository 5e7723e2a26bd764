package app.series;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ShortVideoListActivity;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

public class ShortVideoListLoadedCallback implements Constant.ShortVideoCallback {
    public final ShortVideoListActivity activity;

    public ShortVideoListLoadedCallback(ShortVideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        // 8 is View.GONE, so the progress layout is hidden before the list is refreshed.
        activity.progressLayout.setVisibility(8);
        // notify the list that its data changed
        activity.adapter.notifyDataSetChanged();
    }
}
