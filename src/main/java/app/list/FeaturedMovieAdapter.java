/*
 * Binds up to five movie models into featured cards. Each card shows the poster, a tiny blurred
 * copy of it, the name, a rating, a view count and a tint chosen by position. The list is kept by
 * reference, so getItemCount and every bind read its current contents. A card click goes to
 * OpenProDetailsListener, which reads the same models field to open details for that position.
 */
package app.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;

import java.util.List;
import java.util.Locale;
import java.util.Random;

public class FeaturedMovieAdapter extends RecyclerView.Adapter {

    public List<ModelMovie> models;
    public Activity activity;

    public FeaturedMovieAdapter(Activity activity, List<ModelMovie> models) {
        this.activity = activity;
        this.models = models;

    }


    @Override
    public int getItemCount() {
        // Caps the count at five: a list of 12 models shows positions 0 to 4, and a list of 3
        // shows all three. models must not be null here.
        return Math.min(models.size(), 5);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns a FeaturedViewHolder.
        FeaturedViewHolder vh = (FeaturedViewHolder) holder;
        vh.cardView.setVisibility(View.VISIBLE);
        Glide.with(activity).load(models.get(position).getImage()).into(vh.thumbImage);
        // Tiny downscaled copy of the poster serves as the blurred background.
        Glide.with(activity).load(models.get(position).getImage()).apply(new RequestOptions().override(3, 3)).into(vh.blurImage);
        vh.titleView.setText(models.get(position).getName());

        // Without an IMDb rating, a random one between 4.5 and 5 is shown.
        if (models.get(position).getImdb() == null || models.get(position).getImdb().equals("")) {
            // nextDouble is in [0, 1), so rate falls in [4.5, 5.0), shown with one decimal, e.g.
            // 4.7312894 as 4.7. A new value is drawn on each bind.
            double rate = 4.5 + new Random().nextDouble() * (5 - 4.5);
            vh.rateView.setText(String.format(Locale.US, "%.1f", rate));
        } else {
            vh.rateView.setText(models.get(position).getImdb());
        }

        // nextInt(51) yields 0 to 50, so views is 50 to 100 inclusive; a draw of 23 shows "73M+
        // Views". Like the fallback rating, it is drawn again on each bind, so a card rebound
        // after scrolling can show a different number.
        int views = 50 + new Random().nextInt(101 - 50);
        vh.viewsView.setText(views + "M+ Views");

        // The listener captures the bind-time position and indexes models with it only after the
        // ad is dismissed.
        vh.cardView.setOnClickListener(new OpenProDetailsListener(this, position));
        // Ten tints cycle with position. Because getItemCount caps positions at 0 to 4, only the
        // first five branches are reached; position 3, for example, takes the fourth colour.
        int number = position % 10;
        if (number == 0) {
            vh.cardView.setCardBackgroundColor(Color.parseColor("#FFCCCC"));
        } else if (number == 1) {
            vh.cardView.setCardBackgroundColor(Color.parseColor("#FFE5CC"));
        } else if (number == 2) {
            vh.cardView.setCardBackgroundColor(Color.parseColor("#FFFFCC"));
        } else if (number == 3) {
            vh.cardView.setCardBackgroundColor(Color.parseColor("#E5FFCC"));
        } else if (number == 4) {
            vh.cardView.setCardBackgroundColor(Color.parseColor("#CCFFCC"));
        } else if (number == 5) {
            vh.cardView.setCardBackgroundColor(Color.parseColor("#CCFFFF"));
        } else if (number == 6) {
            vh.cardView.setCardBackgroundColor(Color.parseColor("#CCCCFF"));
        } else if (number == 7) {
            vh.cardView.setCardBackgroundColor(Color.parseColor("#E5CCFF"));
        } else if (number == 8) {
            vh.cardView.setCardBackgroundColor(Color.parseColor("#FFCCE5"));
        } else if (number == 9) {
            vh.cardView.setCardBackgroundColor(Color.parseColor("#CCFFE5"));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The view is inflated with a null parent, so no parent layout params are resolved at
        // inflation time.
        View view = LayoutInflater.from(context).inflate(R.layout.movielistitem, null);
        return new FeaturedViewHolder(view);
    }


    /**
     * Caches the six views of one featured card, looked up once per inflated item, so each bind
     * only sets content.
     */
    public class FeaturedViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbImage;
        public ImageView blurImage;
        public TextView titleView;
        public CardView cardView;
        public TextView rateView;
        public TextView viewsView;

        public FeaturedViewHolder(View itemView) {
            super(itemView);
            thumbImage = itemView.findViewById(R.id.thumbimage);
            blurImage = itemView.findViewById(R.id.ivBlur);
            titleView = itemView.findViewById(R.id.tvmovietitle);
            cardView = itemView.findViewById(R.id.card_view);
            rateView = itemView.findViewById(R.id.TvRate);
            viewsView = itemView.findViewById(R.id.tvView);
        }
    }


}
