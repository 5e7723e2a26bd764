/*
 * Shows promo entries as tiles, each with a name and a banner image loaded by Glide. Tapping a
 * tile runs PlayMoviePopupListener for that position. popupDialog is state shared with that
 * listener: each tap builds a dialog and stores it here, so the dialog's own buttons can dismiss
 * it.
 */
package app.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.bumptech.glide.Glide;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ProModel;

import java.util.ArrayList;

public class PromoAdapter extends RecyclerView.Adapter {

    public ArrayList<ProModel> promos;
    public Activity activity;

    /**
     * Holds the most recently built play dialog; it stays null until the first tile is tapped.
     */
    public AlertDialog popupDialog;

    public PromoAdapter(Activity activity, ArrayList<ProModel> promos) {
        this.promos = promos;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero tiles.
        return promos != null ? promos.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final PromoAdapter.PromoViewHolder vh = (PromoAdapter.PromoViewHolder) holder;
        vh.titleView.setText(promos.get(position).getName());
        // Selecting the TextView lets a marquee ellipsize scroll a long name, if the layout sets
        // one.
        vh.titleView.setSelected(true);
        Glide.with(activity).load(promos.get(position).getBanner()).into(vh.thumbView);
        // The position is captured at bind time and later used to read the promo's url after the
        // ad.
        vh.itemContainer.setOnClickListener(new PlayMoviePopupListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.listitem_promovie, null);
        return new PromoAdapter.PromoViewHolder(view);
    }


    /**
     * Caches the title, banner and clickable container of one promo tile.
     */
    public class PromoViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView thumbView;
        public LinearLayout itemContainer;

        public PromoViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvTitle);
            thumbView = view.findViewById(R.id.thumbimg);
            itemContainer = view.findViewById(R.id.Llview);
        }
    }
}
