/*
 * Queries the device media store for videos in one of six sort orders. Each row whose display name
 * carries a known video extension becomes a Video object with its path, id, titles, formatted
 * date, duration and size. Each non-null query replaces the stored list as a whole, and a null
 * cursor leaves the old list in place. Date, duration and size formatting is handed to static
 * helpers on the folder-list activity.
 */
package app.local.video;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.LocalVideo.TvFlixActivityLocalFolderList;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Video;

import java.util.ArrayList;
import java.util.List;

public class LocalVideoLoader {
    /**
     * Holds the last loaded result. loadVideos swaps in a new list rather than editing this one,
     * so a list returned earlier is not changed by a later load.
     */
    public List<Video> videos = new ArrayList<>();
    public Context context;
    /**
     * Sets the columns read for each row; every column looked up below with getColumnIndexOrThrow
     * must be listed here, or that lookup throws.
     */
    public String[] projection = {MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.RESOLUTION, MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATA, MediaStore.Video.Media.MIME_TYPE};

    public LocalVideoLoader(Context context){
        // Keeps the application context so that the loader does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * choice picks the sort order: 0 name A–Z, 1 name Z–A, 2 oldest first, 3 newest first, 4
     * smallest first, 5 largest first. Any value above 5 or below 0 falls back to newest first. If the query returns
     * null, the previous list is returned unchanged, which is empty on the first call.
     */
    public List<Video> loadVideos(int choice) {
        Cursor cursor;
        // The branches differ only in the ORDER BY clause; no selection is passed, so every
        // external video row comes back.
        if (choice == 0) {
            cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Video.Media.DISPLAY_NAME + " ASC");
        } else if (choice == 1) {
            cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Video.Media.DISPLAY_NAME + " DESC");
        } else if (choice == 2) {
            cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Video.Media.DATE_ADDED + " ASC");
        } else if (choice == 3) {
            cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        } else if (choice == 4) {
            cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Video.Media.SIZE + " ASC");
        } else if (choice == 5) {
            cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Video.Media.SIZE + " DESC");
        } else {
            cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        }

        if (cursor != null) {
            ArrayList<Video> temp = new ArrayList<>();
            while (cursor.moveToNext()) {
                Video video = new Video();
                int indexData = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                Log.e("path",cursor.getString(indexData));
                // The check is a case-sensitive substring match, so clip.MP4 is skipped while
                // clip.mp4.part is kept; rows with a null name are skipped too.
                if (displayName != null && (displayName.contains(".mp4") || displayName.contains(".avi") || displayName.contains(".mkv") || displayName.contains(".vob"))) {
                    video.setPath(cursor.getString(indexData));
                    video.set_ID(Long.parseLong(cursor.getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Video.Media._ID))));
                    video.setName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)));
                    video.setTitle(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)));
                    // DATE_ADDED is stored in seconds and is multiplied by 1000 for the formatter,
                    // so 1,700 becomes 1,700,000 milliseconds.
                    video.setDateAdded(TvFlixActivityLocalFolderList.formatDate(Long.parseLong(cursor.getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED))) * 1000));
                    video.setDuration(TvFlixActivityLocalFolderList.formatDuration(cursor.getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))));
                    video.setResolution(cursor.getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION)));
                    // This logs the column index of SIZE, not the size itself.
                    Log.e("size",String.valueOf(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)));
                    // A size that fails to parse throws NumberFormatException, which is an
                    // IllegalArgumentException, and so does a column missing from the cursor;
                    // either case drops only this video, and the loop goes on.
                    try {
                        video.setSize(Long.parseLong(cursor.getString(cursor
                                .getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))));
                        video.setSizeReadable(TvFlixActivityLocalFolderList.formatFileSize(Long.parseLong(cursor.getString(cursor
                                .getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))), false));
                        video.setData(cursor.getString(cursor
                                .getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                        video.setMime(cursor.getString(cursor
                                .getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)));
                        // A video is added only after all its fields are set, so no half-filled
                        // entry reaches the list.
                        temp.add(video);
                    } catch (IllegalArgumentException iae) {
                        iae.printStackTrace();
                    }
                }
            }
            // The new list replaces the old one even when no row matched, so a store with no
            // matching videos yields an empty list.
            videos = temp;
            cursor.close();
        }
        // return the list of videos
        return videos;
    }
}
