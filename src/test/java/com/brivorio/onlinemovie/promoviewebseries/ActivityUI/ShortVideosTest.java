/*
 * Drives the short-video list and player screens under Robolectric against a local MockWebServer,
 * which serves a JSON feed at /shortvideo and 5000-byte bodies under /video/. setUp clears the
 * shared singletons and the static video list, builds an eight-item feed and puts the server's
 * base URL in a system property. Each test opens screens through open(), which records every
 * controller so tearDown can destroy them before the server shuts down. Feed loading finishes off
 * the main thread, so await() polls while idling the main looper. The download and share tests
 * instead make AsyncTask run inline.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import ads.callbacks.AdDisplayManager;
import ads.callbacks.AdSessionManager;
import app.resourceids.IdResources;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.GoogleAds;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.videoinfo;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;
import com.obnelia.gameworld.onlinemoviebox.AppTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(AppTestRunner.class)
public class ShortVideosTest {

    /**
     * One server for each test instance, started in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Every controller built by open(), kept so tearDown can take each one through pause, stop and
     * destroy.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Feed body the dispatcher returns. setUp fills it with eight items after the server starts,
     * and a test may replace it before the first request, because the dispatcher reads it only
     * when a request arrives.
     */
    private String feed;
    /**
     * The dispatcher reads both status codes on each request, so a change made mid-test (the
     * download test sets 404) affects only later requests. The body is still sent with an error
     * status.
     */
    private int feedStatus = 200;
    private int videoStatus = 200;

    @Before
    public void setUp() throws Exception {
        // Static fields outlive a single test, so the ad singletons, the shared video list and the
        // callback are cleared before each one.
        AdSessionManager.instance = null;
        AdDisplayManager.instance = null;
        GoogleAds.instance = null;
        Constant.videoInfoList.clear();
        Constant.shortVideoCallback = null;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Exact match for the feed path; any path that is neither this nor under /video/
                // gets a 404.
                if (request.getPath().equals("/shortvideo")) {
                    return new MockResponse().setResponseCode(feedStatus).setBody(feed);
                }
                if (request.getPath().startsWith("/video/")) {
                    // A fixed 5000-byte body for every video, so a saved file's length can be
                    // checked against 5000.
                    return new MockResponse().setResponseCode(videoStatus).setBody(new Buffer().write(new byte[5000]));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        StringBuilder items = new StringBuilder();
        // Builds eight items, clip0 to clip7 with owners "Owner 0" to "Owner 7", joined by commas
        // with none before the first.
        for (int i = 0; i < 8; i++) {
            items.append(i > 0 ? "," : "").append(item("clip" + i, "Owner " + i));
        }
        feed = "{\"feeds\":[" + items + "]}";
        // The mock server's base URL, ending in a slash, goes into a system property; tearDown
        // clears it again.
        System.setProperty("app.server", server.url("/").toString());
        // Cleared so no Constant instance from an earlier test is carried over.
        Constant.constant = null;
        // As on Android, the public folders lie in external storage. FileProvider keeps the roots it
        // read first, and each test has its own storage.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // FileProvider's cache is a private static field, so it is replaced through reflection
        // with an empty map.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    @After
    public void tearDown() throws Exception {
        // Every opened screen is destroyed, and the looper is idled to run any work this posts,
        // before the server goes away.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        shadowOf(getMainLooper()).idle();
        server.shutdown();
        System.clearProperty("app.server");
    }

    /**
     * Returns one feed item as JSON text, with thumbnail and content_url on the mock server's
     * /logo/ and /video/ paths for the clip and owner_name set to the owner. Nothing is escaped,
     * so clip and owner must not contain quotes.
     */
    private String item(String clip, String owner) {
        return "{\"thumbnail\":\"" + server.url("/logo/" + clip + ".png") + "\",\"content_url\":\""
                + server.url("/video/" + clip + ".mp4") + "\",\"owner_name\":\"" + owner + "\"}";
    }

    /**
     * Builds the activity and runs setup() (create, start, resume), records its controller for
     * tearDown, then idles the main looper so posted work is done before the caller inspects the
     * screen.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Checks done up to 400 times, sleeping 25 ms and idling the main looper each round, so it
     * waits at most about 10 seconds. The final assertTrue fails the test if done never became
     * true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns once the progress layout is gone, which is how these tests tell that the feed
     * request is over, whether it succeeded or failed.
     */
    private ShortVideoListActivity list() throws InterruptedException {
        // As the movie dashboard's short-video tab starts it.
        ShortVideoListActivity list = open(ShortVideoListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShortVideoListActivity.class));
        await(() -> list.progressLayout.getVisibility() == View.GONE);
        return list;
    }

    /**
     * Fills the shared video list with five entries, clip0 to clip4, on the mock server, then
     * opens the player with the given position extra. The tests pass positions 0 to 2.
     */
    private VideoShortPlayerActivity player(int position) {
        for (int i = 0; i < 5; i++) {
            videoinfo video = new videoinfo();
            video.setVideourl(server.url("/video/clip" + i + ".mp4").toString());
            video.setThumbnail_original(server.url("/logo/clip" + i + ".png").toString());
            Constant.videoInfoList.add(video);
        }
        return open(VideoShortPlayerActivity.class, new Intent().putExtra("position", position));
    }

    @Test
    public void theListShowsTheFeedAndACardOpensThePlayerAtItsPosition() throws Exception {
        ShortVideoListActivity list = list();
        // All eight feed items end up in the shared list.
        assertEquals(8, Constant.videoInfoList.size());
        RecyclerView grid = list.findViewById(IdResources.RvVideoList);
        View third = grid.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Owner 2", ((TextView) third.findViewById(IdResources.username)).getText().toString());

        third.findViewById(IdResources.card_view).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoShortPlayerActivity.class.getName(), started.getComponent().getClassName());
        // The clicked card's adapter position is passed as the position extra, here 2.
        assertEquals(2, started.getIntExtra("position", -1));
    }

    @Test
    public void theFeedsHttpErrorStillEndsTheProgress() throws Exception {
        // A 500 status with the normal feed body still lets the progress end, and no item is
        // added.
        feedStatus = 500;
        ShortVideoListActivity list = list();
        assertEquals(0, Constant.videoInfoList.size());
    }

    @Test
    public void aFeedItemWithoutARequiredKeyKeepsTheItemsBeforeIt() throws Exception {
        // The third item has no owner_name. The two items before it are kept, and the fourth never
        // is.
        feed = "{\"feeds\":[" + item("a", "Ann") + "," + item("b", "Bob") + ",{\"thumbnail\":\"x\",\"content_url\":\"y\"},"
                + item("c", "Cid") + "]}";
        // A one-element array lets the callback lambda set a flag that await reads.
        boolean[] finished = new boolean[1];
        Constant.loadShortVideos(() -> finished[0] = true);
        await(() -> finished[0]);
        assertEquals(2, Constant.videoInfoList.size());
        // The owner_name value ends up in user.
        assertEquals("Bob", Constant.videoInfoList.get(1).user);
    }

    @Test
    public void thePlayerPlaysTheSelectedPageAndPausesOnTap() {
        VideoShortPlayerActivity player = player(1);
        // Position 1 selects clip1, the second entry that player() added.
        assertEquals(server.url("/video/clip1.mp4").toString(), shadowOf(player.videoView).getVideoURIString());
        assertTrue(player.videoView.isPlaying());

        player.findViewById(IdResources.img_play).performClick();
        assertFalse(player.videoView.isPlaying());

        // Paging on stops the page that leaves and plays the one that settles.
        VideoView left = player.videoView;
        // Scrolls smoothly to page 2. Idling two seconds of looper time lets the scroll settle
        // before the checks.
        player.recyclerView.smoothScrollToPosition(2);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, player.currentPosition);
        // The VideoView kept from page 1 was stopped, while player.videoView now refers to page
        // 2's view.
        assertEquals(ShadowVideoView.STOP, shadowOf(left).getCurrentVideoState());
        assertEquals(server.url("/video/clip2.mp4").toString(), shadowOf(player.videoView).getVideoURIString());
        assertTrue(player.videoView.isPlaying());
    }

    @Test
    public void downloadWritesTheFileAndEndsItsDialogAndAFailedOneSharesNothing() {
        // AsyncTask work runs inline on the calling thread, so a single idle after the click
        // finishes the download.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        VideoShortPlayerActivity player = player(0);
        player.findViewById(IdResources.img_Download).performClick();
        shadowOf(getMainLooper()).idle();

        assertFalse(Constant.getInstance().progressDialog.isShowing());
        assertEquals("100 %", Constant.getInstance().titleView.getText().toString());
        // The expected folder is a named subfolder of the public Movies directory in this test's
        // storage.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Game World Movie Box");
        assertEquals(folder, player.videoFile.getParentFile());
        // The saved name ends with the clip's file name plus another .mp4, such as clip0.mp4.mp4.
        assertTrue(player.videoFile.getName().endsWith("clip0.mp4.mp4"));
        // The length matches the 5000-byte body the dispatcher sends.
        assertEquals(5000, player.videoFile.length());
        assertEquals("Video save at:" + player.videoFile.getAbsolutePath(), ShadowToast.getTextOfLatestToast());

        // A download that fails says so and shares no file, not even the one saved before.
        videoStatus = 404;
        // Share downloads again, and with the 404 the failure toast shows although videoFile is
        // still set from the download above.
        player.findViewById(IdResources.img_Share).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(Constant.getInstance().progressDialog.isShowing());
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(player).getNextStartedActivity());
    }

    @Test
    public void shareToAnAppThatIsNotInstalledToastsAndTheChooserGetsTheFile() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        VideoShortPlayerActivity player = player(2);
        player.findViewById(IdResources.img_Whatsapp).performClick();
        // The button for the messaging app toasts when that app is missing.
        assertEquals("Please Install Whatsapp", ShadowToast.getTextOfLatestToast());
        // Null rather than hidden, because this test has run no download that would create the
        // dialog.
        assertNull(Constant.getInstance().progressDialog);

        player.findViewById(IdResources.img_Share).performClick();
        shadowOf(getMainLooper()).idle();
        // Share starts a chooser that wraps the send intent, and that intent carries the file as a
        // FileProvider content URI.
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.obnelia.gameworld.onlinemoviebox.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("clip2.mp4.mp4"));
    }
}
