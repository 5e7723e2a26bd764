/*
 * Shows at most five web series as colored cards. Each card has a sharp landscape image, a heavily
 * downscaled copy of the same image, a title, and a random rating and view count. A tapped card
 * goes to WebseriesClickListener, which reads the series back from this adapter by position and
 * uses the host, which must be a HomeActivity.HomeClickListener.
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
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Webseries;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HomeWebSeriesAdapter extends RecyclerView.Adapter {

    public Activity activity;
    /**
     * The host is stored only for WebseriesClickListener, which casts it to
     * HomeActivity.HomeClickListener.
     */
    public HomeClickListener host;
    public List<Webseries> webseries = new ArrayList<>();
    /**
     * Holds the most recently bound series. It is overwritten on every bind, so it does not match
     * any particular row later.
     */
    public Webseries current;

    public HomeWebSeriesAdapter(Activity activity, HomeClickListener host, List<Webseries> webseriesList) {
        this.activity = activity;
        this.host = host;
        this.webseries = webseriesList;
    }

    @Override
    public int getItemCount() {
        // The item count is capped at five. A list of 12 shows items 0 to 4, and a list of 3 shows
        // all three.
        return Math.min(webseries.size(), 5);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WebseriesViewHolder webseriesViewHolder = (WebseriesViewHolder) holder;
        webseriesViewHolder.cardView.setVisibility(View.VISIBLE);
        current = webseries.get(position);
        Glide.with(activity).load(current.getlandscape_image()).into(webseriesViewHolder.thumbImage);
        // Both views load the same landscape image; the second request adds the override(2, 2)
        // option and targets blurImage.
        Glide.with(activity).load(current.getlandscape_image()).apply(new RequestOptions().override(2, 2)).into(webseriesViewHolder.blurImage);

        webseriesViewHolder.titleText.setText(current.getName());
        // The rating is drawn fresh on each bind in [4.5, 5.0). For example, nextDouble 0.4 gives
        // 4.7. It is printed with full double precision, and rebinding a card changes it.
        Random r = new Random();
        double randomValue = 4.5 + (5.0 - 4.5) * r.nextDouble();
        webseriesViewHolder.rateText.setText(randomValue + "");
        // nextInt(51) returns 0 to 50, so the count shown runs from 50 to 100, and it also changes
        // on every rebind.
        int num = new Random().nextInt(51) + 50;
        webseriesViewHolder.viewsText.setText(num + "M+ Views");

        // Only the position is captured, and the listener reads the series from the webseries list
        // when tapped.
        webseriesViewHolder.cardView.setOnClickListener(new WebseriesClickListener(this, position));

        // The card color cycles through ten tints by position. Because of the five-item cap, only
        // the first five cases are reached.
        switch (position % 10) {
            case 0:
                webseriesViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFCCCC"));
                break;
            case 1:
                webseriesViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFE5CC"));
                break;
            case 2:
                webseriesViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFFFCC"));
                break;
            case 3:
                webseriesViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#E5FFCC"));
                break;
            case 4:
                webseriesViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFCC"));
                break;
            case 5:
                webseriesViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFFF"));
                break;
            case 6:
                webseriesViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCCCFF"));
                break;
            case 7:
                webseriesViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#E5CCFF"));
                break;
            case 8:
                webseriesViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFCCE5"));
                break;
            case 9:
                webseriesViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFE5"));
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.row_webseriespro, null);
        return new WebseriesViewHolder(view);
    }

    public class WebseriesViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbImage, blurImage;
        public CardView cardView;
        public TextView titleText, rateText, viewsText;

        public WebseriesViewHolder(View view) {
            super(view);
            this.thumbImage = view.findViewById(IdResources.thumbimage);
            this.blurImage = view.findViewById(IdResources.ivBlur);
            this.cardView = view.findViewById(IdResources.card_view);
            this.titleText = view.findViewById(IdResources.tvmovietitle);
            this.rateText = view.findViewById(IdResources.TvRate);
            this.viewsText = view.findViewById(IdResources.tvView);
        }
    }

    /**
     * Carries no methods; WebseriesClickListener casts the host to HomeActivity.HomeClickListener,
     * so any other implementation fails on click.
     */
    public interface HomeClickListener {

    }

}
