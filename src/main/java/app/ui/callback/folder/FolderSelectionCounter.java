/*
 * Selection listener for the folder adapter. On each change it counts the selected folders and
 * shows "selected/total" in the activity's totalText.
 */
package app.ui.callback.folder;

import app.media.player.core.adapter.FolderAdapter;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.LocalVideo.TvFlixActivityLocalFolderList;

public class FolderSelectionCounter implements FolderAdapter.SelectionChangeListener {
    public final TvFlixActivityLocalFolderList.FolderLoadTask holder;

    public FolderSelectionCounter(TvFlixActivityLocalFolderList.FolderLoadTask holder) {
        this.holder = holder;
    }

    @Override
    public void onSelectionChanged() {
        int size=0;
        for (int i = 0; i < holder.activity.folders.size(); i++) {
            if (holder.activity.folders.get(i).isSelected()) {
                size++;
            }
        }
        // For example, 2 of 5 folders selected shows "2/5", and an empty list shows "0/0".
        holder.activity.totalText.setText(size + "/" + holder.activity.folders.size());
    }
}
