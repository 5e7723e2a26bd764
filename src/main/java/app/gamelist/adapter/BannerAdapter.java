/*
 * Supplies the pages of a looping banner pager from a list of banner entries. Each page is
 * inflated from one row layout and shows the entry's logo and name. Each page also gets a click
 * listener that holds this adapter and the page position, so the tapped entry is looked up again
 * when the click is handled.
 */
package app.gamelist.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.BannerAd;
import com.obnelia.gameworld.onlinemoviebox.R;

import java.util.ArrayList;

public class BannerAdapter extends LoopingPagerAdapter<BannerAd> {
    public Activity activity;
    public ArrayList<BannerAd> banners;

    public BannerAdapter(Activity activity,ArrayList<BannerAd> banners,boolean autoScroll) {
        super(activity,banners,autoScroll);
        this.activity = activity;
        this.banners = banners;
    }

    @Override
    public View inflateView() {
        // Inflated with no parent, so the row root's own layout params are not applied against a
        // container.
        return LayoutInflater.from(activity).inflate(R.layout.row__main_game,null);
    }

    @Override
    public void bindView(View itemView, int position) {
        ImageView ivBanner  = itemView.findViewById(R.id.ivBannner);
        TextView tvName  = itemView.findViewById(R.id.tvName);
        // Here getGamelogo() is used as a drawable resource id, set straight on the view.
        ivBanner.setImageResource(banners.get(position).getGamelogo());
        tvName.setText(banners.get(position).getName());
        ivBanner.setOnClickListener(new BannerClickListener(this,position));
    }
}
