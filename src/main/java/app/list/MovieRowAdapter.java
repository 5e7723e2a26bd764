/*
 * Turns a list of Movie entries into rows. A named entry shows its title and a horizontal
 * MovieAdapter strip of its movies; an unnamed entry shows an ad. The ad entry at position 2 gets
 * a GoogleAds banner, and other ad entries get an image that alternates between two drawables
 * through the shared adsEnabled flag and opens a page via MovieRowAdClickListener. The more button
 * hands this adapter and the row position to OpenMovieListListener, which reads movies again when
 * clicked.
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

public class MovieRowAdapter extends RecyclerView.Adapter {
    public ArrayList<Movie> movies;
    public Activity activity;

    public MovieRowAdapter(Activity activity, ArrayList<Movie> movies) {
        this.activity = activity;
        this.movies = movies;
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return movies != null ? movies.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MovieRowViewHolder vh = (MovieRowViewHolder) holder;
        // Entries without a name are ad slots.
        if (movies.get(position).getName() == null) {
            // Visibility is set both ways on every bind, because a holder recycled from a movie
            // row can land on an ad entry, and the reverse.
            vh.movieContainer.setVisibility(View.GONE);
            vh.adContainer.setVisibility(View.VISIBLE);
            vh.adContainer.removeAllViews();

            // Only position 2 shows a banner. Ad entries at 2 and 5, for example, get a banner and
            // an image respectively.
            if (position == 2) {
                GoogleAds.getInstance().showBanner(activity, vh.adContainer);

            } else {

                ImageView image = new ImageView(activity);

                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                param.gravity = Gravity.CENTER;
                image.setLayoutParams(param);
                // Reads the singleton flag and then flips it, so each image bind shows the
                // drawable opposite to the previous image bind in any adapter that shares the
                // flag.
                if (GoogleAds.getInstance().adsEnabled) {
                    GoogleAds.getInstance().adsEnabled = false;
                    image.setImageResource(R.drawable.qureka);
                } else {
                    GoogleAds.getInstance().adsEnabled = true;
                    image.setImageResource(R.drawable.qureka1);
                }
                // adContainer was emptied above, so a rebound slot holds one image.
                vh.adContainer.addView(image);
                image.setOnClickListener(new MovieRowAdClickListener(this));
            }
        } else {
            vh.movieContainer.setVisibility(View.VISIBLE);
            vh.adContainer.setVisibility(View.GONE);
            vh.titleView.setText(movies.get(position).getName());
            // An exception from getMovie or the strip setup is printed and not rethrown, so one
            // bad entry does not stop the other rows from binding.
            try {
                MovieAdapter adapter = new MovieAdapter(activity, movies.get(position).getMovie());
                vh.movieRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                vh.movieRecycler.setAdapter(adapter);

                // The row position is captured now and used to index movies only when the more
                // button is clicked.
                vh.moreButton.setOnClickListener(new OpenMovieListListener(this, position));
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
     * Caches the views of one row layout, which carries both the movie strip and the ad container.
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
