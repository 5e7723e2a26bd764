package app.ui.callback.folder;

import com.google.gson.reflect.TypeToken;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.LocalVideo.TvFlixActivityLocalFolderList;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Folder;

import java.util.List;

/**
 * Fixes TypeToken's type argument to List<Folder> and keeps the folder-list activity in a public field.
 */
public class FolderListActivityTypeToken extends TypeToken<List<Folder>> {
    public final TvFlixActivityLocalFolderList activity;

    public FolderListActivityTypeToken(TvFlixActivityLocalFolderList activity) {
        this.activity = activity;
    }
}
