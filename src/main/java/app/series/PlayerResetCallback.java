/*
 * Load-finished callback that points the player activity's videoList at the shared
 * Constant.videoInfoList and refreshes the pager adapter.
 */
package app.series;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.VideoShortPlayerActivity;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

public class PlayerResetCallback implements Constant.ShortVideoCallback {
    public final VideoShortPlayerActivity activity;

    public PlayerResetCallback(VideoShortPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        // Only the reference is assigned, so both names refer to one list.
        activity.videoList = Constant.videoInfoList;
        // notify the list that its data changed
        activity.adapter.notifyDataSetChanged();
    }
}
