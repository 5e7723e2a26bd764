package app.ui.callback.folder;

import c.e.d.d0.a_2;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.LocalVideo.TvFlixActivityLocalFolderList;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Folder;

import java.util.List;

/**
 * Fixes a_2's type argument to List<Folder> and keeps the folder-list activity in a public field.
 */
public class FolderListActivityTypeToken extends a_2<List<Folder>> {
    public final TvFlixActivityLocalFolderList activity;

    public FolderListActivityTypeToken(TvFlixActivityLocalFolderList activity) {
        this.activity = activity;
    }
}
