/*
 * Shows short-film categories as a list of titled rows. The first row always gets the highlighted
 * background and the rest get the plain one, regardless of which row was tapped. Tapping a title
 * goes through ShortFilmClickListener, which shows an ad and then opens that category's short
 * films.
 */
package app.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resourceids.DrawableResources;
import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Movie;

import java.util.ArrayList;

public class ShortFilmAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public ArrayList<Movie> items;

    public ShortFilmAdapter(Activity activity, ArrayList<Movie> items) {
        this.activity = activity;
        this.items = items;
        LayoutInflater inflater =
                (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // items must not be null; unlike MovieHomeAdapter, this method has no null check.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ShortFilmViewHolder categoryViewHolder = (ShortFilmViewHolder) holder;

        categoryViewHolder.titleText.setText(items.get(position).getName());
        if (position == 0) {
            categoryViewHolder.backgroundLayout.setBackgroundResource(DrawableResources.bannerbg1);
        } else {
            // The background is set in both branches so a recycled holder that last showed row 0
            // loses the highlight.
            categoryViewHolder.backgroundLayout.setBackgroundResource(DrawableResources.bannerbg1_un);
        }

        try {
            // The listener is attached to the title text only, so a tap elsewhere on the row does
            // not open the category.
            categoryViewHolder.titleText.setOnClickListener(new ShortFilmClickListener(this, position));
        } catch (Exception ex) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.categorylistitem, null);
        ShortFilmViewHolder holder = new ShortFilmViewHolder(v);
        return holder;
    }

    /**
     * Holds the title and background views of categorylistitem, the same layout the trailer and
     * web-series category adapters inflate.
     */
    public class ShortFilmViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public RelativeLayout backgroundLayout;

        public ShortFilmViewHolder(View view) {
            super(view);

            titleText = view.findViewById(IdResources.tvtitle);
            backgroundLayout = view.findViewById(IdResources.rlFirsTime);
        }
    }
}
