/*
 * Subclassing TypeToken keeps List<Folder> as a runtime type that Gson can read; the load-task
 * argument is not stored.
 */
package app.ui.callback.folder;

import com.google.gson.reflect.TypeToken;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.LocalVideo.TvFlixActivityLocalFolderList;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Folder;

import java.util.List;

public class FolderListTypeToken extends TypeToken<List<Folder>> {
    public FolderListTypeToken(TvFlixActivityLocalFolderList.FolderLoadTask task) {
    }
}
