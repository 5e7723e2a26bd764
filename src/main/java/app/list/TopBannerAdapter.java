/*
 * Feeds the looping home banner pager. inflateView creates each page from the slider row layout,
 * and bindView fills it with the banner's title and image and a fixed heading. Taps go to
 * BannerClickListener with the page index, and through it BannerDetailsOpener reads this adapter's
 * activity and banners list.
 */
package app.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.TopBannerModule;

import java.util.ArrayList;

public class TopBannerAdapter extends LoopingPagerAdapter<TopBannerModule> {
    public Activity activity;
    public ArrayList<TopBannerModule> banners;

    /**
     * The same list goes to the looping superclass and is kept in banners, and the click path
     * later indexes it by pos.
     */
    public TopBannerAdapter(Activity activity, ArrayList<TopBannerModule> galleryAdapter, boolean isCirculer) {
        super(activity, galleryAdapter, isCirculer);
        this.activity = activity;
        this.banners = galleryAdapter;
    }

    @Override
    public void bindView(View view, int pos) {

        ImageView banner = view.findViewById(IdResources.imgbanner);
        TextView title = view.findViewById(IdResources.tvtitle);
        TextView tvTitle = view.findViewById(IdResources.tvTi);
        RelativeLayout rlView = view.findViewById(IdResources.Rlview);
        ImageView ivplay = view.findViewById(IdResources.imgplay);
        LinearLayout llMovie = view.findViewById(IdResources.llMovie);
        // The play icon is hidden first and set visible at the end of binding, so every bound page
        // shows it.
        ivplay.setVisibility(View.GONE);
        tvTitle.setText("| Top Trailers");


        // The click target is the whole page container, and it carries pos so the details screen
        // can find the banner.
        rlView.setOnClickListener(new BannerClickListener(this, pos));

        title.setText(this.banners.get(pos).getTitle());
        Glide.with(view).load(this.banners.get(pos).getBanner()).into(banner);

        ivplay.setVisibility(View.VISIBLE);

    }

    @Override
    public View inflateView() {
        return LayoutInflater.from(this.activity).inflate(LayoutIds.row_silder_home, null);
    }
}
