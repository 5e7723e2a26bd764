// Stand-in for AndExoPlayerView (com.potyvideo.library), which no registry serves: hands playback on to Android's own VideoView,
// which tests read.
package com.potyvideo.library;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import java.util.HashMap;

public class AndExoPlayerView extends FrameLayout {

    public final VideoView videoView;

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        videoView.setMediaController(new MediaController(context));
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    // Plays a file path or URL, sending the headers with a network request.
    public void setSource(String source, HashMap<String, String> extraHeaders) {
        videoView.setVideoURI(Uri.parse(source), extraHeaders);
        videoView.start();
    }
}
