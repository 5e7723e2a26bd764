/*
 * Shows at most five ModelMovie entries as coloured cards, each with a sharp and a heavily
 * downscaled copy of the same image, the title, a random rating and a random views label. Tapping
 * a card goes through MovieCardClickListener, which reads the rating and views back from this
 * holder's text views, so the details screen receives the same numbers the card showed. The card
 * colour cycles through a ten-colour palette by position.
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
import com.bumptech.glide.request.RequestOptions;

import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;

import java.util.List;
import java.util.Random;

public class MovieAdapter extends RecyclerView.Adapter {

    public List<ModelMovie> movies;
    public Activity activity;

    public MovieAdapter(Activity activity, List<ModelMovie> movies) {
        this.activity = activity;
        this.movies = movies;
    }
    @Override
    public int getItemCount() {
        // Only the first five movies are shown however long the list is; an empty list gives zero
        // rows.
        return Math.min(movies.size(),5);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.movielistitem, null);
        return new MovieViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MovieViewHolder vw_holder = (MovieViewHolder) holder;

        vw_holder.cardView.setVisibility(View.VISIBLE);
        Glide.with(this.activity)
                .load(movies.get(position).getImage())
                .into(vw_holder.thumbnail);
        // Requests the image decoded at only 3 by 3 pixels, so when stretched to fill
        // blurredThumbnail it shows as a coarse blur of the thumbnail.
        Glide.with(this.activity)
                .load(movies.get(position).getImage())
                .apply(new RequestOptions().override(3, 3))
                .into(vw_holder.blurredThumbnail);
        vw_holder.titleView.setText(movies.get(position).getName());
        double minRating = 4.5;
        double maxRating = 5.0;

        Random random = new Random();
        // Uniform in [4.5, 5.0): nextDouble() of 0.4 gives 4.5 + 0.5 × 0.4 = 4.7. String
        // concatenation prints the double unrounded, e.g. "4.873216...", and fresh values are
        // drawn on each bind, so scrolling back to a card changes them.
        double randomRating = minRating + (maxRating - minRating) * random.nextDouble();
        vw_holder.rateView.setText(randomRating + "");


        int minViews = 50;
        int maxViews = 100;
        // nextInt(51) returns 0 to 50, so views span 50 to 100 inclusive; a draw of 17 shows "67M+
        // Views".
        int randomViews = random.nextInt(maxViews - minViews + 1) + minViews;
        vw_holder.viewsView.setText(randomViews + "M+ Views");

        // The listener captures this holder, so a tap reads whatever rating and views the holder
        // shows at that moment.
        vw_holder.cardView.setOnClickListener(new MovieCardClickListener(this, position, vw_holder));

        // Position modulo 10 picks one of ten fixed colours, so position 13 gets the same colour
        // as 3; every remainder is covered, so each bind overwrites a recycled holder's earlier
        // colour.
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
        /**
         * Holds the card's views, looked up once per inflated row and reused across binds.
         */
        public class MovieViewHolder  extends RecyclerView.ViewHolder{

        public CardView cardView;

        public ImageView thumbnail;
            public ImageView blurredThumbnail;
            public TextView titleView,rateView,viewsView;


        public MovieViewHolder(View itemview) {
            super(itemview);

            thumbnail = itemview.findViewById(IdResources.thumbimage);
            blurredThumbnail=itemview.findViewById(IdResources.ivBlur);
            titleView = itemview.findViewById(IdResources.tvmovietitle);
            cardView = itemview.findViewById(IdResources.card_view);
            rateView=itemview.findViewById(IdResources.TvRate);
            viewsView=itemview.findViewById(IdResources.tvView);

        }
    }
}
