/*
 * Robolectric tests of the local-video screens: the folder list built from MediaStore rows, with
 * its selection, hiding, sorting and search, the per-folder video list in grid and list modes, and
 * the full-screen player. Each test starts from five fresh videos in three real folders and drives
 * views, popup menus and the main looper by hand. tripsVideos() chains the folder screen into the
 * video list by replaying the intent the folder row starts.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI.LocalVideo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resourceids.IdResources;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Folder;
import com.google.gson.Gson;
import com.obnelia.gameworld.onlinemoviebox.AppTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

// The device's videos are rows of Robolectric's fake MediaStore, each with a real folder on its
// external storage.
@RunWith(AppTestRunner.class)
public class LocalVideosTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every folder made by video() sits directly under this directory, so a hidden folder shows
     * here as a dot-prefixed name such as .Trips.
     */
    private final File movies = new File(Environment.getExternalStorageDirectory(), "Movies");

    @Before
    public void videos() throws IOException {
        // External storage outlives a test: each starts from an empty Movies folder.
        if (movies.exists()) {
            // Files.walk lists each directory before its contents; reversing the order deletes
            // files and subfolders first, since File.delete fails on a directory that is not
            // empty.
            try (Stream<Path> files = Files.walk(movies.toPath())) {
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        // AsyncTask background work runs at once on the calling thread; anything it posts back
        // still waits until the main looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("sort_type", 0).commit();
        // Trips holds 3000 + 1000 bytes, Party 500 + 100 and Trips2 2000; the last argument gives
        // each video a distinct DATE_ADDED, beach newest at 5 and boat oldest at 1.
        video("Trips", "beach.mp4", 3000, 5);
        video("Trips", "hill.mkv", 1000, 4);
        video("Party", "cake.avi", 500, 3);
        video("Party", "voice.3gp", 100, 2);
        video("Trips2", "boat.mp4", 2000, 1);
    }

    private void video(String folder, String name, long size, long dateAdded) {
        // A real directory backs each folder, because hiding and showing rename it on disk; mkdirs
        // does nothing for the second video of Trips or Party.
        new File(movies, folder).mkdirs();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/" + folder);
        values.put(MediaStore.Video.Media.SIZE, size);
        values.put(MediaStore.Video.Media.DURATION, 125000);
        Uri row = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        values.clear();
        values.put(MediaStore.Video.Media.DATE_ADDED, dateAdded);
        context.getContentResolver().update(row, values, null, null);
    }

    // Started with the intent of the movie home's local-video tab.
    private TvFlixActivityLocalFolderList folders() {
        TvFlixActivityLocalFolderList activity = Robolectric.buildActivity(TvFlixActivityLocalFolderList.class,
                new Intent(context, TvFlixActivityLocalFolderList.class)).setup().get();
        // Delivers the folder load's results to the adapter before any assertion.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static List<String> names(TvFlixActivityLocalFolderList activity) {
        List<String> names = new ArrayList<>();
        // filteredFolders is what the adapter currently shows, so the result reflects search text
        // and hidden folders.
        for (Folder folder : activity.folderAdapter.filteredFolders) {
            names.add(folder.getName());
        }
        return names;
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(IdResources.rvFolder);
        // A 480 by 800 layout makes the RecyclerView bind its visible rows; without it
        // findViewHolderForAdapterPosition returns null and this helper throws.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(Activity activity, int viewId, int itemId) {
        activity.findViewById(viewId).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The item is chosen by calling the popup's listener directly, as a tap on it would; the
        // idle then runs whatever the choice posted.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        shadowOf(getMainLooper()).idle();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void foldersAreListedWithTheirCountsAndSizes() {
        TvFlixActivityLocalFolderList activity = folders();
        assertEquals(List.of("Trips", "Trips2", "Party"), names(activity));
        // The count reads selected/total: none of the three folders is selected yet.
        assertEquals("0/3", activity.totalText.getText().toString());
        View trips = row(activity, 0);
        assertEquals("2 Videos", text(trips, IdResources.tvVideoCount));
        // Trips holds 3000 + 1000 = 4000 bytes; 4000 / 1024 is about 3.91, shown as 3.9 KB.
        assertEquals("3.9 KB", text(trips, IdResources.tvFolderSize));
        assertEquals("1 Videos", text(row(activity, 2), IdResources.tvVideoCount));
    }

    @Test
    public void aHiddenFolderIsRenamedAndComesBackWithShowHideFolder() {
        TvFlixActivityLocalFolderList activity = folders();
        row(activity, 0).performLongClick();
        assertEquals(View.VISIBLE, activity.headerLayout.getVisibility());
        assertEquals("1/3", activity.totalText.getText().toString());

        // Hiding renames the selected folder to a dot-prefixed name, drops it from the list and
        // records it as JSON under hildeFolder.
        tap(activity, IdResources.ivMenuHide, IdResources.mehide);
        assertTrue(new File(movies, ".Trips").isDirectory());
        assertFalse(new File(movies, "Trips").exists());
        assertEquals(List.of("Trips2", "Party"), names(activity));
        assertTrue(context.getSharedPreferences("folder", Context.MODE_PRIVATE).getString("hildeFolder", "").contains("Trips"));

        // The same mehide item, reached from ivMenu rather than the selection header's ivMenuHide,
        // brings the folder back under its own name.
        tap(activity, IdResources.ivMenu, IdResources.mehide);
        assertTrue(new File(movies, "Trips").isDirectory());
        assertEquals(List.of("Trips", "Trips2", "Party"), names(activity));
    }

    @Test
    public void theStoredShowHiddenFlagRevealsTheHiddenFoldersInOneReload() {
        // Recreates the state an earlier hide leaves: Trips renamed to .Trips and stored as a
        // one-item JSON list, with the Hidden flag set.
        Folder trips = new Folder();
        trips.setName("Trips");
        trips.setPath(new File(movies, "Trips").getPath());
        new File(movies, "Trips").renameTo(new File(movies, ".Trips"));
        context.getSharedPreferences("folder", Context.MODE_PRIVATE).edit().putString("hildeFolder", new Gson().toJson(List.of(trips))).commit();
        context.getSharedPreferences("Hidden", Context.MODE_PRIVATE).edit().putBoolean("hidden", true).commit();
        List<Runnable> loads = new ArrayList<>();
        // From here AsyncTask work is queued instead of run, so the test sees each load the screen
        // starts.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        TvFlixActivityLocalFolderList activity = Robolectric.buildActivity(TvFlixActivityLocalFolderList.class,
                new Intent(context, TvFlixActivityLocalFolderList.class)).setup().get();
        // Each round runs the loads started so far, then their results on the main thread.
        for (int round = 0; round < 5 && !loads.isEmpty(); round++) {
            // A copy is run because a load may start another while running; that one lands in
            // loads for the next round.
            List<Runnable> started = new ArrayList<>(loads);
            loads.clear();
            started.forEach(Runnable::run);
            shadowOf(getMainLooper()).idle();
        }
        // An empty queue means the screen stopped reloading; the cap of five rounds keeps an
        // endless reload from hanging the test.
        assertTrue(loads.isEmpty());
        assertTrue(new File(movies, "Trips").isDirectory());
        assertEquals(List.of("Trips", "Trips2", "Party"), names(activity));
    }

    @Test
    public void backClearsTheSelectionBeforeLeaving() {
        TvFlixActivityLocalFolderList activity = folders();
        row(activity, 0).performLongClick();
        // The first back only leaves selection mode, hiding the header and deselecting row 0; the
        // second back finishes the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.headerLayout.getVisibility());
        assertFalse(activity.folders.get(0).isSelected());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSortMenuOrdersByNameAndBySize() {
        TvFlixActivityLocalFolderList activity = folders();
        tap(activity, IdResources.ivSort, IdResources.sort_name_dsc);
        assertEquals(List.of("Trips", "Party", "Trips2"), names(activity));
        tap(activity, IdResources.ivSort, IdResources.sort_size_asc);
        assertEquals(List.of("Party", "Trips", "Trips2"), names(activity));
        tap(activity, IdResources.ivSort, IdResources.sort_size_dsc);
        assertEquals(List.of("Trips", "Trips2", "Party"), names(activity));
    }

    @Test
    public void searchNarrowsTheFolders() {
        TvFlixActivityLocalFolderList activity = folders();
        activity.findViewById(IdResources.ivSearch).performClick();
        // TRIP keeps Trips and Trips2 and drops Party, so the match ignores case; it applies as
        // the text changes, with no submit.
        activity.searchInput.setText("TRIP");
        assertEquals(List.of("Trips", "Trips2"), names(activity));
        activity.findViewById(IdResources.ivBack).performClick();
        assertEquals(View.GONE, activity.searchInput.getVisibility());
    }

    private TvFlixActivityLocalVideoList tripsVideos() {
        TvFlixActivityLocalFolderList activity = folders();
        row(activity, 0).performClick();
        // The folder row passes the folder's full path as the path extra; that same intent then
        // starts the screen under test.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(new File(movies, "Trips").getPath(), intent.getStringExtra("path"));
        TvFlixActivityLocalVideoList videos = Robolectric.buildActivity(TvFlixActivityLocalVideoList.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return videos;
    }

    @Test
    public void aFolderOpensItsOwnVideos() {
        TvFlixActivityLocalVideoList activity = tripsVideos();
        assertEquals("Trips", ((TextView) activity.findViewById(IdResources.tvTitle)).getText().toString());
        // Only the two Trips videos load, though Trips2's path also begins with the Trips path.
        assertEquals(2, activity.listAdapter.getItemCount());
        View beach = row(activity, 0);
        assertEquals("beach.mp4", text(beach, IdResources.tvVideoName));
        // DURATION was stored as 125000 ms, which is 125 s, or 2 min 5 s.
        assertEquals("02:05", text(beach, IdResources.tvVideoDuration));
    }

    @Test
    public void theMenuSwitchesGridAndListAndSearchFiltersBoth() {
        TvFlixActivityLocalVideoList activity = tripsVideos();
        tap(activity, IdResources.ivMenu, IdResources.meGrid);
        assertTrue(activity.recyclerView.getLayoutManager() instanceof GridLayoutManager);
        assertSame(activity.gridAdapter, activity.recyclerView.getAdapter());
        ((EditText) activity.findViewById(IdResources.edtSearch)).setText("hill");
        assertEquals("hill.mkv", text(row(activity, 0), IdResources.tvVideoName));
        assertEquals(1, activity.gridAdapter.getItemCount());
        tap(activity, IdResources.ivMenu, IdResources.meList);
        assertFalse(activity.recyclerView.getLayoutManager() instanceof GridLayoutManager);
        assertSame(activity.listAdapter, activity.recyclerView.getAdapter());
        assertEquals(1, activity.listAdapter.getItemCount());
    }

    @Test
    public void aVideoPlaysItsPathFullScreen() {
        TvFlixActivityLocalVideoList list = tripsVideos();
        row(list, 0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        String path;
        // The expected URL is read back from MediaStore's DATA column for beach.mp4, because that
        // path is assigned by the store, not by the test.
        try (Cursor row = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, MediaStore.Video.Media.DISPLAY_NAME + " = 'beach.mp4'", null, null)) {
            row.moveToFirst();
            path = row.getString(0);
        }
        assertEquals(path, intent.getStringExtra("url"));

        TvFlixActivityLocalVideoPlayer player = Robolectric.buildActivity(TvFlixActivityLocalVideoPlayer.class, intent).setup().get();
        assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // VideoView keeps the Uri it plays in its private mUri field, hence the reflection.
        assertEquals(path, ReflectionHelpers.getField(player.playerView.videoView, "mUri").toString());
    }
}
