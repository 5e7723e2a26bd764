/*
 * Lists device videos from the media store, either all of them or only those directly inside one
 * folder, and lets the user switch between a list and a two-column grid and filter by typed text.
 * onCreate reads the optional "path" and "name" extras, wires the views and starts LoadVideosTask.
 * The task fills videos off the main thread, then onPostExecute builds both adapters over that
 * same list and attaches the one that matches the current layout manager. Later, the popup menu
 * swaps layout manager and adapter together, and the search watcher filters both adapters once
 * they exist.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI.LocalVideo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resourceids.IdResources;
import app.resourceids.LayoutIds;
import app.resourceids.MenuIds;
import app.list.VideoGridAdapter;
import app.list.LocalVideoListAdapter;
import app.local.video.LocalVideoLoader;

import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Video;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TvFlixActivityLocalVideoList extends AppCompatActivity {

    public Activity activity;
    public ImageView menuIcon, searchIcon;
    public EditText searchEdit;
    public String path, title;

    public RecyclerView recyclerView;
    public LocalVideoListAdapter listAdapter;
    public VideoGridAdapter gridAdapter;

    /**
     * Replaced as a whole by LoadVideosTask, not appended to; both adapters are built over
     * whichever list it holds when loading finishes.
     */
    public List<Video> videos = new ArrayList<>();

    /**
     * Settings.System.canWrite needs API 23, which is why the NewApi lint check is suppressed
     * here. Any returning result, whatever its requestCode, only warns the user when the
     * write-settings permission is still not granted.
     */
    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!Settings.System.canWrite(this)) {
            Toast.makeText(this, "This permission is required.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_video_list);

        activity = this;
        searchEdit = findViewById(IdResources.edtSearch);
        searchIcon = findViewById(IdResources.ivSearch);
        recyclerView = findViewById(IdResources.rvFolder);
        menuIcon = findViewById(IdResources.ivMenu);

        // Without extras, path and title stay null, which makes LoadVideosTask load every video
        // instead of one folder.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            path = extras.getString("path");
            title = extras.getString("name");
        }

        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchEdit.setVisibility(View.VISIBLE);
            }
        });

        View backBtn = findViewById(IdResources.ivBack);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back first closes an open search field; only a press with the field hidden
                // leaves the screen.
                if (searchEdit.getVisibility() == View.VISIBLE) {
                    searchEdit.setVisibility(View.GONE);
                } else {
                    onBackPressed();
                }
            }
        });

        TextView tvTitle = findViewById(IdResources.tvTitle);
        if (title != null) tvTitle.setText(title);

        // The layout manager set on the next line is still in place before the task finishes:
        // onPostExecute runs on the main thread, which is busy in onCreate until it returns, and
        // it reads the layout manager to pick the adapter.
        new LoadVideosTask().execute();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        menuIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(activity, v);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {

                        int itemId = item.getItemId();
                        // If loading has not finished, the adapters are still null, so the view
                        // stays empty until onPostExecute attaches the one matching this layout
                        // manager.
                        if (itemId == IdResources.meGrid) {
                            recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
                            recyclerView.setAdapter(gridAdapter);
                        } else if (itemId == IdResources.meList) {
                            recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                            recyclerView.setAdapter(listAdapter);
                        }

                        return false;
                    }
                });
                popup.inflate(MenuIds.menu_type);
                popup.show();
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both adapters exist only after loading ends, so text typed earlier filters
                // nothing.
                if (gridAdapter != null && listAdapter != null) {
                    String filter = searchEdit.getText().toString().toLowerCase(Locale.getDefault());
                    gridAdapter.updateList(filter);
                    listAdapter.filter(filter);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public class LoadVideosTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {

            // Defaults to 3 when no sort was saved; only the all-videos branch uses it, while the
            // folder branch always orders by DATE_ADDED, newest first.
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);
            int sort = settings.getInt("sort_type", 3);

            // Only both extras missing selects the all-videos branch; a path with no name still
            // takes the folder query.
            if (path == null && title == null) {
                LocalVideoLoader localVideoLoader = new LocalVideoLoader(TvFlixActivityLocalVideoList.this);
                videos = localVideoLoader.loadVideos(sort);
            } else {
                String[] projection = {
                        MediaStore.Video.Media._ID,
                        MediaStore.Video.Media.DISPLAY_NAME,
                        MediaStore.Video.Media.TITLE,
                        MediaStore.Video.Media.DATE_ADDED,
                        MediaStore.Video.Media.DURATION,
                        MediaStore.Video.Media.RESOLUTION,
                        MediaStore.Video.Media.SIZE,
                        MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.MIME_TYPE,
                };

                List<Video> tempTrackList = new ArrayList<>();
                // LIKE path% is a prefix match on the file path, so besides subfolders it also
                // returns sibling folders sharing the prefix: with path /sdcard/Movies,
                // /sdcard/Movies2/clip.mp4 matches too.
                Cursor cursor = getApplicationContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Video.Media.DATA + " Like ?", new String[]{path + "%"}, MediaStore.Video.Media.DATE_ADDED + " DESC");
                while (cursor.moveToNext()) {
                    // The parent check below rejects such rows: /sdcard/Movies2/clip.mp4 has
                    // parent /sdcard/Movies2, which is not /sdcard/Movies, while
                    // /sdcard/Movies/a.mp4 is kept; the comparison ignores case.
                    String strpath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    // Only videos placed directly in the selected folder, not in its subfolders
                    if ((new File(strpath)).getParent().equalsIgnoreCase(path)) {
                        Video video = new Video();
                        video.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                        video.set_ID(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))));
                        video.setName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)));
                        video.setTitle(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)));
                        // DATE_ADDED is stored in seconds, so it is multiplied by 1000 to give
                        // milliseconds before formatting.
                        video.setDateAdded(TvFlixActivityLocalFolderList.formatDate(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED))) * 1000));
                        video.setDuration(TvFlixActivityLocalFolderList.formatDuration(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))));
                        video.setResolution(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION)));
                        // The video is added only if this block completes. NumberFormatException
                        // is an IllegalArgumentException, so a null or non-numeric SIZE, like a
                        // missing column, drops just this row and the loop continues.
                        try {
                            video.setSize(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))));
                            video.setSizeReadable(TvFlixActivityLocalFolderList.formatFileSize(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))), false));
                            video.setData(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                            video.setMime(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)));
                            tempTrackList.add(video);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                }
                cursor.close();
                // The field is swapped only after the cursor is fully read, so onPostExecute sees
                // the finished list.
                videos = tempTrackList;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {

            // Both adapters share the same list instance.
            listAdapter = new LocalVideoListAdapter(TvFlixActivityLocalVideoList.this, videos);
            gridAdapter = new VideoGridAdapter(TvFlixActivityLocalVideoList.this, videos);

            // The adapter matches the layout picked from the menu, list view by default.
            recyclerView.setAdapter(recyclerView.getLayoutManager() instanceof GridLayoutManager ? gridAdapter : listAdapter);
            super.onPostExecute(result);
        }
    }
}
