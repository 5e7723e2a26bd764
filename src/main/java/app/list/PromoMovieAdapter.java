/*
 * Shows up to five promo movies as colored cards. Each card has a sharp image and a 3×3 downscaled
 * copy of it, a title, and a random rating and view count. A tap goes to OpenVideoDetailsListener,
 * which gets this adapter, the position and the holder.
 */
package app.list;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;

import java.util.List;
import java.util.Random;

public class PromoMovieAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<ModelMovie> movies;

    public PromoMovieAdapter(Activity activity, List<ModelMovie> movies) {
        this.activity = activity;
        this.movies = movies;
    }

    @Override
    public int getItemCount() {
        // The item count is capped at five. A list of 8 shows positions 0 to 4.
        return Math.min(movies.size(), 5);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PromoViewHolder viewHolder = (PromoViewHolder) holder;
        // Cards are made visible on every bind, so a recycled card hidden elsewhere is shown
        // again.
        viewHolder.cardView.setVisibility(View.VISIBLE);
        // Both image views load the same getImage() URL; the second request adds the override(3, 3)
        // option and targets blurImage.
        Glide.with(activity).load(movies.get(position).getImage()).into(viewHolder.thumbImage);
        Glide.with(activity).load(movies.get(position).getImage()).apply(new RequestOptions().override(3, 3)).into(viewHolder.blurImage);
        viewHolder.titleText.setText(movies.get(position).getName());
        Random r = new Random();
        // The rating falls in [4.5, 5.0) and is redrawn on each bind. For example, nextDouble 0.2
        // gives 4.6, printed as a full double.
        double randomValue = 4.5 + (5.0 - 4.5) * r.nextDouble();
        viewHolder.rateText.setText(randomValue + "");
        Random views = new Random();
        // nextInt(100 - 50 + 1) is nextInt(51), so the view count runs from 50 to 100.
        int randomViews = views.nextInt(100 - 50 + 1) + 50;
        viewHolder.viewsText.setText(randomViews + "M+ Views");

        // The holder is passed along with the position so the listener can use this card's views.
        viewHolder.cardView.setOnClickListener(new OpenVideoDetailsListener(this, position, viewHolder));

        // The tint cycles every ten positions, but with at most five items only cases 0 to 4
        // occur.
        switch (position % 10) {
            case 0:
                viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFCCCC"));
                break;
            case 1:
                viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFE5CC"));
                break;
            case 2:
                viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFFFCC"));
                break;
            case 3:
                viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#E5FFCC"));
                break;
            case 4:
                viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFCC"));
                break;
            case 5:
                viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFFF"));
                break;
            case 6:
                viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCCCFF"));
                break;
            case 7:
                viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#E5CCFF"));
                break;
            case 8:
                viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFCCE5"));
                break;
            case 9:
                viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFE5"));
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.row_pro_short_titem, null);
        return new PromoViewHolder(view);
    }

    public class PromoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbImage, blurImage;
        public CardView cardView;
        public TextView titleText, rateText, viewsText;

        public PromoViewHolder(View view) {
            super(view);
            this.thumbImage = view.findViewById(IdResources.thumbimage);
            this.blurImage = view.findViewById(IdResources.ivBlur);
            this.titleText = view.findViewById(IdResources.tvmovietitle);
            this.cardView = view.findViewById(IdResources.card_view);
            this.rateText = view.findViewById(IdResources.TvRate);
            this.viewsText = view.findViewById(IdResources.tvView);
        }
    }
}
