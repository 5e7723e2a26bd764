/*
 * Feeds ModelMovie banners to a looping pager: each page shows the landscape image and the name,
 * with a play icon only for type "1". Taps go to SliderItemClickListener, which branches on the
 * type string: "2" and "3" call GoogleAds page helpers, "4" opens the video field as a URI in an
 * external viewer, and any other value shows an ad, stores the list in Constant and opens
 * VideoDetailsActivity with a fixed rating and views label.
 */
package app.list;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.callbacks.AdDisplayManager;
import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.VideoDetailsActivity;
import com.brivorio.onlinemovie.promoviewebseries.AdsModule.GoogleAds;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ModelMovie;
import com.brivorio.onlinemovie.promoviewebseries.Utils.Constant;

import java.util.ArrayList;

public class SliderAdapter extends LoopingPagerAdapter<ModelMovie> {

    public Activity activity;
    public ArrayList<ModelMovie> movies ;

    public SliderAdapter(Activity activity, ArrayList<ModelMovie> movies, boolean isInfinite) {
        // The looping base gets the same list and isInfinite flag; this class keeps its own
        // reference for bindView and the click listener.
        super(activity, movies, isInfinite);
        this.activity = activity;
        this.movies = movies;
    }

    @Override
    public void bindView(View itemView, final int position) {

        ImageView imgbanner = itemView.findViewById(IdResources.imgbanner);
        TextView tvtitle = itemView.findViewById(IdResources.tvtitle);
        TextView tvTi = itemView.findViewById(IdResources.tvTi);
        RelativeLayout rlHome = itemView.findViewById(IdResources.Rlview);
        // Names containing this substring are forced to type "1" in the shared model itself, so
        // the play icon appears and the change persists for later binds and for any code holding
        // the list.
        if (movies.get(position).getName().contains("MS Dhoni")){
            movies.get(position).setType("1");
        }
        ImageView imgplay = itemView.findViewById(IdResources.imgplay);
        // Hidden on every bind so a recycled page does not keep the icon from a type "1" movie;
        // the check below turns it back on.
        imgplay.setVisibility(View.GONE);

        rlHome.setOnClickListener(new SliderItemClickListener(this, position));


        tvtitle.setText(movies.get(position).getName());

            Glide.with(itemView).
                    load(movies.get(position).getlandscape_image()).
                    into(imgbanner);

        try {

            // A null type leaves the icon hidden; the catch only prints any exception, so a
            // failure here never stops the bind.
            if (movies != null && movies.get(position).getType() != null) {

                if (movies.get(position).getType().equals("1")) {

                    imgplay.setVisibility(View.VISIBLE);

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View inflateView() {
        return LayoutInflater.from(this.activity).inflate(LayoutIds.row_silder_home, null);
    }
    public class SliderItemClickListener implements View.OnClickListener {
        private final SliderAdapter adapter;
        private final int position;

        public SliderItemClickListener(SliderAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The outer try prints and drops any exception from reading the movie or from the
            // helper calls, so a failing tap has no visible effect.
            try {
                // A null type matches no code here and opens the details screen.
                if ("2".equals(adapter.movies.get(position).getType())) {
                    GoogleAds.getInstance().openGamezopPage(adapter.activity);
                } else if ("3".equals(adapter.movies.get(position).getType())) {
                    GoogleAds.getInstance().openQurekaPage(adapter.activity);
                } else {
                    if ("4".equals(adapter.movies.get(position).getType())) {
                        try {
                            // If the video string is null or no app can handle the URI, the inner
                            // catch prints the error and the tap does nothing else.
                            adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.movies.get(position).getVideo())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        AdDisplayManager.getInstance().showAd(adapter.activity, new AdDisplayManager.DisplayCallback() {
                            @Override
                            public void onDismissed() {
                                Constant.getInstance().modelMovies = adapter.movies;
                                Intent intent = new Intent(adapter.activity, VideoDetailsActivity.class);
                                intent.putExtra("title", adapter.movies.get(position).getName());
                                intent.putExtra("description", adapter.movies.get(position).getDescription());
                                intent.putExtra("videoid", adapter.movies.get(position).getVideo());
                                // Unlike the card adapters, this path sends the constant rating
                                // "4.6" and views "50M+ views" rather than values shown on the
                                // page.
                                intent.putExtra("imghori", adapter.movies.get(position).getImage()).putExtra("rate", "4.6").putExtra("view", "50M+ views");
                                adapter.activity.startActivity(intent.putExtra("img", adapter.movies.get(position).getlandscape_image()));

                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
