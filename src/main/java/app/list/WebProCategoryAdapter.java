/*
 * Shows the category tabs of WebProSeriesActivity. Unlike the other category adapters here, the
 * highlight follows each Movie's check flag, so it moves with the selection.
 * WebProCategoryClickListener flips the flags, refreshes this adapter and tells the activity which
 * category was chosen.
 */
package app.list;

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

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.ProMovieActivityUI.WebProSeriesActivity;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Movie;

import java.util.ArrayList;

public class WebProCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Typed as the concrete activity, so this adapter can only be built from that screen.
     */
    public WebProSeriesActivity activity;
    public ArrayList<Movie> items;

    public WebProCategoryAdapter(WebProSeriesActivity activity, ArrayList<Movie> items) {
        this.activity = activity;
        this.items = items;
        LayoutInflater inflater =
                (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // items must not be null; this method has no null check.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        WebProCategoryViewHolder categoryViewHolder = (WebProCategoryViewHolder) holder;

        categoryViewHolder.titleText.setText(items.get(position).getName());
        // After any tap, exactly one row is highlighted because the listener clears every flag
        // first; before the first tap, the highlight depends on how the caller set the flags.
        if (items.get(position).isIscheck()) {
            categoryViewHolder.firstTimeLayout.setBackgroundResource(DrawableResources.bannerbg1);
        } else {
            categoryViewHolder.firstTimeLayout.setBackgroundResource(DrawableResources.bannerbg1_un);
        }

        try {
            // A new listener per bind carries this row's position into the selection logic.
            categoryViewHolder.titleText.setOnClickListener(new WebProCategoryClickListener(this, position));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.categorylistitem, null);

        WebProCategoryViewHolder holder = new WebProCategoryViewHolder(v);
        return holder;
    }

    /**
     * Holds the title and background views of the shared categorylistitem layout, looked up once
     * by id.
     */
    public class WebProCategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public RelativeLayout firstTimeLayout;

        public WebProCategoryViewHolder(View view) {
            super(view);

            titleText = view.findViewById(IdResources.tvtitle);
            firstTimeLayout = view.findViewById(IdResources.rlFirsTime);
        }
    }
}
