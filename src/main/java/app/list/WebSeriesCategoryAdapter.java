/*
 * Lists the category tabs of WebSeriesActivity as titled rows in the shared category layout. Row 0
 * always carries the highlighted background and the others the plain one, whichever row is tapped.
 * A tap on a title goes to WebSeriesClickListener, which passes the position to the static
 * loadCategory method of the activity with no ad step.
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

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.WebSeriesActivity;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Movie;

import java.util.ArrayList;

public class WebSeriesCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Typed as the concrete activity, so this adapter can only be built from that screen.
     */
    public WebSeriesActivity activity;
    public ArrayList<Movie> items;

    public WebSeriesCategoryAdapter(WebSeriesActivity activity, ArrayList<Movie> items) {
        this.activity = activity;
        this.items = items;
        LayoutInflater inflater =
                (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        WebSeriesCategoryViewHolder webSeriesCategoryViewHolder = (WebSeriesCategoryViewHolder) holder;

        webSeriesCategoryViewHolder.titleText.setText(items.get(position).getName());
        if (position == 0) {
            webSeriesCategoryViewHolder.backgroundLayout.setBackgroundResource(DrawableResources.bannerbg1);
        } else {
            // The background is set in both branches so a recycled holder that last showed row 0
            // does not keep its highlight.
            webSeriesCategoryViewHolder.backgroundLayout.setBackgroundResource(DrawableResources.bannerbg1_un);
        }

        // An exception here is swallowed, leaving the click handler the recycled holder last had.
        try {
            webSeriesCategoryViewHolder.titleText.setOnClickListener(new WebSeriesClickListener(this, position));
        } catch (Exception ex) {
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.categorylistitem, null);

        WebSeriesCategoryViewHolder holder = new WebSeriesCategoryViewHolder(v);
        return holder;
    }

    /**
     * One row per category: binding reads items.get(position).
     */
    @Override
    public int getItemCount() {
        // items must not be null; this method has no null check.
        return items.size();
    }

    /**
     * Holds the title and background views of the shared categorylistitem layout, looked up once
     * by id.
     */
    public class WebSeriesCategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public RelativeLayout backgroundLayout;
        public WebSeriesCategoryViewHolder(View itemView) {
            super(itemView);

            titleText = itemView.findViewById(IdResources.tvtitle);
            backgroundLayout = itemView.findViewById(IdResources.rlFirsTime);
        }
    }
}
