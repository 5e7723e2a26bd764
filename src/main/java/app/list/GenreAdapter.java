/*
 * Shows a plain list of genre names, one text row per string. The rows are created by
 * onCreateViewHolder and filled by onBindViewHolder.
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

import java.util.ArrayList;

public class GenreAdapter extends RecyclerView.Adapter {


    public Activity activity;
    /**
     * The list is not null-checked, so it must be set before RecyclerView asks for the item count.
     */
    public ArrayList<String> genres;

    public GenreAdapter(Activity activity, ArrayList<String> genres) {
        this.activity = activity;
        this.genres = genres;

    }

    @Override
    public int getItemCount() {
        return genres.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a GenreViewHolder for every view type.
        GenreViewHolder viewHolder = (GenreViewHolder) holder;

        viewHolder.nameText.setText(this.genres.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.row_ggeneres, null);
        return new GenreViewHolder(view);
    }

    public class GenreViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public GenreViewHolder(View view) {
            super(view);
            // The holder looks up the name view once, so binding only sets its text.
            this.nameText = view.findViewById(IdResources.tvName);
        }
    }
}
