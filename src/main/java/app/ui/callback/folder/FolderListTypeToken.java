package app.ui.callback.folder;

import c.e.d.d0.a_2;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.LocalVideo.TvFlixActivityLocalFolderList;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Folder;

import java.util.List;

/**
 * Same List<Folder> type argument as FolderListActivityTypeToken; the task argument is not stored.
 */
public class FolderListTypeToken extends a_2<List<Folder>> {
    public FolderListTypeToken(TvFlixActivityLocalFolderList.FolderLoadTask task) {
    }
}
