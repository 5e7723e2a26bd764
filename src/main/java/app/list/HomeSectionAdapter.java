/*
 * Builds the home screen's vertical list of sections. A section whose name is null becomes an ad
 * row, and any other section becomes a titled horizontal strip of its short films with a "view
 * more" button. Each row's layout holds both a movie container and an ad container, and binding
 * shows one and hides the other. The view-more click is handed to MovieCategoryClickListener and
 * the promo-image click to AdClickListener, and both read back into this adapter's activity and
 * sections.
 */
package app.list;

import android.app.Activity;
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

public class HomeSectionAdapter extends RecyclerView.Adapter {
    public Activity activity;


    /**
     * This is the model list, and click listeners read it again by index when they fire. A null
     * list yields zero items.
     */
    public ArrayList<Movie> sections;


    public HomeSectionAdapter(Activity activity, ArrayList<Movie> arrayList) {
        this.activity = activity;
        this.sections = arrayList;
    }

    @Override
    public int getItemCount() {
        if (sections != null) {
            return sections.size();
        } else return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        HomeSectionViewHolder viewHolder = (HomeSectionViewHolder) holder;

        // A null name marks the entry as an ad slot, not a movie section.
        if (sections.get(position).getName() == null) {

            viewHolder.movieLayout.setVisibility(View.GONE);
            viewHolder.adLayout.setVisibility(View.VISIBLE);
            // Holders are recycled, so any ad view left from an earlier bind is removed before a
            // new one is added.
            viewHolder.adLayout.removeAllViews();
            // Only adapter position 2 gets a banner ad. Every other ad slot gets a clickable promo
            // image.
            if (position == 2) {
                GoogleAds.getInstance().showBanner(activity, viewHolder.adLayout);
            } else {
                ImageView imageView = new ImageView(activity);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                imageView.setLayoutParams(layoutParams);

                // The singleton's adsEnabled flag is flipped on each bind, so successive promo
                // rows alternate between the two images. The flag is shared state, so other
                // readers of adsEnabled see it change as rows bind.
                if (GoogleAds.getInstance().adsEnabled) {
                    GoogleAds.getInstance().adsEnabled = false;
                    imageView.setImageResource(DrawableResources.qureka);
                } else {
                    GoogleAds.getInstance().adsEnabled = true;
                    imageView.setImageResource(DrawableResources.qureka1);
                }

                viewHolder.adLayout.addView(imageView);
                imageView.setOnClickListener(new AdClickListener(this));
            }

        } else {
            viewHolder.movieLayout.setVisibility(View.VISIBLE);
            viewHolder.adLayout.setVisibility(View.GONE);
            viewHolder.titleText.setText(sections.get(position).getName());

            try {
                // Any exception while building the strip or setting the click listener is caught
                // and dropped, so the row keeps whatever the earlier steps set.
                MovieAdapter shortFilmAdapter = new MovieAdapter(activity, sections.get(position).getShort_films());
                // Each bind builds a fresh MovieAdapter and layout manager for the row.
                viewHolder.movieList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                viewHolder.movieList.setAdapter(shortFilmAdapter);

                // The listener stores the position, not the section, and reads sections again when
                // the ad is dismissed.
                viewHolder.viewMoreButton.setOnClickListener(new MovieCategoryClickListener(this, position));
            } catch (Exception ex) {
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.moviehomelistitem, null);
        return new HomeSectionViewHolder(view);
    }

    /**
     * This holder serves both the movie and the ad form of a row. The ad views are added into
     * adLayout at bind time.
     */
    public class HomeSectionViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView movieList;
        public TextView titleText;
        public ImageView viewMoreButton;
        public LinearLayout movieLayout, adLayout;

        public HomeSectionViewHolder(View view) {
            super(view);
            this.movieList = view.findViewById(IdResources.rvMovie);
            this.titleText = view.findViewById(IdResources.tvtitle);
            this.viewMoreButton = view.findViewById(IdResources.tvviewmore);
            this.movieLayout = view.findViewById(IdResources.Llmovieview);
            this.adLayout = view.findViewById(IdResources.adview);
        }
    }
}
