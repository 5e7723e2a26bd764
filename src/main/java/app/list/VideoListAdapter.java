/*
 * Shows every ModelMovie in a list as a coloured card with its landscape image, title and a random
 * rating and views label, with no cap on the count. Taps go to SeriesClickListener, which reads
 * the shown rating and views back from the holder and needs the listener passed here to be the
 * hosting activity's click handler.
 */
package app.list;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.bumptech.glide.Glide;

import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoListAdapter extends RecyclerView.Adapter {

    /**
     * Has no methods of its own; SeriesClickListener casts it to the activity's click handler
     * type, so only that type works here.
     */
    public VideoListListener listener;
    // Implemented by the hosting activity's click handler
    public interface VideoListListener {
    }

    /**
     * The initial empty list is replaced by the constructor argument, which may be null;
     * getItemCount treats null as zero rows.
     */
    public List<ModelMovie> movies=new ArrayList<>();
    public Activity activity;

    /**
     * Overwritten with each row's movie as it binds, so it holds the last bound row, not the
     * tapped one.
     */
    public ModelMovie selectedMovie;

    public VideoListAdapter(Activity activity, VideoListListener listener,List<ModelMovie> movies) {
        this.activity = activity;
        this.listener = listener;
        this.movies = movies;
    }
    @Override
    public int getItemCount() {
        return movies != null ? movies.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.webserieslistitem, null);
        return new VideoListViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoListViewHolder vw_holder = (VideoListViewHolder) holder;

        vw_holder.cardView.setVisibility(View.VISIBLE);

        selectedMovie = movies.get(position);
        Glide.with(this.activity)
                .load(selectedMovie.getlandscape_image())
                .into(vw_holder.thumbnail);
        vw_holder.titleView.setText(selectedMovie.getName());

        double minRating = 4.5;
        double maxRating = 5.0;

        Random random = new Random();
        // Rating is uniform in [4.5, 5.0): a draw of 0.2 gives 4.5 + 0.5 × 0.2 = 4.6; it is
        // redrawn on every bind.
        double randomRating = minRating + (maxRating - minRating) * random.nextDouble();
        vw_holder.rateView.setText(randomRating + "");


        int minViews = 50;
        int maxViews = 100;
        // nextInt(51) + 50 spans 50 to 100 inclusive; a draw of 0 shows "50M+ Views".
        int randomViews = random.nextInt(maxViews - minViews + 1) + minViews;
        vw_holder.viewsView.setText(randomViews + "M+ Views");

        // Position modulo 10 picks the colour, so position 27 uses the colour for remainder 7;
        // every remainder is assigned, so recycled holders never keep a stale colour.
        int temp=position%10;
        if(temp==0){
            vw_holder.cardView.setCardBackgroundColor(Color.parseColor("#FFCCCC"));  // Light Red
        } else if(temp==1){
            vw_holder.cardView.setCardBackgroundColor(Color.parseColor("#FFE5CC"));  // Light Orange
        } else if(temp==2){
            vw_holder.cardView.setCardBackgroundColor(Color.parseColor("#FFFFCC"));  // Light Yellow
        } else if(temp==3){
            vw_holder.cardView.setCardBackgroundColor(Color.parseColor("#E5FFCC"));  // Light Green
        } else if(temp==4){
            vw_holder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFCC"));  // Pastel Green
        } else if(temp==5){
            vw_holder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFFF"));  // Pastel Blue
        } else if(temp==6){
            vw_holder.cardView.setCardBackgroundColor(Color.parseColor("#CCCCFF"));  // Light Purple
        } else if(temp==7){
            vw_holder.cardView.setCardBackgroundColor(Color.parseColor("#E5CCFF"));  // Lavender
        } else if(temp==8){
            vw_holder.cardView.setCardBackgroundColor(Color.parseColor("#FFCCE5"));  // Pastel Pink
        } else if(temp==9){
            vw_holder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFE5"));  // Light Mint Green
        }
        // Set after the texts above; the listener captures this holder and reads those rating and
        // views texts when tapped.
        vw_holder.cardView.setOnClickListener(new SeriesClickListener(this, position, vw_holder));
    }

    public class VideoListViewHolder  extends RecyclerView.ViewHolder{

        public CardView cardView;

        public ImageView thumbnail;
        public TextView titleView,rateView,viewsView;

        public VideoListViewHolder(View itemview) {
            super(itemview);

            thumbnail =  itemview.findViewById(IdResources.thumbimage);
            cardView =itemview.findViewById(IdResources.card_view);
            titleView =itemview.findViewById(IdResources.tvmovietitle);
            rateView=itemview.findViewById(IdResources.TvRate);
            viewsView=itemview.findViewById(IdResources.tvView);

        }

    }


}
