/*
 * Lists banner entries as top-game cards, each showing the entry's logo in two image views along
 * with its name. Tapping a card runs the VPN check and then opens the portrait game screen for the
 * card's position. The screen reads that entry's URL from the same banner list held here.
 */
package app.gamelist.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.BannerAd;
import com.obnelia.gameworld.onlinemoviebox.R;

import java.util.ArrayList;

public class TopGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<BannerAd> banners;
    public LayoutInflater inflater;
    public Activity activity;


    public TopGameAdapter(Activity activity, ArrayList<BannerAd> banners) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.banners = banners;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        if(banners!=null){
            return banners.size();
        }else{
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        // Inflated against the parent without attaching, so the card keeps layout params suited to
        // the RecyclerView.
        View view = this.inflater.inflate(R.layout.listitem_topgamelist, parent, false);
        return new TopGameHolder(view,null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TopGameHolder topGameHolder = ((TopGameHolder) holder);
        // The same getGamelogo() value feeds both image views; Glide loads each one separately.
        Glide.with(activity).load(banners.get(position).getGamelogo()).into(topGameHolder.logoView);
        Glide.with(activity).load(banners.get(position).getGamelogo()).into(topGameHolder.bannerView);
        topGameHolder.nameView.setText(banners.get(position).getName());
        // The listener reads banners by position at click time, so the list must not change
        // without notifying the adapter.
        topGameHolder.cardView.setOnClickListener(new PortraitGameClickListener(this,position));
    }

    public class TopGameHolder extends RecyclerView.ViewHolder{
        public ImageView logoView,bannerView;
        public TextView nameView;
        public CardView cardView;

        public TopGameHolder(View itemView, PortraitGameClickListener portraitGameClickListener) {
            super(itemView);
            // Child views are found by id once per card and reused on every bind.
            logoView = itemView.findViewById(R.id.ivGame);
            nameView = itemView.findViewById(R.id.tvName);
            cardView = itemView.findViewById(R.id.layout_main);
            bannerView = itemView.findViewById(R.id.cvImg);
        }
    }
}
