/*
 * Scan-completion callback for MediaScannerConnection; onScanCompleted does nothing, so a finished
 * scan leads to no further work.
 */
package app.series;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.VideoShortPlayerActivity;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanListener(VideoShortPlayerActivity.DownloadTask task) {
    }


    @Override
    public void onScanCompleted(String path, Uri uri) {


    }
}
