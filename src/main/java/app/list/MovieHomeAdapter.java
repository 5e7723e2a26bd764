/*
 * Binds the home screen's section list, where each Movie entry is either a titled section or, when
 * its name is null, an ad slot. A section row shows the name and a nested horizontal RecyclerView
 * that is fed by a new FeaturedMovieAdapter over that section's movies, plus a "view more" icon
 * wired to MoreMoviesClickListener. The ad slot at position 3 gets a banner from GoogleAds. Other
 * ad slots get an image whose picture alternates through a flag kept on the GoogleAds singleton.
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

import app.resourceids.DrawableResources;
import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.GoogleAds;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Movie;

import java.util.ArrayList;

public class MovieHomeAdapter extends RecyclerView.Adapter {

    public Activity activity;
    /**
     * Each entry names a section and carries the movies shown in it; a null name marks the entry
     * as an ad slot.
     */
    public ArrayList<Movie> items;

    public MovieHomeAdapter(Activity activity, ArrayList<Movie> items) {
        this.activity = activity;
        this.items = items;
        LayoutInflater inflater =
                (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MovieHomeViewHolder viewHolder = (MovieHomeViewHolder) holder;

        if (items.get(position).getName() == null) {
            // Both containers have their visibility set in both branches because a recycled holder
            // may last have shown a row of the other kind.
            viewHolder.movieLayout.setVisibility(View.GONE);
            viewHolder.adContainer.setVisibility(View.VISIBLE);
            // Cleared first so a recycled holder does not keep a previous ad view next to the new
            // one.
            viewHolder.adContainer.removeAllViews();

            if (position == 3) {
                GoogleAds.getInstance().showBanner(activity, viewHolder.adContainer);
            } else {
                ImageView customAd = new ImageView(activity);
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                customAd.setLayoutParams(layoutParams);
                // Alternate between the two banner images
                if (GoogleAds.getInstance().adsEnabled) {
                    GoogleAds.getInstance().adsEnabled = false;
                    customAd.setImageResource(DrawableResources.qureka);
                } else {
                    GoogleAds.getInstance().adsEnabled = true;
                    customAd.setImageResource(DrawableResources.qureka1);
                }
                viewHolder.adContainer.addView(customAd);
                // The tap is handled by HomeAdClickListener, which reads this adapter's activity
                // when clicked.
                customAd.setOnClickListener(new HomeAdClickListener(this));
            }
        } else {
            viewHolder.movieLayout.setVisibility(View.VISIBLE);
            viewHolder.adContainer.setVisibility(View.GONE);
            viewHolder.titleText.setText(items.get(position).getName());

            try {
                // A new inner adapter and layout manager are created on every bind, so the nested
                // list starts from its initial state each time the row is rebound.
                FeaturedMovieAdapter movieAdapter = new FeaturedMovieAdapter(activity, items.get(position).getMovie());
                viewHolder.movieRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                viewHolder.movieRecycler.setAdapter(movieAdapter);
                viewHolder.viewMoreIcon.setOnClickListener(new MoreMoviesClickListener(this, position));
            } catch (Exception ex) {
                // If anything in the block throws, the row keeps its new title, but the nested
                // list and the icon's click handler stay as the recycled holder last had them.
                ex.printStackTrace();
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.moviehomelistitem, null);

        MovieHomeViewHolder holder = new MovieHomeViewHolder(v);
        return holder;
    }

    /**
     * Caches the section views and the ad container of the moviehomelistitem layout, looked up
     * once by id.
     */
    public class MovieHomeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView viewMoreIcon;
        public RecyclerView movieRecycler;
        public LinearLayout movieLayout, adContainer;

        public MovieHomeViewHolder(View view) {
            super(view);

            movieRecycler = view.findViewById(IdResources.rvMovie);
            titleText = view.findViewById(IdResources.tvtitle);
            viewMoreIcon = view.findViewById(IdResources.tvviewmore);
            movieLayout = view.findViewById(IdResources.Llmovieview);
            adContainer = view.findViewById(IdResources.adview);
        }
    }
}
