/*
 * Shows the device's local videos either grouped into folders or as one flat list, with sorting,
 * name search, folder selection and hiding of folders. Loading runs in two AsyncTask classes: each
 * reads the stored sort code, fetches videos through LocalVideoLoader in the background, then
 * builds a new adapter on the main thread. FolderLoadTask also groups videos by parent directory
 * and drops folders named in the hidden list. State is shared through preferences: the sort_type
 * code written by the sort menu, and a JSON list of hidden folders under folder/hildeFolder that
 * mirrors dot-prefixed directory names on disk. The videoMode and hiddenMode flags decide which
 * task runs and whether hidden folders stay visible.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI.LocalVideo;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resourceids.IdResources;
import app.resourceids.LayoutIds;
import app.resourceids.MenuIds;
import app.media.player.core.adapter.FolderAdapter;
import app.list.LocalVideoListAdapter;
import app.local.video.LocalVideoLoader;
import app.ui.callback.folder.FolderListActivityTypeToken;
import app.ui.callback.folder.FolderListTypeToken;
import app.ui.callback.folder.FolderSelectionCounter;

import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Folder;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Video;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TvFlixActivityLocalFolderList extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ImageView searchIcon;
    /**
     * Sort code persisted under sort_type: 0 and 1 are name ascending and descending, 2 and 3
     * date, 4 and 5 size, per the sort menu mapping; 3 is the default when nothing is stored.
     */
    public int sortType;
    public EditText searchInput;
    public ImageView sortIcon;
    public Menu menu;
    /**
     * Set to this in onCreate; the listeners and both load tasks read it, so it must be assigned
     * before any of them runs.
     */
    public Activity activity;
    public TextView totalText;
    public FolderAdapter folderAdapter;
    public LocalVideoListAdapter videoAdapter;
    public ImageView menuIcon, menuHideIcon, deleteIcon, dismissIcon;
    public String pattern;
    /**
     * onBackPressed treats its visibility as the sign that a folder selection is active.
     */
    public RelativeLayout headerLayout;
    public List<Video> videos = new ArrayList<>();
    /**
     * FolderLoadTask replaces this list in its background step and, outside hidden mode, narrows
     * it in onPostExecute before handing it to the adapter.
     */
    public List<Folder> folders = new ArrayList<>();
    /**
     * In-memory copy of the JSON list stored under folder/hildeFolder; each user is re-read from
     * preferences first rather than relying on the last value.
     */
    public ArrayList<Folder> hiddenFolders = new ArrayList<>();
    /**
     * When true, folders named in the hidden list are kept in the folder list and the main popup
     * uses the hide-aware menu resource.
     */
    public boolean hiddenMode = false;
    /**
     * Chooses which loader applySortType starts and which adapter the search box filters.
     */
    public boolean videoMode = false;

    /**
     * Pads values below 10 with one leading zero, so 7 gives 07 and 42 stays 42.
     */
    public static String formatTwoDigits(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    public static String formatFileSize(long v, boolean useSI) {
        long unit = useSI ? 1000 : 1024;

        if (v < unit) return v + " B";
        // exp is the whole number of unit steps: for 1536 bytes in binary mode log(1536)/log(1024)
        // is about 1.06, so exp is 1, the prefix is K and the result is 1.5 KB.
        int exp = (int) (Math.log(v) / Math.log(unit));
        // SI mode uses a lower-case k, binary mode an upper-case K; the largest long gives exp 6,
        // so the prefix never runs past E.
        String pre = String.valueOf((useSI ? "kMGTPE" : "KMGTPE").charAt(exp - 1));
        return String.format(Locale.US, "%.1f %sB", v / Math.pow(unit, exp), pre);
    }

    /**
     * Formats epoch milliseconds as day/month/year with 24-hour time in the device's default time
     * zone.
     */
    public static String formatDate(long milliSeconds) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyy HH:mm:ss", Locale.US);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Turns a millisecond count held as text into a compact length label; null gives an empty
     * string, and text that is not a whole number makes Long.parseLong throw
     * NumberFormatException.
     */
    public static String formatDuration(String durationStr) {
        if (durationStr == null)
            return "";
        long millis = Long.parseLong(durationStr.trim());
        // Integer division already truncates, so floor changes nothing; 75000 ms becomes 75
        // seconds.
        long seconds = (long) Math.floor(millis / 1000);
        // Under a minute only seconds are shown: 5000 ms gives 05s.
        if (seconds <= 59) return formatTwoDigits((int) seconds) + "s";
        long minutes = (long) Math.floor(seconds / 60);
        // 75 seconds is 1 minute with 15 left over and prints 01:15.
        if (minutes <= 59)
            return new StringBuilder()
                    .append(formatTwoDigits((int) minutes))
                    .append(":")
                    .append(formatTwoDigits((int) (seconds % 60))).toString();
        // From an hour up all three fields are shown: 3725000 ms is 3725 s, 62 min and 1 h,
        // printed 01:02:05. Hours above 99 simply print more digits.
        long hours = (long) Math.floor(minutes / 60);
        minutes = minutes % 60;
        return new StringBuilder()
                .append(formatTwoDigits((int) hours))
                .append(":")
                .append(formatTwoDigits((int) minutes))
                .append(":")
                .append(formatTwoDigits((int) (seconds % 60))).toString();
    }

    /**
     * Stores the chosen code, then reloads whichever view is active. Each task reads the code back
     * from preferences, not from this argument, which works because apply updates the in-memory
     * preferences at once.
     */
    public void applySortType(int sortType) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("sort_type", sortType);
        editor.apply();

        if (videoMode)
            new VideoLoadTask(this, activity).execute();
        else
            new FolderLoadTask(this, this).execute();
    }

    @Override
    public void onBackPressed() {
        // While a selection is active, back clears every folder's checkbox and selected flags and
        // redraws, instead of closing the screen.
        if (headerLayout.getVisibility() == View.VISIBLE) {
            headerLayout.setVisibility(View.GONE);
            for (int i = 0; i < folders.size(); i++) {
                folders.get(i).setShowallChck(false);
                folders.get(i).setSelected(false);
            }
            if (folderAdapter != null)
                folderAdapter.notifyDataSetChanged();
        } else
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_folder_list);
        // The activity field must be set here, before the listeners and tasks below read it.
        activity = this;

        searchIcon = findViewById(IdResources.ivSearch);
        sortIcon = findViewById(IdResources.ivSort);
        searchInput = findViewById(IdResources.edtSearch);
        recyclerView = findViewById(IdResources.rvFolder);
        menuIcon = findViewById(IdResources.ivMenu);
        totalText = findViewById(IdResources.tvTotalFolder);
        dismissIcon = findViewById(IdResources.ivDismiss);
        headerLayout = findViewById(IdResources.rlHeader1);
        deleteIcon = findViewById(IdResources.ivDelete);
        menuHideIcon = findViewById(IdResources.ivMenuHide);

        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchInput.setVisibility(View.VISIBLE);
            }
        });
        findViewById(IdResources.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar back button closes an open search box first. Otherwise it goes
                // through onBackPressed, which may clear a selection rather than leave.
                if (searchInput.getVisibility() == View.VISIBLE) {
                    searchInput.setVisibility(View.GONE);
                } else {
                    onBackPressed();
                }
            }
        });
        dismissIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only hides the header; unlike onBackPressed, it leaves the folders' selection
                // flags as they are.
                headerLayout.setVisibility(View.GONE);
            }
        });
        // Read once for the initial state; each load task reads it again when it runs.
        sortType = PreferenceManager.getDefaultSharedPreferences(this)
                .getInt("sort_type", 3);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(activity, v);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // All and Video set videoMode before starting the matching loader, so
                        // later sorting and searching act on the view now shown.
                        if (item.getItemId() == IdResources.meAll) {
                            videoMode = false;
                            new FolderLoadTask(TvFlixActivityLocalFolderList.this, activity).execute();
                            item.setChecked(true);
                        } else if (item.getItemId() == IdResources.meVideo) {
                            videoMode = true;
                            new VideoLoadTask(TvFlixActivityLocalFolderList.this, activity).execute();
                            item.setChecked(true);
                        } else if (item.getItemId() == IdResources.mehide) {

                            // The item's title decides the direction: this exact title reveals
                            // hidden folders, and any other title on the same item hides them
                            // again.
                            if (item.getTitle().equals("Show Hide Folder")) {
                                SharedPreferences saved_pattern1 = getSharedPreferences("Pattern_folder", MODE_PRIVATE);
                                pattern = saved_pattern1.getString("Pattern", "");
                                SharedPreferences savePin_folder = getSharedPreferences("Pin_folder", MODE_PRIVATE);
                                String pinFolder = savePin_folder.getString("Pin", "");
                                SharedPreferences save_fingerPrint = getSharedPreferences("finger_folder", MODE_PRIVATE);
                                String fingerpre = save_fingerPrint.getString("finger", "");
                                // Only reveal hidden folders when no lock is configured
                                if (pattern.equals("") && pinFolder.equals("") && fingerpre.equals("")) {

                                    // An empty stored string parses to null with Gson, hence the
                                    // fallback to an empty list.
                                    SharedPreferences folder1 = getSharedPreferences("folder", MODE_PRIVATE);
                                    Gson mapper = new Gson();
                                    hiddenFolders = (ArrayList) mapper.fromJson(folder1.getString("hildeFolder", ""),
                                            new TypeToken<List<Folder>>() {
                                            }.getType());
                                    if (hiddenFolders == null)
                                        hiddenFolders = new ArrayList<>();
                                    // Hidden folders carry a leading dot; rename them back
                                    for (int i = 0; i < hiddenFolders.size(); i++) {
                                        // Each stored path is the folder itself, so its parent
                                        // directory holds both the dot-prefixed and the plain
                                        // name. renameTo reports failure only through its return
                                        // value, which is merely logged.
                                        File dir = new File(hiddenFolders.get(i).getPath()).getParentFile();
                                        File from = new File(dir, "." + hiddenFolders.get(i).getName());
                                        File to = new File(dir, hiddenFolders.get(i).getName());
                                        boolean suc = from.renameTo(to);
                                        Log.e("ss", "show" + suc);

                                    }
                                    // Hidden mode makes the next folder load keep the hidden names
                                    // instead of filtering them out.
                                    hiddenMode = true;
                                    new FolderLoadTask(TvFlixActivityLocalFolderList.this, activity).execute();
                                }
                            } else {
                                // This branch has no lock check: the stored folders get
                                // dot-prefixed names again and hidden mode ends, so the reload
                                // filters them out.
                                SharedPreferences folder = getSharedPreferences("folder", MODE_PRIVATE);
                                Gson mapper = new Gson();
                                hiddenFolders = (ArrayList) mapper.fromJson(folder.getString("hildeFolder", ""),
                                        new TypeToken<List<Folder>>() {
                                        }.getType());
                                if (hiddenFolders == null)
                                    hiddenFolders = new ArrayList<>();
                                // Hide the stored folders again by prefixing a dot
                                for (int i = 0; i < hiddenFolders.size(); i++) {
                                    File dir = new File(hiddenFolders.get(i).getPath()).getParentFile();
                                    File from = new File(dir, hiddenFolders.get(i).getName());
                                    File to = new File(dir, "." + hiddenFolders.get(i).getName());
                                    boolean suc = from.renameTo(to);
                                    Log.e("ss", "show" + suc);
                                }
                                hiddenMode = false;
                                new FolderLoadTask(TvFlixActivityLocalFolderList.this, activity).execute();
                            }
                        }
                        // Reports the click as not handled; the actions above have already run.
                        return false;
                    }
                });
                // Hidden mode picks a different menu resource for the same popup.
                if (hiddenMode) {
                    popup.inflate(MenuIds.menu_main_with_hide);
                } else {
                    popup.inflate(MenuIds.menu_main);
                }

                popup.show();
                menu = popup.getMenu();
            }
        });
        sortIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(activity, v);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Maps each sort entry to its stored code. Anything unrecognized falls
                        // back to 3, the same default used when reading the preference.
                        if (item.getItemId() == IdResources.sort_date_asc) {
                            applySortType(2);
                            item.setChecked(true);
                        } else if (item.getItemId() == IdResources.sort_date_dsc) {
                            applySortType(3);
                            item.setChecked(true);
                        } else if (item.getItemId() == IdResources.sort_name_asc) {
                            applySortType(0);
                            item.setChecked(true);
                        } else if (item.getItemId() == IdResources.sort_name_dsc) {
                            applySortType(1);
                            item.setChecked(true);
                        } else if (item.getItemId() == IdResources.sort_size_asc) {
                            applySortType(4);
                            item.setChecked(true);
                        } else if (item.getItemId() == IdResources.sort_size_dsc) {
                            applySortType(5);
                            item.setChecked(true);
                        } else {
                            applySortType(3);
                            item.setChecked(true);
                        }
                        return false;
                    }
                });
                popup.inflate(MenuIds.menu_sort);
                popup.show();
            }
        });
        menuHideIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(activity, view);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        if (menuItem.getItemId() == IdResources.mehide) {

                            // Each selected folder is renamed to a dot-prefixed name in its parent
                            // directory, then recorded in the hidden list so later loads can
                            // filter it out and reveal it again.
                            for (int i = 0; i < folders.size(); i++) {
                                if (folders.get(i).isSelected()) {
                                    File dir = new File(folders.get(i).getPath()).getParentFile();
                                    File from = new File(dir, folders.get(i).getName());
                                    File to = new File(dir, "." + folders.get(i).getName());
                                    boolean success = from.renameTo(to);
                                    Log.e("filehide", String.valueOf(success));
                                    SharedPreferences folder = getSharedPreferences("folder", MODE_PRIVATE);
                                    Gson mapper = new Gson();
                                    // The list is re-read and committed once for each selected
                                    // folder, so every commit also contains the folders hidden
                                    // earlier in this loop.
                                    hiddenFolders = (ArrayList) mapper.fromJson(folder.getString("hildeFolder", ""),
                                            new TypeToken<List<Folder>>() {
                                            }.getType());

                                    if (hiddenFolders == null) {
                                        hiddenFolders = new ArrayList<>();
                                    }
                                    boolean check = false;
                                    // Entries match by name, ignoring case. A folder whose name is
                                    // already listed replaces every such entry, even one from
                                    // another parent directory; otherwise it is appended.
                                    for (int j = 0; j < hiddenFolders.size(); j++) {
                                        if (hiddenFolders.get(j).getName().equalsIgnoreCase(folders.get(i).getName())) {
                                            hiddenFolders.set(j, folders.get(i));
                                            check = true;
                                        }
                                    }
                                    if (!check)
                                        hiddenFolders.add(folders.get(i));

                                    SharedPreferences.Editor e = folder.edit();
                                    e.putString("hildeFolder", mapper.toJson(hiddenFolders));
                                    e.commit();
                                }
                                // The toast and reload fire when the last index is reached,
                                // whether or not that folder was selected. With no folders the
                                // loop never runs and nothing is reloaded.
                                if (i == folders.size() - 1) {
                                    Toast.makeText(activity, "Hide Folder", Toast.LENGTH_SHORT).show();
                                    new FolderLoadTask(TvFlixActivityLocalFolderList.this, activity).execute();
                                }
                            }


                        }
                        return false;
                    }
                });
                popup.inflate(MenuIds.menu_hide);
                popup.show();
            }
        });

        // The first load always shows folders, since videoMode starts false.
        new FolderLoadTask(this, this).execute();

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // In video mode the video adapter does the filtering. In folder mode the folder
                // adapter's filtered list is rebuilt here from its full list.
                if (videoMode) {
                    if (videoAdapter != null)
                        videoAdapter.filter(searchInput.getText().toString().toLowerCase(Locale.getDefault()));
                } else {
                    if (folderAdapter != null) {
                        String query = searchInput.getText().toString().toLowerCase(Locale.getDefault());
                        String text = query.toLowerCase(Locale.getDefault());
                        folderAdapter.filteredFolders.clear();
                        // An empty query restores every folder. Otherwise a folder stays when its
                        // lower-cased name contains the query, so cam matches Camera.
                        if (text.length() == 0) {
                            folderAdapter.filteredFolders.addAll(folderAdapter.allFolders);
                        } else {
                            for (Folder folder : folderAdapter.allFolders) {
                                if (folder.getName().toLowerCase(Locale.getDefault()).contains(text)) {
                                    folderAdapter.filteredFolders.add(folder);
                                }
                            }
                        }
                        folderAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    /**
     * Builds folder rows from the loaded videos and attaches a new folder adapter. It may start a
     * second run of itself when the Hidden preference asks for hidden folders to be shown.
     */
    public class FolderLoadTask extends AsyncTask<Void, Void, Void> {
        /**
         * Shadows the outer activity field with the enclosing instance. The constructor arguments
         * are ignored, so each task works on the activity that created it.
         */
        public final TvFlixActivityLocalFolderList activity = TvFlixActivityLocalFolderList.this;

        public FolderLoadTask(TvFlixActivityLocalFolderList localFolderList, Activity activity) {

        }

        @Override
        public Void doInBackground(Void... params) {
            // Re-reads the sort code so that a value just stored by applySortType takes effect.
            sortType = PreferenceManager.getDefaultSharedPreferences(activity)
                    .getInt("sort_type", 3);
            LocalVideoLoader loader = new LocalVideoLoader(TvFlixActivityLocalFolderList.this);
            // Rows are built from the loader's videos field in the order the sorted videos arrive,
            // so each folder takes the position of its first video.
            loader.loadVideos(sortType);
            // Group the videos by their parent directory
            ArrayList<Folder> folders_ = new ArrayList<>();
            for (Video video : loader.videos) {
                String fp = video.getData();
                File f = new File(fp);
                File folder = new File(f.getParent());
                String dir = folder.getName();
                Log.e("dd", dir);
                Folder folderRender = new Folder();
                folderRender.setName(dir);
                folderRender.setPath(f.getParent());
                // A new row starts at one video and this video's size. The contains check relies
                // on Folder equality to find an existing row for the same folder; if found, that
                // row gets the increments and the new row is dropped.
                folderRender.videosPP();
                folderRender.sizePP(video.getSize());
                if (folders_.contains(folderRender)) {
                    folders_.get(folders_.indexOf(folderRender)).videosPP();
                    folders_.get(folders_.indexOf(folderRender)).sizePP(video.getSize());
                } else {

                    folders_.add(folderRender);
                }
            }
            // The whole list is swapped in at once, before onPostExecute reads it.
            folders = folders_;
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            SharedPreferences folder = getSharedPreferences("folder", MODE_PRIVATE);
            Gson mapper = new Gson();
            // Reloads the stored hidden list for the name filter below, with the same
            // empty-string-to-null fallback.
            hiddenFolders = (ArrayList) mapper.fromJson(folder.getString("hildeFolder", ""),
                    new FolderListTypeToken(this).getType());
            if (hiddenFolders == null)
                hiddenFolders = new ArrayList<>();
            SharedPreferences sharedPreferences = getSharedPreferences("Hidden", MODE_PRIVATE);
            boolean isHidden = sharedPreferences.getBoolean("hidden", false);

            // With the Hidden flag set and hidden mode still off, every stored folder is renamed
            // back from its dot-prefixed name and a second load starts. Because hiddenMode is set
            // first, that second load skips this step, so the chain stops after one extra run.
            if (isHidden && !hiddenMode) {
                Gson mapper1 = new Gson();
                hiddenFolders = (ArrayList) mapper1.fromJson(getSharedPreferences("folder", MODE_PRIVATE).getString("hildeFolder", ""),
                        new FolderListActivityTypeToken(TvFlixActivityLocalFolderList.this).getType());
                if (hiddenFolders == null)
                    hiddenFolders = new ArrayList<>();
                for (int i = 0; i < hiddenFolders.size(); i++) {
                    File dir = new File(hiddenFolders.get(i).getPath()).getParentFile();
                    File from = new File(dir, "." + hiddenFolders.get(i).getName());
                    File to = new File(dir, hiddenFolders.get(i).getName());
                    boolean suc = from.renameTo(to);
                    Log.e("ss", "show" + suc);
                }
                hiddenMode = true;
                new FolderLoadTask(TvFlixActivityLocalFolderList.this, activity).execute();
            }
            // Folders whose name is not in the hidden list
            ArrayList<Folder> visibleFolders = new ArrayList<>();
            // Matching is by name, ignoring case, the same rule used when folders are added to the
            // hidden list.
            for (int i = 0; i < folders.size(); i++) {
                boolean isFound = false;
                for (int j = 0; j < hiddenFolders.size(); j++) {
                    if (hiddenFolders.get(j).getName().equalsIgnoreCase(folders.get(i).getName())) {
                        isFound = true;
                        break;
                    }
                }
                if (!isFound)
                    visibleFolders.add(folders.get(i));
            }
            // Outside hidden mode the list is narrowed in place to visibleFolders. In hidden mode
            // every scanned folder is kept, including on the pass that just started a second load.
            if (!hiddenMode) {
                folders.clear();
                folders.addAll(visibleFolders);
            }

            folderAdapter = new FolderAdapter(activity, folders, false);
            recyclerView.setAdapter(folderAdapter);
            // The count label starts at 0 selected out of the folder total; the selection listener
            // is attached after the adapter is set.
            totalText.setText(new StringBuilder()
                    .append("0/")
                    .append(folders.size()).toString());
            folderAdapter.selectionListener = new FolderSelectionCounter(this);
            super.onPostExecute(aVoid);

        }
    }

    /**
     * Loads the flat video list with the stored sort code and shows it through a new video
     * adapter. Its constructor arguments are ignored and the outer activity field is used.
     */
    public class VideoLoadTask extends AsyncTask<Void, Void, Void> {
        public VideoLoadTask(TvFlixActivityLocalFolderList localFolderList, Activity activity) {

        }

        @Override
        public Void doInBackground(Void... params) {
            sortType = PreferenceManager.getDefaultSharedPreferences(activity)
                    .getInt("sort_type", 3);
            LocalVideoLoader loader = new LocalVideoLoader(activity);
            // Unlike FolderLoadTask, this uses the list returned by loadVideos rather than the
            // loader's field.
            videos = loader.loadVideos(sortType);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            videoAdapter = new LocalVideoListAdapter(activity, videos);
            recyclerView.setAdapter(videoAdapter);
            super.onPostExecute(aVoid);

        }
    }
}
