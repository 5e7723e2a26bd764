/*
 * Shows short videos in a growing list of tinted cards with a thumbnail and user name. Binding the
 * last row starts loading the next page through Constant.loadShortVideos. It also shows the
 * activity's progress view, and ShortVideoListLoadedCallback handles the result against that
 * activity. A tap goes to VideoItemClickListener, which casts host to
 * ShortVideoListActivity.ItemClickHandler to play the video.
 */
package app.list;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.resourceids.DrawableResources;
import app.resourceids.IdResources;
import app.resourceids.LayoutIds;
import app.series.ShortVideoListLoadedCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ShortVideoListActivity;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.videoinfo;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

import java.util.ArrayList;

public class ShortVideoListAdapter extends RecyclerView.Adapter {

    public ShortVideoListActivity activity;
    /**
     * The host must be a ShortVideoListActivity.ItemClickHandler, because VideoItemClickListener
     * casts it to that type on click.
     */
    public VideoListHost host;

    public ArrayList<videoinfo> videos = new ArrayList<>();
    /**
     * Holds the last bound video and is overwritten on every bind.
     */
    public videoinfo current;

    public ShortVideoListAdapter(ShortVideoListActivity activity, VideoListHost host , ArrayList<videoinfo> vl) {
        this.activity = activity;
        this.host = host;
        this.videos = vl;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing binds and no page load starts.
        if (videos != null) {
            return videos.size();
        } else return 0;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        current = videos.get(position);

        // The placeholder shows until the original thumbnail loads, and it also shows in place of
        // a thumbnail that never loads.
        Glide.with(activity).load(current.thumbnail_original).apply(new RequestOptions().placeholder(DrawableResources.videothumb)).into(viewHolder.thumbImage);


        viewHolder.userText.setText(current.user);
        // The tint repeats every ten rows. For example, position 13 gives 13 % 10 = 3, which is
        // #E5FFCC.
        switch (position % 10) {
            case 0:
                viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFCCCC"));
                break;
            case 1:
                viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFE5CC"));
                break;
            case 2:
                viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFFFCC"));
                break;
            case 3:
                viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#E5FFCC"));
                break;
            case 4:
                viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFCC"));
                break;
            case 5:
                viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFFF"));
                break;
            case 6:
                viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCCCFF"));
                break;
            case 7:
                viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#E5CCFF"));
                break;
            case 8:
                viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFCCE5"));
                break;
            case 9:
                viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFE5"));
                break;
        }

        viewHolder.cardView.setOnClickListener(new VideoItemClickListener(this, position));
        // Reaching the last item triggers loading of the next page
        if (position == getItemCount() - 1) {
            // This runs on every bind of the last position. Scrolling back to that row starts
            // another load call with a new callback.
            activity.progressLayout.setVisibility(View.VISIBLE);
            Constant.loadShortVideos(new ShortVideoListLoadedCallback(activity));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.videolistitem, null);
        return new VideoViewHolder(view);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbImage;
        public CardView cardView;
        public ImageView backgroundImage;
        public TextView userText;

        public VideoViewHolder(View view) {
            super(view);
            this.thumbImage = view.findViewById(IdResources.thumbimage);
            this.cardView = view.findViewById(IdResources.card_view);
            this.backgroundImage = view.findViewById(IdResources.ivBg);
            this.userText = view.findViewById(IdResources.username);
        }
    }

    /**
     * Declares no methods. It only types the host field, which VideoItemClickListener casts to
     * ItemClickHandler.
     */
    public interface VideoListHost {

    }
}
