package app.list;

import android.app.Activity;

import app.resourceids.LayoutIds;

import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Video;

import java.util.List;

/**
 * The local videos of LocalVideoListAdapter as grid cells, with the same tap and search.
 */
public class VideoGridAdapter extends LocalVideoListAdapter {

    public VideoGridAdapter(Activity activity, List<Video> videos) {
        super(activity, videos, LayoutIds.video_grid_item);
    }

    public void updateList(String query) {
        filter(query);
    }
}
