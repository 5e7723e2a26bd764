/*
 * Lists Webseries entries as coloured cards with the series' landscape image centre-cropped, its
 * name, and a random rating and views label. A tap goes through EpisodeClickListener to the
 * OnEpisodeSelectedListener given at construction, which receives the tapped series' episode list
 * and name; unlike the other cards, the shown rating and views are not passed on.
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
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Webseries;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WebSeriesAdapter extends RecyclerView.Adapter {

    /**
     * Replaced by the constructor argument; a null argument gives zero rows in getItemCount, so
     * onBindViewHolder is then never called.
     */
    public List<Webseries> series=new ArrayList<>();
    public Activity activity;

    public Webseries selectedSeries;

    /**
     * Supplied by the caller and invoked on every card tap; EpisodeClickListener calls it
     * directly, so it must not be null.
     */
    public OnEpisodeSelectedListener episodeListener;
    public interface OnEpisodeSelectedListener {
        /**
         * Receives the series' episodes as ModelMovie entries and the series name as the title.
         */
        void onEpisodeSelected(List<ModelMovie> modelMovies,String title);
    }
    public WebSeriesAdapter(Activity activity, OnEpisodeSelectedListener episodeListener, List<Webseries> series) {
        this.activity = activity;
        this.episodeListener = episodeListener;
        this.series = series;
    }
    @Override
    public int getItemCount() {
        return series != null ? series.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.webserieslistitem, null);
        return new WebSeriesViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WebSeriesViewHolder vw_holder = (WebSeriesViewHolder) holder;

        vw_holder.cardView.setVisibility(View.VISIBLE);

        // Overwritten on each bind, so it holds the last bound series, not the one a user taps.
        selectedSeries = series.get(position);
        // centerCrop scales the image to fill the thumbnail, keeping its aspect ratio, and trims
        // whatever overflows.
        Glide.with(this.activity)
                .load(selectedSeries.getlandscape_image())
                .centerCrop()
                .into(vw_holder.thumbnail);
        vw_holder.titleView.setText(selectedSeries.getName());

        double minRating = 4.5;
        double maxRating = 5.0;

        Random random = new Random();
        // Rating is uniform in [4.5, 5.0): a draw of 0.9 gives 4.95, printed unrounded and redrawn
        // on each bind.
        double randomRating = minRating + (maxRating - minRating) * random.nextDouble();
        vw_holder.rateView.setText(randomRating + "");


        int minViews = 50;
        int maxViews = 100;
        // nextInt(51) + 50 gives 50 to 100 inclusive, e.g. "83M+ Views" for a draw of 33.
        int randomViews = random.nextInt(maxViews - minViews + 1) + minViews;
        vw_holder.viewsView.setText(randomViews + "M+ Views");

        vw_holder.cardView.setOnClickListener(new EpisodeClickListener(this, position));

        // Position modulo 10 picks one of ten colours, so position 14 matches 4; every remainder
        // is covered, so recycled holders always get a fresh colour.
        int temp=position%10;
        if(temp==0){
            vw_holder.cardView.setCardBackgroundColor(Color.parseColor("#FFCCCC"));  // Light Red
        }
        else if(temp==1){
            vw_holder.cardView.setCardBackgroundColor(Color.parseColor("#FFE5CC"));  // Light Orange
        }
        else if(temp==2){
            vw_holder.cardView.setCardBackgroundColor(Color.parseColor("#FFFFCC"));  // Light Yellow
        }
        else if(temp==3){
            vw_holder.cardView.setCardBackgroundColor(Color.parseColor("#E5FFCC"));  // Light Green
        }
        else if(temp==4){
            vw_holder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFCC"));  // Pastel Green
        }
        else if(temp==5){
            vw_holder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFFF"));  // Pastel Blue
        }
        else if(temp==6){
            vw_holder.cardView.setCardBackgroundColor(Color.parseColor("#CCCCFF"));  // Light Purple
        }
        else if(temp==7){
            vw_holder.cardView.setCardBackgroundColor(Color.parseColor("#E5CCFF"));  // Lavender
        }
        else if(temp==8){
            vw_holder.cardView.setCardBackgroundColor(Color.parseColor("#FFCCE5"));  // Pastel Pink
        }
        else if(temp==9){
            vw_holder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFE5"));  // Light Mint Green
        }
        
    }

    public class WebSeriesViewHolder  extends RecyclerView.ViewHolder{

        public CardView cardView;

        public ImageView thumbnail;
        public TextView titleView,rateView,viewsView;

        public WebSeriesViewHolder(View itemview) {
            super(itemview);

            thumbnail =  itemview.findViewById(IdResources.thumbimage);
            cardView =itemview.findViewById(IdResources.card_view);
            titleView =itemview.findViewById(IdResources.tvmovietitle);
            rateView=itemview.findViewById(IdResources.TvRate);
            viewsView=itemview.findViewById(IdResources.tvView);

        }

    }


}
