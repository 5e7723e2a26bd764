/*
 * Binds a flat list of ModelMovie items into card rows, each with a thumbnail, a blurred copy of
 * the same picture, the title, a rating and a view count. The image source is chosen per item. The
 * rating and view count are drawn at random on every bind, and the card colour cycles through ten
 * fixed values by position. Each card's click goes to a ListItemClickListener built from this
 * adapter, the position and the holder.
 */
package app.list;

import android.app.Activity;
import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MovieCardAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public MovieSelectListener listener;
    public List<ModelMovie> movies = new ArrayList<>();
    /**
     * Overwritten on every bind, so it holds the most recently bound item, which after scrolling
     * need not be the row a user is looking at or taps.
     */
    public ModelMovie currentMovie;

    public MovieCardAdapter(Activity activity, MovieSelectListener listener, List<ModelMovie> movieList) {
        this.activity = activity;
        this.listener = listener;
        this.movies = movieList;
        LayoutInflater inflater =
                (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return movies != null ? movies.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MovieCardViewHolder movieViewHolder = (MovieCardViewHolder) holder;
        movieViewHolder.cardView.setVisibility(View.VISIBLE);
        currentMovie = movies.get(position);

        // An empty image string falls back to the landscape image. A null image makes equals
        // throw, and the catch then loads the landscape image into both views.
        try {
            if (currentMovie.getImage().equals("")) {
                Glide.with(activity).load(currentMovie.getlandscape_image()).into(movieViewHolder.thumbImage);
                // The override decodes the same picture at only 2 by 2 pixels, so blurImage
                // receives a coarse colour sample of the thumbnail rather than its detail.
                Glide.with(activity).load(currentMovie.getlandscape_image()).apply(new RequestOptions().override(2, 2)).into(movieViewHolder.blurImage);
            } else {
                Glide.with(activity).load(currentMovie.getImage()).into(movieViewHolder.thumbImage);
                Glide.with(activity).load(currentMovie.getImage()).apply(new RequestOptions().override(2, 2)).into(movieViewHolder.blurImage);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Only exceptions thrown while the loads are being started land here, such as the null
            // image case; Glide reports later load failures through its own request handling, not
            // by throwing into this method.
            Glide.with(activity).load(currentMovie.getlandscape_image()).into(movieViewHolder.thumbImage);
            Glide.with(activity).load(currentMovie.getlandscape_image()).apply(new RequestOptions().override(2, 2)).into(movieViewHolder.blurImage);
        }
        movieViewHolder.titleText.setText(currentMovie.getName());

        double min = 4.5;
        double max = 5.0;
        // A fresh Random on each bind means scrolling a row away and back shows a different rating
        // and view count.
        double random = new Random().nextDouble();
        // Example: nextDouble() returning 0.4 gives 4.5 + 0.4 × 0.5 = 4.7; the range is 4.5 up to
        // but not including 5.0.
        double result = min + (random * (max - min));

        // String concatenation uses the double's full text form without rounding, so many decimal
        // places can appear.
        movieViewHolder.rateText.setText(result + "");
        int minNum = 50;
        int maxNum = 100;
        // Generate a random number between minNum and maxNum, inclusive
        Random random1 = new Random();
        // nextInt(51) returns 0 to 50, so a draw of 17 gives 67 and the text "67M+ Views".
        int randomNumber = minNum + random1.nextInt(maxNum - minNum + 1);
        movieViewHolder.viewsText.setText(randomNumber + "M+ Views");

        // Colour is picked by position % 10, so position 23 gives 3 and shares the fourth colour
        // with rows 3 and 13; a position is never negative, so one branch always matches.
        if (position % 10 == 0) {
            movieViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFCCCC"));
        } else if (position % 10 == 1) {
            movieViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFE5CC"));
        } else if (position % 10 == 2) {
            movieViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFFFCC"));
        } else if (position % 10 == 3) {
            movieViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#E5FFCC"));
        } else if (position % 10 == 4) {
            movieViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFCC"));
        } else if (position % 10 == 5) {
            movieViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFFF"));
        } else if (position % 10 == 6) {
            movieViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCCCFF"));
        } else if (position % 10 == 7) {
            movieViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#E5CCFF"));
        } else if (position % 10 == 8) {
            movieViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFCCE5"));
        } else if (position % 10 == 9) {
            movieViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFE5"));
        }
        // A new listener is made on every bind, so it carries this row's current position and
        // holder.
        movieViewHolder.cardView.setOnClickListener(new ListItemClickListener(this, position, movieViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.movielistitem, null);

        MovieCardViewHolder holder = new MovieCardViewHolder(v);
        return holder;
    }

    /**
     * Caches the six views of the movielistitem layout, looked up once by id when the holder is
     * created.
     */
    public class MovieCardViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbImage, blurImage;
        public CardView cardView;
        public TextView titleText, rateText, viewsText;

        public MovieCardViewHolder(View view) {
            super(view);

            thumbImage = view.findViewById(IdResources.thumbimage);
            cardView = view.findViewById(IdResources.card_view);
            titleText = view.findViewById(IdResources.tvmovietitle);
            blurImage = view.findViewById(IdResources.ivBlur);
            rateText = view.findViewById(IdResources.TvRate);
            viewsText = view.findViewById(IdResources.tvView);
        }
    }

    /**
     * Callback contract that receives a row position together with its rate and views as text.
     */
    public interface MovieSelectListener {
        void onMovieSelected(int position, String rate, String views);
    }
}
