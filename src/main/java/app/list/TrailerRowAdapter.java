/*
 * Turns a list of Movie entries into trailer rows. A named entry shows its title and a horizontal
 * TrailerAdapter strip built from getTrailers; an unnamed entry shows an ad. The ad entry at
 * position 2 gets a GoogleAds banner, and other ad entries get an image that alternates between
 * two drawables through the shared adsEnabled flag and opens a page via TrailerRowAdClickListener.
 * The more button passes this adapter and the row position to OpenTrailerListListener, which reads
 * trailers again on click.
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

public class TrailerRowAdapter extends RecyclerView.Adapter {
    public ArrayList<Movie> trailers;
    public Activity activity;

    public TrailerRowAdapter(Activity activity, ArrayList<Movie> trailers) {
        this.activity = activity;
        this.trailers = trailers;
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return trailers != null ? trailers.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final TrailerRowViewHolder vh = (TrailerRowViewHolder) holder;
        // Entries without a name are ad slots.
        if (trailers.get(position).getName() == null) {
            // Both containers are set on every bind, since a recycled holder may have shown the
            // other kind of row.
            vh.movieContainer.setVisibility(View.GONE);
            vh.adContainer.setVisibility(View.VISIBLE);
            vh.adContainer.removeAllViews();
            // Only position 2 gets a banner. An ad entry at 4, for example, gets the alternating
            // image.
            if (position == 2) {
                GoogleAds.getInstance().showBanner(activity, vh.adContainer);
            } else {
                ImageView image = new ImageView(activity);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                param.gravity = Gravity.CENTER;
                image.setLayoutParams(param);
                // Flips the singleton flag that the other row adapters also flip, so each image
                // bind shows the drawable opposite to the previous one anywhere in the app.
                if (GoogleAds.getInstance().adsEnabled) {
                    GoogleAds.getInstance().adsEnabled = false;
                    image.setImageResource(R.drawable.qureka);
                } else {
                    GoogleAds.getInstance().adsEnabled = true;
                    image.setImageResource(R.drawable.qureka1);
                }
                // adContainer was emptied above, so a rebound slot holds one image.
                vh.adContainer.addView(image);
                image.setOnClickListener(new TrailerRowAdClickListener(this));
            }
        } else {
            vh.movieContainer.setVisibility(View.VISIBLE);
            vh.adContainer.setVisibility(View.GONE);
            vh.titleView.setText(trailers.get(position).getName());
            // An exception from getTrailers or the strip setup is caught and ignored, so binding
            // of the other rows continues.
            try {
                TrailerAdapter adapter = new TrailerAdapter(activity, trailers.get(position).getTrailers());
                vh.trailerRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                vh.trailerRecycler.setAdapter(adapter);

                // The position is captured now and used to index trailers only when the more
                // button is clicked.
                vh.moreButton.setOnClickListener(new OpenTrailerListListener(this, position));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.moviehomelistitem, null);
        return new TrailerRowViewHolder(view);
    }


    /**
     * Caches the views of the shared row layout, using its movie strip as the trailer strip.
     */
    public class TrailerRowViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView trailerRecycler;
        public TextView titleView;
        public ImageView moreButton;
        public LinearLayout movieContainer;
        public LinearLayout adContainer;

        public TrailerRowViewHolder(View itemView) {
            super(itemView);
            trailerRecycler = itemView.findViewById(R.id.rvMovie);
            titleView = itemView.findViewById(R.id.tvtitle);
            moreButton = itemView.findViewById(R.id.tvviewmore);
            movieContainer = itemView.findViewById(R.id.Llmovieview);
            adContainer = itemView.findViewById(R.id.adview);
        }
    }


}
