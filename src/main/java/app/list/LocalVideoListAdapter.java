/*
 * Holds two lists: allVideos is the source, and videos is the copy that is shown and bound. filter
 * rebuilds videos from allVideos and redraws. Each bind fills a row from videos and sets a tap
 * listener that opens the player with that video's path. The layout is chosen once in the
 * constructor, so a subclass can show the same data in other cells.
 */
package app.list;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.LocalVideo.TvFlixActivityLocalVideoPlayer;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Video;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Local videos as list rows (name, duration, size). A tap plays the video's path in
 * TvFlixActivityLocalVideoPlayer. filter keeps the videos whose name holds the query.
 */
public class LocalVideoListAdapter extends RecyclerView.Adapter<LocalVideoListAdapter.VideoHolder> {

    public Activity activity;
    public List<Video> allVideos;
    public List<Video> videos;
    public int layout;

    public LocalVideoListAdapter(Activity activity, List<Video> videos) {
        // Uses the list-row layout; VideoGridAdapter passes the grid layout through the
        // three-argument constructor instead.
        this(activity, videos, LayoutIds.video_list_item);
    }

    public LocalVideoListAdapter(Activity activity, List<Video> videos, int layout) {
        this.activity = activity;
        // The caller's list is kept by reference, while videos gets its own copy, so filter can
        // clear videos without emptying the source.
        this.allVideos = videos;
        this.videos = new ArrayList<>(videos);
        this.layout = layout;
    }

    /**
     * The query is matched as given against the lowercased name: "cat" matches "My Cat.mp4" but
     * "Cat" does not, and an empty query keeps every video.
     */
    public void filter(String query) {
        videos.clear();
        for (Video video : allVideos) {
            if (video.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                videos.add(video);
            }
        }
        // A full refresh, since any subset of rows may have come or gone.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false applies the parent's layout parameters and
        // leaves attaching to RecyclerView.
        return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        // Final so the anonymous listener can capture this row's video rather than reading videos
        // again at tap time.
        final Video video = videos.get(position);
        holder.nameView.setText(video.getName());
        holder.durationView.setText(video.getDuration());
        holder.sizeView.setText(video.getSizeReadable());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, TvFlixActivityLocalVideoPlayer.class);
                // The path travels under the extra key "url".
                intent.putExtra("url", video.getPath());
                activity.startActivity(intent);
            }
        });
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        public TextView nameView, durationView, sizeView;

        public VideoHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(IdResources.tvVideoName);
            durationView = itemView.findViewById(IdResources.tvVideoDuration);
            sizeView = itemView.findViewById(IdResources.tvVideoSize);
        }
    }
}
