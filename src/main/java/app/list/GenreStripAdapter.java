/*
 * Shows one category row per movie, with the movie's name as the row's only text. The list is read
 * live on every bind, and no method here calls a notify method, so changes to it show only after a
 * notify call from outside. Each bind attaches a click listener that gets this adapter and the
 * row's position.
 */
package app.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Movie;

import java.util.ArrayList;

/**
 * Home genre strip. A genre's title opens its movie list through MovieItemClickListener.
 */
public class GenreStripAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public ArrayList<Movie> items;

    /**
     * The list is kept by reference, not copied; a null list makes getItemCount throw.
     */
    public GenreStripAdapter(Activity activity, ArrayList<Movie> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout's own root layout parameters, so
        // RecyclerView supplies default ones.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.categorylistitem, null);
        return new GenreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GenreViewHolder viewHolder = (GenreViewHolder) holder;
        viewHolder.titleText.setText(items.get(position).getName());
        // A fresh listener is set on every bind, so a recycled view never keeps the listener of
        // the row it showed before.
        viewHolder.titleText.setOnClickListener(new MovieItemClickListener(this, position));
    }

    public class GenreViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public GenreViewHolder(View view) {
            super(view);
            // If the row layout lacks this id, titleText stays null and the first bind throws.
            titleText = view.findViewById(IdResources.tvtitle);
        }
    }
}
