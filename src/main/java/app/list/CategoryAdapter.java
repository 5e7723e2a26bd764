/*
 * Lists categories, each a Movie holding its own movie list, as RecyclerView rows capped at nine.
 * Row 0 gets one background drawable and every other row a second one. Tapping a title hands this
 * adapter and the row position to MovieListClickListener, which shows an ad and then opens that
 * category's movie list.
 */
package app.list;

import android.app.Activity;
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

public class CategoryAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public ArrayList<Movie> categories;

    public CategoryAdapter(Activity context, ArrayList<Movie> categories) {
        this.activity = context;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        // At most nine rows: the dashboard shows the categories after the ninth as rows below.
        return Math.min(9, categories.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.categorylistitem, null);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both branches are needed because holders are recycled: without the else, a holder first
        // used for row 0 would keep the highlight when rebound to a later row.
        CategoryViewHolder vw_holder = (CategoryViewHolder) holder;
        // Highlight the first category
        if (position == 0) {
            vw_holder.rlBackground.setBackgroundResource(DrawableResources.bannerbg1);
        } else {
            vw_holder.rlBackground.setBackgroundResource(DrawableResources.bannerbg1_un);
        }
        // Any exception while reading the category or setting its title is printed and dropped, so
        // a recycled holder would keep its previous text and listener.
        try {
            vw_holder.tvTitle.setText(categories.get(position).getName());
            vw_holder.tvTitle.setOnClickListener(new MovieListClickListener(this, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlBackground;
        public TextView tvTitle;
        public CategoryViewHolder(View itemview) {
            super(itemview);

            tvTitle =  itemView.findViewById(IdResources.tvtitle);
            rlBackground =  itemView.findViewById(IdResources.rlFirsTime);


        }

    }
}
