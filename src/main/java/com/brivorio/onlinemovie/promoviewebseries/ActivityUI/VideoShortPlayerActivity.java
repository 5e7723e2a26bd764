/*
 * Plays a vertical, page-by-page feed of short videos taken from Constant.videoInfoList and lets
 * the user save or share the current clip. A ViewPagerLayoutManager pages the RecyclerView, and a
 * PlayerHolder set as its pager listener is handed this activity. attachCurrentPlayer binds the
 * shared videoView, thumbView and button listeners to the first attached page, and the listener
 * classes receive the activity so they can reach those fields. downloadVideo puts a progress
 * dialog and its text view on the Constant singleton, then DownloadTask streams the file into the
 * public Movies folder. When the task finishes it saves or shares the result through videoFile.
 * When the last page is bound, more videos are requested unless the screen came from the liked
 * list.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.resourceids.IdResources;
import app.resourceids.LayoutIds;
import app.resourceids.StringIds;
import app.series.BackButtonListener;
import app.series.ChooserShareListener;
import app.series.FacebookShareListener;
import app.series.InstagramShareListener;
import app.series.MediaScanListener;
import app.series.PlainShareListener;
import app.series.PlayPauseListener;
import app.series.PlayerHolder;
import app.series.PlayerResetCallback;
import app.series.VideoInfoListener;
import app.series.VideoPreparedListener;
import app.series.WhatsappShareListener;

import com.bumptech.glide.Glide;
import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;
import com.brivorio.onlinemovie.promoviewebseries.CustomUIView.viewpager.ViewPagerLayoutManager;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.videoinfo;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class VideoShortPlayerActivity extends ActivityAppBase {
    public RecyclerView recyclerView;
    public ImageView downloadButton;
    public ImageView imgback;
    public ImageView shareButton, imgWhatsapp, imgFacebook, imgInstagram;
    public ImageView thumbView;
    /**
     * Replaced in onCreate by Constant.videoInfoList itself, so this field and the static list are
     * the same object.
     */
    public ArrayList<videoinfo> videoList = new ArrayList<>();
    public ViewPagerLayoutManager layoutManager;
    /**
     * Set from the launch "position" extra; onResume uses it to choose which thumbnail to reload.
     */
    public int currentPosition = 0;
    public VideoView videoView;
    public Activity activity;
    /**
     * Written by DownloadTask in the background; shareToApp and onPostExecute read it, so it is
     * only meaningful after a download has run.
     */
    public File videoFile;
    public MaterialProgressBar progressBar;
    public VideoPagerAdapter adapter;

    // Stops the video of the page at the given child index and shows its thumbnail again.
    public static void releaseVideo(VideoShortPlayerActivity activity, int position) {
        try {
            // getChildAt takes an index among the currently attached child views, not an adapter
            // position. Any failure, such as no child at that index, is only logged.
            View itemView = activity.recyclerView.getChildAt(position);
            VideoView videoView = itemView.findViewById(IdResources.video_view);
            ImageView thumbView = itemView.findViewById(IdResources.img_thumb);
            ImageView imgPlay = itemView.findViewById(IdResources.img_play);
            videoView.stopPlayback();
            thumbView.animate().alpha(1.0f).start();
            imgPlay.animate().alpha(0.0f).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the package manager can resolve packageName and false on
     * NameNotFoundException; only the context argument is consulted.
     */
    public static boolean isPackageInstalled(VideoShortPlayerActivity activity, String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * attachCurrentPlayer always works on child index 0, so the page it plays is the first
     * attached child rather than one chosen by position.
     */
    public static void playVideo(VideoShortPlayerActivity activity, int position) {
        activity.attachCurrentPlayer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutIds.video_short_video_player);
        showBanner(VideoShortPlayerActivity.this, findViewById(IdResources.banner));
        activity = this;

        videoList = Constant.videoInfoList;
        // If no videos are loaded yet, loading starts here with a PlayerResetCallback on this
        // activity; the adapter keeps reading the same shared list.
        if (videoList.size() == 0)
            Constant.loadShortVideos(new PlayerResetCallback(this));

        Constant.requestStoragePermissions(activity);
        recyclerView = findViewById(IdResources.recycler);
        layoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
        adapter = new VideoPagerAdapter();

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        progressBar = findViewById(IdResources.progress);
        shareButton = findViewById(IdResources.img_Share);
        downloadButton = findViewById(IdResources.img_Download);
        imgWhatsapp = findViewById(IdResources.img_Whatsapp);
        imgFacebook = findViewById(IdResources.img_Facebook);
        imgInstagram = findViewById(IdResources.img_Instagram);
        imgback = findViewById(IdResources.imgback);

        if (getIntent().hasExtra("islikevideo")) {
            imgback.setVisibility(View.VISIBLE);
        }

        imgback.setOnClickListener(new BackButtonListener(this));

        // From here on, PlayerHolder receives this layout manager's paging events for this
        // activity.
        layoutManager.onViewPagerListener = new PlayerHolder(this);
        try {
            // The list is scrolled to the requested page, and currentPosition is set to the same
            // extra (0 when absent) so onResume reloads that page's thumbnail.
            recyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));
            currentPosition = getIntent().getIntExtra("position", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void attachCurrentPlayer() {
        // Takes the first attached child as the page to play; with no attached child, itemView is
        // null and the lookups below throw.
        View itemView = recyclerView.getChildAt(0);
        videoView = itemView.findViewById(IdResources.video_view);
        ImageView imgPlay = itemView.findViewById(IdResources.img_play);
        thumbView = itemView.findViewById(IdResources.img_thumb);
        RelativeLayout rootView = itemView.findViewById(IdResources.root_view);

        // A one-element array gives VideoInfoListener a mutable slot it shares with this scope;
        // nothing in this method fills it.
        MediaPlayer[] mediaPlayer = new MediaPlayer[1];
        // Playback starts before the prepared and info listeners are set.
        videoView.start();
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnInfoListener(new VideoInfoListener(this, mediaPlayer));
        imgPlay.setOnClickListener(new PlayPauseListener(this, imgPlay));
        // The download, share and per-app buttons are rebound with fresh listener objects each
        // time a page is attached.
        downloadButton.setOnClickListener(new PlainShareListener(this));
        shareButton.setOnClickListener(new ChooserShareListener(this));
        imgWhatsapp.setOnClickListener(new WhatsappShareListener(this));
        imgFacebook.setOnClickListener(new FacebookShareListener(this));
        imgInstagram.setOnClickListener(new InstagramShareListener(this));
    }

    public void shareToApp(String packagename, String appname) {
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        // videoFile must already hold a downloaded file. FileProvider needs a provider declared
        // with the authority "<package>.provider" for getUriForFile to succeed.
        Uri uri = FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(videoFile.getAbsolutePath()));
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
        whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri);
        whatsappIntent.setType("video/mp4");

        // When the app is installed, the intent is restricted to it, so the chooser offers only
        // that app; otherwise a toast asks the user to install appname.
        if (isPackageInstalled(VideoShortPlayerActivity.this, packagename, activity)) {
            whatsappIntent.setPackage(packagename);
            startActivity(Intent.createChooser(whatsappIntent, "Share Video"));
        } else {
            Toast.makeText(getApplicationContext(), "Please Install " + appname, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // videoView is null until a page has been attached, so the call can throw; the catch
            // only logs it.
            videoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // On return, if nothing is playing, the current page's thumbnail is reloaded and the
            // progress bar is shown while playback restarts.
            if (!videoView.isPlaying()) {
                Glide
                        .with(activity)
                        .load(videoList.get(currentPosition).thumbnail_original)
                        .into(thumbView);
                progressBar.setVisibility(View.VISIBLE);
                videoView.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * action "0" means save only and "1" means share. With action "1", an empty packageName opens
     * the system chooser, and any other value goes through shareToApp. The dialog cannot be
     * dismissed by the user; DownloadTask closes it.
     */
    public void downloadVideo(String videoUrl, int action, String packageName, String appName) {
        Constant constant = Constant.getInstance();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.progressdialog_lib, null);
        // The progress text view and dialog are stored on the Constant singleton, where
        // DownloadTask's progress and completion steps find them.
        constant.titleView = dialogView.findViewById(IdResources.download);
        builder.setView(dialogView);
        constant.progressDialog = builder.create();
        constant.progressDialog.setCanceledOnTouchOutside(false);
        constant.progressDialog.setCancelable(false);
        constant.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        constant.progressDialog.show();
        // All four arguments travel as strings in a fixed order: url, action, package name, app
        // name.
        new DownloadTask().execute(videoUrl, String.valueOf(action), packageName, appName);
    }

    /**
     * The fields are set in doInBackground and read in onPostExecute, which the AsyncTask contract
     * runs after the background work completes.
     */
    public class DownloadTask extends AsyncTask<String, String, String> {
        public String fileName, action, appName, packageName;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                // fileName is the text after the last '/'. For ".../clip.mp4" it is "clip.mp4",
                // and the saved file becomes "<timestamp>clip.mp4.mp4".
                fileName = f_url[0].substring(f_url[0].lastIndexOf('/') + 1);
                action = f_url[1];
                packageName = f_url[2];
                appName = f_url[3];
                URLConnection conection = url.openConnection();
                conection.connect();
                // The length comes from this connection, while the bytes are read from a second
                // stream that url.openStream opens.
                int lenghtOfFile = conection.getContentLength();
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                InputStream input = new BufferedInputStream(url.openStream());
                // The target is the public Movies directory, inside a folder named after the app;
                // mkdirs creates it when it is missing.
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + File.separator + getString(StringIds.app_name) + File.separator);
                folder.mkdirs();

                videoFile = new File(folder, timeStamp + fileName + ".mp4");
                FileOutputStream output = new FileOutputStream(videoFile);

                byte data[] = new byte[1024];

                long total = 0;
                // Progress is whole percent. For example, 512000 of 1024000 bytes gives (512000 *
                // 100) / 1024000 = 50.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // A length of -1 (no Content-Length) gives no percentage.
                    if (lenghtOfFile > 0)
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                return e.toString();
            }
            // Null means the download finished. On an exception above, onPostExecute gets its
            // text and only says that the download failed.
            return null;
        }

        @Override
        public void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
            // Shows the published value, for example "50" as "50 %", in the dialog text view
            // stored by downloadVideo.
            Constant.getInstance().titleView.setText("" + Integer.parseInt(progress[0]) + " %");
        }

        @Override
        public void onPostExecute(String str) {
            super.onPostExecute(str);
            Constant constant = Constant.getInstance();
            try {
                // The dialog is closed before the result is checked, so it goes away on failure
                // too.
                if (constant.progressDialog != null && constant.progressDialog.isShowing()) {
                    constant.progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (str != null) {
                Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                // Scanning adds the new file to the media store, so gallery apps can list it.
                MediaScannerConnection.scanFile(activity, new String[]{videoFile.getAbsolutePath()}, null, new MediaScanListener(this));

                if (action.equals("0")) {
                    Toast.makeText(activity, "Video save at:" + videoFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else if (action.equals("1")) {
                    if (packageName.equals("")) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/mp4");

                        Uri uri = FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(videoFile.getAbsolutePath()));

                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());

                        startActivity(Intent.createChooser(shareIntent, "Share Video"));
                    } else {
                        shareToApp(packageName, appName);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class VideoPagerAdapter extends RecyclerView.Adapter<VideoPagerAdapter.VideoViewHolder> {

        @NonNull
        @Override
        public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_view_pager, parent, false);
            return new VideoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull VideoViewHolder holder, final int position) {
            Glide
                    .with(activity)
                    .load(videoList.get(position).thumbnail_original)
                    .into(holder.thumbView);

            ((VideoView) holder.itemView.findViewById(IdResources.video_view)).setVideoURI(Uri.parse(videoList.get(position).videourl));

            try {
                if (!getIntent().hasExtra("islikevideo")) {
                    // Binding the last item starts loading more videos, so the feed keeps growing
                    // as the user reaches its end; the liked-videos screen skips this.
                    if (position == getItemCount() - 1) {
                        Constant.loadShortVideos(new PlayerResetCallback(VideoShortPlayerActivity.this));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbView, imgPlay;
            public RelativeLayout rootView;

            public VideoViewHolder(@NonNull View itemView) {
                super(itemView);
                thumbView = itemView.findViewById(IdResources.img_thumb);
                // This writes the activity's videoView field, not a holder field, so that field
                // points at the most recently created page until attachCurrentPlayer reassigns it.
                videoView = itemView.findViewById(IdResources.video_view);
                imgPlay = itemView.findViewById(IdResources.img_play);
                rootView = itemView.findViewById(IdResources.root_view);
            }
        }
    }
}
