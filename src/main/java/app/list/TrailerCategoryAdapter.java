/*
 * Lists trailer categories as titled rows using the shared category layout. Row 0 is always drawn
 * with the highlighted background and every other row with the plain one. Tapping a title hands
 * off to TrailerClickListener, which shows an ad and then opens that category's trailers.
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

public class TrailerCategoryAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public ArrayList<Movie> items;

    public TrailerCategoryAdapter(Activity activity, ArrayList<Movie> items) {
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
        TrailerCategoryViewHolder firstTimeViewHolder = (TrailerCategoryViewHolder) holder;

        if (position == 0) {
            firstTimeViewHolder.backgroundLayout.setBackgroundResource(DrawableResources.bannerbg1);
        } else {
            // The background is set in both branches so a recycled holder that last showed row 0
            // does not keep its highlight.
            firstTimeViewHolder.backgroundLayout.setBackgroundResource(DrawableResources.bannerbg1_un);
        }
        // Any exception while setting the title or the listener is swallowed, leaving the row's
        // text and click handler as the recycled holder last had them.
        try {
            firstTimeViewHolder.titleText.setText(items.get(position).getName());
            firstTimeViewHolder.titleText.setOnClickListener(new TrailerClickListener(this, position));
        } catch (Exception ex) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.categorylistitem, null);
        TrailerCategoryViewHolder holder = new TrailerCategoryViewHolder(v);
        return holder;
    }

    /**
     * Holds the title and background views of the shared categorylistitem layout, looked up once
     * by id.
     */
    public class TrailerCategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public RelativeLayout backgroundLayout;

        public TrailerCategoryViewHolder(View view) {
            super(view);

            titleText = view.findViewById(IdResources.tvtitle);
            backgroundLayout = view.findViewById(IdResources.rlFirsTime);
        }
    }
}
