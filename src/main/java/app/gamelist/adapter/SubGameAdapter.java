/*
 * Backs a strip of games built from three parallel arrays of URLs, image resource ids and titles.
 * When limited is set, the count is fixed at five, so the arrays must then hold at least five
 * entries. Each bind loads the image with Glide, sets the title, draws a random player count and
 * attaches a listener that opens the details screen for that position.
 */
package app.gamelist.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.obnelia.gameworld.onlinemoviebox.R;

import java.util.Random;

public class SubGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    public LayoutInflater inflater;
    public Activity activity;
    public String[] gameUrls;
    public int[] imageIds;
    public String[] titles;
    /**
     * When true, getItemCount ignores the array lengths and returns five.
     */
    public boolean limited;

    public SubGameAdapter(Activity activity, String[] gameUrls,int[] imageIds, String[] titles, boolean limited) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.imageIds = imageIds;
        this.titles = titles;
        this.limited = limited;
        this.gameUrls = gameUrls;

    }


    @Override
    public int getItemCount() {
        // a limited preview shows only the first five games
        if(limited){return 5;}
        // Without the limit, the length of imageIds decides the count, so gameUrls and titles must
        // be at least as long.
        return imageIds.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        View view = this.inflater.inflate(R.layout.listitem_subgame, parent, false);
        return new SubGameHolder(view,null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SubGameHolder subGameHolder =  ((SubGameHolder) holder);
        // The int resource id is loaded through Glide, so decoding happens off the main thread.
        Glide.with(activity).load(imageIds[position]).into(subGameHolder.imageView);
        subGameHolder.titleView.setText(titles[position]);
        // display-only player count between 30 and 90 million
        int playersInMillions = new Random().nextInt(61) + 30;
        // Each bind draws a new value, so the shown count changes whenever a row is rebound, for
        // example after scrolling away and back.
        subGameHolder.playersView.setText(playersInMillions+"M Playing");
        // The listener keeps this adapter and position and reads the arrays only when tapped.
        subGameHolder.clickView.setOnClickListener(new GameDetailsClickListener(this,position));
    }

    public class SubGameHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public TextView titleView;
        public LinearLayout clickView;
        public TextView playersView;
        public SubGameHolder(View itemView, GameDetailsClickListener gameDetailsClickListener) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imgGame);
            this.titleView = itemView.findViewById(R.id.txtGame);
            this.clickView = itemView.findViewById(R.id.Llview);
            this.playersView = itemView.findViewById(R.id.llPlayView);
        }
    }

}
