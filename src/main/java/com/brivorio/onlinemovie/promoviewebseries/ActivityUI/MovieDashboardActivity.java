/*
 * Runs the main dashboard screen. On creation it makes sure a bundled archive has been copied out
 * of the assets and unpacked into app storage, then runs a background task that loads the movie
 * data behind a loader dialog. When that task ends, setData fills the banner slider and the
 * category and row lists from Constant's shared lists, shows the agreement dialog until it is
 * accepted, and either loads an interstitial or warns that there is no connection. Drawer and tab
 * taps go through onclick, which shows an ad before opening most screens, and the pro tile is
 * gated behind a reward video. The archive name and password come from the native methods, so the
 * native library must be loaded before any extraction runs.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import app.series.DrawerToggleListener;
import app.list.CategoryAdapter;
import app.list.MovieRowAdapter;
import app.list.SliderAdapter;

import ads.callbacks.AdDisplayManager;
import ads.callbacks.AdSessionManager;
import ads.callbacks.FinishActivityListener;
import ads.callbacks.GoogleAdsDialogListener;
import ads.callbacks.MovieDbLoader;
import ads.callbacks.RewardVideoManager;
import ads.callbacks.ShowRewardTask;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.asksira.loopingviewpager.LoopingViewPager;
import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.LocalVideo.TvFlixActivityLocalFolderList;
import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ProMovieActivityUI.HomeActivity;
import com.brivorio.onlinemovie.promoviewebseries.AdsModule.GoogleAds;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Movie;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;
import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity.LuluBoxDashboard;
import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.MoreAppModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import org.json.JSONArray;
import org.json.JSONObject;

public class MovieDashboardActivity extends AppCompatActivity {

    public DrawerLayout drawerLayout;
    public ImageView menuImage;
    public static ArrayList<MoreAppModel> moreApps = LuluBoxDashboard.moreApps;
    /**
     * Holds the agreement dialog most recently built by showAgreementDialog. Its button listeners
     * dismiss whatever this field holds at the moment of the click.
     */
    public AlertDialog dialog;
    /**
     * Assigned in setData just before that method may open the agreement dialog. The agree button
     * writes the accepted flag through it.
     */
    public SharedPreferences preferences;
    /**
     * Found in onCreate and given its slider adapter in setupBanner.
     */
    public LoopingViewPager bannerPager;
    static {
        // Runs once, when the class is initialised. It must run before zipfile() or pass() is
        // called, because a native method whose library is not loaded throws UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    // name of the bundled archive and its password, provided by native code
    public native String zipfile();
    /**
     * Read only when the archive reports that it is encrypted.
     */
    public native String pass();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which look up views in this layout.
        setContentView(LayoutIds.activity_movie_dashboard);
        // Extraction finishes before the data task below starts, so the task reads unpacked data.
        if (!isExtracted()) {
            extractAssets();
        }
        bannerPager = findViewById(IdResources.viewpagerGameSlider);
        drawerLayout = findViewById(IdResources.drawer_layout);
        menuImage = findViewById(IdResources.imgmenu);
        menuImage.setOnClickListener(new DrawerToggleListener(this));
        LoadDataTask loadDataTask = new LoadDataTask();
        // onPreExecute shows the loader on the UI thread. doInBackground then repeats the
        // extraction check and loads the movies off the UI thread, and onPostExecute hands control
        // to setData.
        loadDataTask.execute();

        findViewById(IdResources.tvpro).setOnClickListener(v -> {
            // When the manager's rewarded flag is already set, the tap skips the ad and opens
            // HomeActivity directly (else branch at the end).
            if (!RewardVideoManager.getInstance().rewarded) {
                RewardVideoManager rewardManager = RewardVideoManager.getInstance();
                Activity activity = MovieDashboardActivity.this;
                // The callback is replaced on every tap, so onRewarded always opens HomeActivity
                // from this activity instance.
                rewardManager.callback = new RewardVideoManager.RewardCallback() {
                    @Override
                    public void onRewarded() {
                        startActivity(new Intent(MovieDashboardActivity.this, HomeActivity.class));
                    }
                };
                ATRewardVideoAd rewardVideoAd = rewardManager.rewardVideoAd;
                if (rewardVideoAd != null) {
                    if (rewardVideoAd.isAdReady()) {
                        // show the loader briefly before the reward video
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setView(((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                .inflate(LayoutIds.adloader, null));
                        // The loader is kept in RewardVideoManager's static field, so code outside
                        // this activity can reach and dismiss it.
                        RewardVideoManager.loadingDialog = builder.create();
                        RewardVideoManager.loadingDialog.setCanceledOnTouchOutside(false);
                        RewardVideoManager.loadingDialog.setCancelable(false);
                        RewardVideoManager.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        RewardVideoManager.loadingDialog.show();
                        // ShowRewardTask runs 2000 ms, that is two seconds, later while the
                        // non-cancelable loader stays on screen.
                        new Handler().postDelayed(new ShowRewardTask(rewardManager, activity), 2000L);
                    } else if (!rewardManager.loadStarted) {
                        // Only the first tap that finds no ready ad starts a load. Setting
                        // loadStarted means later taps skip straight to onAdUnavailable, so only
                        // one load is requested.
                        rewardManager.loadAd(activity);
                        rewardManager.loadStarted = true;
                        rewardManager.onAdUnavailable(activity);
                    } else {
                        rewardManager.onAdUnavailable(activity);
                    }
                } else {
                    // With no ad object at all, the tap takes the unavailable path, as above.
                    rewardManager.onAdUnavailable(activity);
                }
            } else {
                startActivity(new Intent(MovieDashboardActivity.this, HomeActivity.class));
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logged at error level on every start.
        Log.e("onstart", "yes");
        // Repeats the onCreate check, so the archive is unpacked again if the data is gone when
        // the screen returns.
        if (!isExtracted()) {
            extractAssets();
        }
    }

    public void onclick(final View view) {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Counts as offline when there is no active network, as well as when the active network
        // reports it is not connected.
        boolean isConnect = cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
        if (isConnect) {
            // The drawer is closed first, so it does not stay open over the dialog or screen that
            // the tap leads to.
            if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }


            // Share and disclaimer are handled before the ad call. The return statements keep
            // these two taps from ever showing an ad.
            if (view.getId() == IdResources.LlShare) {
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getPackageName() + "");
                    String shareMessage = "\nPlay 1000+ free Game \n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // Any exception from building or starting the chooser is swallowed, so the tap
                    // then does nothing.
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception ignored) {
                }
                return;
            }

            if (view.getId() == IdResources.Lldesclaimer) {
                showAgreementDialog(this);
                return;
            }


            // Every other view id goes through an ad, and navigation happens only in onDismissed,
            // so the new screen opens after the ad closes. An id matched by none of the branches
            // leaves intent null, and nothing starts.
            AdDisplayManager.getInstance().showAd(this, new AdDisplayManager.DisplayCallback() {
                @Override
                public void onDismissed() {
                    Intent intent = null;
                    if (view.getId() == IdResources.Llpolicy) {
                        intent = new Intent(MovieDashboardActivity.this, PrivacyPolicyActivity.class);

                    } else {
                        if (view.getId() == IdResources.imgmoregame || view.getId() == IdResources.LlMoreGame) {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));


                        } else if (view.getId() == IdResources.LlMenuShortVideo || view.getId() == IdResources.lltabshortvideo) {
                            intent = new Intent(MovieDashboardActivity.this, ShortVideoListActivity.class);

                        } else if (view.getId() == IdResources.LlMenuWebSeries || view.getId() == IdResources.lltabwebseries) {
                            intent = new Intent(MovieDashboardActivity.this, WebSeriesActivity.class);
                            intent.putExtra("title", "Web Series List");

                        } else if (view.getId() == IdResources.LlMenuShortMovie) {
                            intent = new Intent(MovieDashboardActivity.this, MovieTrailerActivity.class);
                            intent.putExtra("title", "Short Movie List");
                            intent.putExtra("shortmovie", true);

                        } else if (view.getId() == IdResources.LlMenuTrailer) {
                            intent = new Intent(MovieDashboardActivity.this, MovieTrailerActivity.class);
                            intent.putExtra("title", "Trailer List");
                            intent.putExtra("shortmovie", false);

                        } else if (view.getId() == IdResources.lltablocalvideo) {

                            // Below API 23, permissions are granted at install, so the folder list
                            // opens at once. From API 23 on, it opens only if write storage is
                            // already granted; otherwise permission is requested and this tap
                            // opens nothing.
                            if (Build.VERSION.SDK_INT < 23) {
                                intent = new Intent(MovieDashboardActivity.this, TvFlixActivityLocalFolderList.class);
                            } else {

                                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                    intent = new Intent(MovieDashboardActivity.this, TvFlixActivityLocalFolderList.class);
                                } else {
                                    Constant.requestStoragePermissions(MovieDashboardActivity.this);
                                }
                            }

                        } else if (view.getId() == IdResources.llFav) {
                            intent = new Intent(MovieDashboardActivity.this, AllFavListActivity.class);
                        }

                    }

                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            });

        } else {
            // In the offline case no ad is shown and no screen opens. Only the dialog appears, and
            // its ok button gets a FinishActivityListener built with this activity.
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("No internet Connection");
            alertDialog.setMessage("Please turn on internet connection to continue!");
            FinishActivityListener finishListener = new FinishActivityListener(MovieDashboardActivity.this);
            alertDialog.setPositiveButton("ok", finishListener);
            alertDialog.create();
            alertDialog.create().show();

        }
    }

    /**
     * Inner (non-static) class, so its callbacks can call setData and the extraction methods on
     * the enclosing activity.
     */
    public class LoadDataTask extends AsyncTask<String, String, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            AdSessionManager.getInstance();
            Activity activity = MovieDashboardActivity.this;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(LayoutIds.adloader, null));
            // The loader is stored in AdSessionManager's static field, and onPostExecute later
            // calls startSession on the same manager.
            AdSessionManager.loadingDialog = builder.create();
            AdSessionManager.loadingDialog.setCanceledOnTouchOutside(false);
            AdSessionManager.loadingDialog.setCancelable(false);
            AdSessionManager.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            AdSessionManager.loadingDialog.show();
        }

        @Override
        public String doInBackground(String... info) {
            // extractAssets returns once the archive is unpacked, so loadMovies below reads it.
            if (!isExtracted()) {
                // On a fresh unpack, extractAssets ends in unzipAssets, which already calls
                // loadMovies. In that case loadMovies runs twice on this path.
                extractAssets();
            }
            MovieDbLoader.getInstance().loadMovies(MovieDashboardActivity.this);
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the UI thread, so setData can touch views. Because it runs only after
            // doInBackground returns, the movie data has been loaded first.
            MovieDashboardActivity.this.setData();
            AdSessionManager.getInstance().startSession();
        }

        @Override
        public void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }
    }

    public void setData() {
        // When featuredMovies already holds entries, the banner is built from them and no parsing
        // happens. Otherwise the "banner" array of the movie DB JSON is read, and each element is
        // mapped to a Movie with Gson.
        if (Constant.getInstance().featuredMovies.size() > 0) {
            setupBanner();
        } else {
            try {
                Constant.getInstance().featuredMovies.clear();

                String jsonString = MovieDbLoader.getInstance().readMovieDb(this);
                JSONObject jsondata = new JSONObject(jsonString);
                JSONArray jsonarray = jsondata.getJSONArray("banner");
                for (int i = 0; i < jsonarray.length(); i++) {
                    JSONObject jsonObject = jsonarray.getJSONObject(i);
                    Gson mapper = new Gson();
                    Movie data = mapper.fromJson(jsonObject.toString(), Movie.class);
                    Constant.getInstance().featuredMovies.add(data);
                }

                setupBanner();


            } catch (Exception e) {
                // A read or parse failure is only printed. Because the catch falls through, the
                // agreement, ad and list steps below still run, just without a banner.
                e.printStackTrace();
            }
        }

        preferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        // The agreement dialog opens on every setData until the agree button has stored
        // "isagreement" as true.
        if (!preferences.getBoolean("isagreement", false)) {
            showAgreementDialog(this);
        }

        Constant.requestStoragePermissions(this);

        // The drawer is unlocked and the loading view hidden only here, after the data has been
        // put in place.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        findViewById(IdResources.rlloadview).setVisibility(View.GONE);


        GoogleAds ads = GoogleAds.getInstance();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Offline: shows a dialog whose ok button gets a GoogleAdsDialogListener. Online: a fresh
        // AdRequest is stored on the GoogleAds singleton before loadInterstitial, which can then
        // use it.
        if (!(cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected())) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("No internet Connection");
            alertDialog.setMessage("Please turn on internet connection to continue!");
            GoogleAdsDialogListener adsListener = new GoogleAdsDialogListener(ads);
            alertDialog.setPositiveButton("ok", adsListener);
            alertDialog.create();
            alertDialog.create().show();
        } else {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            ads.adRequest = requestBuilder.build();
            ads.loadInterstitial(this);
        }

        showRecentMovie(MovieDashboardActivity.this);
    }

    /**
     * Fills the vertical row list and the horizontal category list from Constant's recentMovies.
     * It also swaps the loading view for the video view.
     */
    public void showRecentMovie(AppCompatActivity activity) {
        LinearLayout layoutVideoView = activity.findViewById(IdResources.Llvideoview);
        LinearLayout layoutLoading = activity.findViewById(IdResources.progress);
        layoutVideoView.setVisibility(View.VISIBLE);
        layoutLoading.setVisibility(View.GONE);
        RecyclerView rvCategory = activity.findViewById(IdResources.rvcategory);
        RecyclerView rvAllMovieList = activity.findViewById(IdResources.rvAllMovieList);
        rvCategory.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvAllMovieList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        ArrayList<Movie> list = new ArrayList<Movie>();
        if (Constant.getInstance().recentMovies.size() > 0) {
            // Shuffles the shared list in place, so the category list below and any other reader
            // of recentMovies see the new order.
            Collections.shuffle(Constant.getInstance().recentMovies);
        }
        // Starts at index 9, so the first nine shuffled entries are left out of the row list. An
        // empty Movie follows each even index. Example with 13 entries: indices 9 to 12 give 9,
        // 10, empty, 11, 12, empty, which is six items. Ten or fewer entries give an empty row
        // list.
        for (int i = 9; i < Constant.getInstance().recentMovies.size(); i++) {
            list.add(Constant.getInstance().recentMovies.get(i));
            if (i % 2 == 0) {
                list.add(new Movie());
            }
        }

        rvAllMovieList.setAdapter(new MovieRowAdapter(activity, list));
        // The category row gets the whole shuffled list, including the nine entries skipped above.
        rvCategory.setAdapter(new CategoryAdapter(activity, Constant.getInstance().recentMovies));
    }

    public void setupBanner() {
        try {
            // Only the first featured entry is used. Its movie list drives the slider and is also
            // stored in modelMovies, which MovieListActivity reads. If featuredMovies is empty,
            // get(0) throws, the exception is printed, and both the pager and modelMovies are left
            // as they were.
            SliderAdapter adapter = new SliderAdapter(this, Constant.getInstance().featuredMovies.get(0).getMovie(), true);
            bannerPager.setAdapter(adapter);
            Constant.getInstance().modelMovies = Constant.getInstance().featuredMovies.get(0).getMovie();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds a two-step agreement dialog. The first agree tap swaps the first disclaimer panel for
     * the second and relabels the button. The next tap dismisses the dialog and saves the flag,
     * while exit dismisses it and finishes the activity. It is neither cancelable nor closed by an
     * outside touch, so only these buttons close it.
     */
    public void showAgreementDialog(Activity context) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View dialogView = inflater.inflate(LayoutIds.dialog_agreement_lib, null);
        Button btnAgree = dialogView.findViewById(IdResources.btnAgree);
        Button btnExit = dialogView.findViewById(IdResources.btnExit);
        LinearLayout Lldesclaimer1 = dialogView.findViewById(IdResources.Lldesclaimer1);
        final LinearLayout Lldesclaimer2 = dialogView.findViewById(IdResources.Lldesclaimer2);
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Lldesclaimer1.getVisibility() == View.VISIBLE) {
                    Lldesclaimer1.setVisibility(View.GONE);
                    Lldesclaimer2.setVisibility(View.VISIBLE);
                    btnAgree.setText("Agree");
                } else {
                    // The dialog field is assigned further down, before show, so it is already set
                    // by the time any click can arrive.
                    dialog.dismiss();
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("isagreement", true);
                    editor.apply();
                }

            }
        });
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });


        dialogBuilder.setView(dialogView);

        dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, writing only the count actually read each
     * time. It closes neither stream; the caller does that.
     */
    public final void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] bytes = new byte[1024];
        int read;
        while ((read = inputStream.read(bytes)) != -1) {
            outputStream.write(bytes, 0, read);
        }
    }

    /**
     * Opens the archive that extractAssets copied into the files dir. A password is set only if
     * the archive is encrypted. Everything is extracted into a directory named after the archive,
     * and then the movies are loaded. A ZipException is printed, and in that case loadMovies is
     * not reached.
     */
    public final void unzipAssets() {
        try {
            File keyFile = new File(getFilesDir().getAbsolutePath(), zipfile() + ".zip");
            ZipFile zipFile = new ZipFile(keyFile);
            if (zipFile.isEncrypted()) {
                zipFile.setPassword(pass().toCharArray());
            }

            // Same folder that isExtracted checks for MovieDB.json.
            File movieDirectory = new File(getFilesDir().getAbsolutePath() + "/" + zipfile());
            // if the output directory doesn't exist, create it
            if (!movieDirectory.exists()) {
                // isExtracted() looks for the data file, not this directory, so an unpack that
                // stops before writing it is tried again.
                movieDirectory.mkdir();
            }
            // Extraction runs on the calling thread, so the method returns only after the files
            // are written.
            zipFile.extractAll(movieDirectory.getAbsolutePath());
            runOnUiThread(() -> {
            });

            MovieDbLoader.getInstance().loadMovies(MovieDashboardActivity.this);
        } catch (ZipException e) {
            e.printStackTrace();
        }


    }

    /**
     * True once the unpacked data file that MovieDbLoader reads exists.
     */
    public final boolean isExtracted() {
        // The path is the files dir, then the archive name from native code, then MovieDB.json.
        File file = new File(getFilesDir().getAbsolutePath() + "/" + zipfile() + "/MovieDB.json");
        return file.exists();
    }

    /**
     * Copies the asset archive into the files dir and unpacks it, returning when done. An
     * IOException, such as a missing asset, is printed and nothing is unpacked.
     */
    public final void extractAssets() {
        try {
            AssetManager assetManager = getAssets();
            String fileName = zipfile() + ".zip";
            InputStream in = assetManager.open(fileName);
            // A FileOutputStream without append truncates, so any earlier copy of the archive is
            // overwritten.
            OutputStream out = new FileOutputStream(new File(getFilesDir().getAbsolutePath(), fileName));
            copyStream(in, out);
            in.close();
            out.close();
            // Unzipping starts only after both streams are closed, so the archive on disk is
            // complete when it is opened.
            unzipAssets();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
