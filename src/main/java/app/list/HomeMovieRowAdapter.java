/*
 * Builds home-screen rows from a list of Movie entries. A named entry becomes a titled horizontal
 * strip backed by a PromoMovieAdapter, with a more button that goes through
 * SeriesMovieClickListener. An unnamed entry becomes an ad slot: position 3 gets a GoogleAds
 * banner, and any other slot gets a clickable image. That image alternates between two drawables
 * by flipping the shared GoogleAds.adsEnabled flag on each image bind.
 */
package app.list;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.GoogleAds;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Movie;

import java.util.ArrayList;

public class HomeMovieRowAdapter extends RecyclerView.Adapter {

    public ArrayList<Movie> movies;
    public Activity activity;

    public HomeMovieRowAdapter(Activity activity, ArrayList<Movie> movies) {
        this.activity = activity;
        this.movies = movies;
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return movies != null ? movies.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MovieRowViewHolder vh = (MovieRowViewHolder) holder;
        // Entries without a name are ad slots.
        if (movies.get(position).getName() == null) {
            // Both containers are set on every bind because a recycled holder may come from the
            // other kind of row, and its old content would otherwise stay visible.
            vh.movieContainer.setVisibility(View.GONE);
            vh.adContainer.setVisibility(View.VISIBLE);
            // Clears any banner or image left by an earlier bind, so a recycled slot holds only
            // what this bind adds.
            vh.adContainer.removeAllViews();
            // Only an ad entry at index 3 gets the banner; ad entries at, say, 0 or 7 get the
            // image instead.
            if (position == 3) {
                GoogleAds.getInstance().showBanner(activity, vh.adContainer);
            } else {
                ImageView image = new ImageView(activity);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                param.gravity = Gravity.CENTER;
                image.setLayoutParams(param);
                // The flag is a singleton toggle that the other row adapters also flip. When it is
                // true, this bind shows the first drawable and sets it false, so the next image
                // bind anywhere shows the second.
                if (GoogleAds.getInstance().adsEnabled) {
                    GoogleAds.getInstance().adsEnabled = false;
                    image.setImageResource(R.drawable.qureka);
                } else {
                    GoogleAds.getInstance().adsEnabled = true;
                    image.setImageResource(R.drawable.qureka1);
                }
                vh.adContainer.addView(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoogleAds.getInstance().openQurekaPage(activity);
                    }
                });
            }
        } else {
            vh.movieContainer.setVisibility(View.VISIBLE);
            vh.adContainer.setVisibility(View.GONE);
            vh.titleView.setText(movies.get(position).getName());
            // An exception from getMovie or from the strip setup is printed and not rethrown, so
            // the remaining rows still bind.
            try {
                PromoMovieAdapter adapter =
                        new PromoMovieAdapter(
                                activity,
                                movies.get(position)
                                        .getMovie());
                // A new horizontal LayoutManager and adapter replace whatever the recycled holder
                // carried, so the strip always shows this entry's movies.
                vh.movieRecycler.setLayoutManager(
                        new LinearLayoutManager(
                                activity,
                                RecyclerView.HORIZONTAL,
                                false));
                vh.movieRecycler.setAdapter(adapter);

                vh.moreButton.setOnClickListener(new SeriesMovieClickListener(this, position));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.moviehomelistitem, null);
        return new MovieRowViewHolder(view);
    }


    /**
     * One layout holds both the movie strip and the ad container, and each bind toggles which one
     * is visible.
     */
    public class MovieRowViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView movieRecycler;
        public TextView titleView;
        public ImageView moreButton;
        public LinearLayout movieContainer;
        public LinearLayout adContainer;

        public MovieRowViewHolder(View itemView) {
            super(itemView);
            movieRecycler = itemView.findViewById(R.id.rvMovie);
            titleView = itemView.findViewById(R.id.tvtitle);
            moreButton = itemView.findViewById(R.id.tvviewmore);
            movieContainer = itemView.findViewById(R.id.Llmovieview);
            adContainer = itemView.findViewById(R.id.adview);
        }
    }


}
