/*
 * Shows a list of other apps, each row with a name and a logo loaded through Glide. Tapping a
 * row's card hands the adapter and position to a listener, which reads that app's URL at click
 * time and opens it in a viewer.
 */
package app.gamelist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.MoreAppModel;
import com.obnelia.gameworld.onlinemoviebox.R;

import java.util.ArrayList;

public class MoreAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<MoreAppModel> apps;
    public Context context;

    public MoreAppAdapter(Context context, ArrayList<MoreAppModel> apps) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of throwing.
        if(this.apps!=null){
            return this.apps.size();
        }else{
           return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        // Inflated with a null root, so the row root's layout params are dropped and RecyclerView
        // supplies defaults.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_more_app, null);
        return new MoreAppHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoreAppHolder moreAppHolder = (MoreAppHolder) holder;
        MoreAppModel app = this.apps.get(position);
        moreAppHolder.nameView.setText(app.getName());
        // selected so a long name can scroll as a marquee
        moreAppHolder.nameView.setSelected(true);
        // Glide loads the logo asynchronously into the row's image view, tied to the adapter's
        // context.
        Glide.with(context).load(app.getLogo()).into(moreAppHolder.logoView);
        // The listener looks the app up by position when clicked. If the list is replaced without
        // notifying the adapter, it can open a different entry than the one shown.
        moreAppHolder.cardView.setOnClickListener(new UrlClickListener(this,position));
    }

    public class MoreAppHolder extends RecyclerView.ViewHolder{
        public TextView nameView;
        public ImageView logoView;
        public RelativeLayout cardView;

        public MoreAppHolder(View itemView) {
            super(itemView);
            // Views are found by id once per holder; setSelected only scrolls the name if the
            // layout gives it marquee ellipsizing.
            nameView = itemView.findViewById(R.id.tvName);
            logoView = itemView.findViewById(R.id.ivSingerName);
            cardView = itemView.findViewById(R.id.cvMain);
        }
    }
}
