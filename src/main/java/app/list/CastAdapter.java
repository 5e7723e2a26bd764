/*
 * Binds a list of CastModule entries to RecyclerView rows, one row per entry, showing each entry's
 * name and loading its image with Glide into the row's image view. The adapter keeps the caller's
 * list by reference, so changes to that list appear only after the caller notifies the adapter.
 */
package app.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.bumptech.glide.Glide;

import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.CastModule;

import java.util.ArrayList;

public class CastAdapter extends RecyclerView.Adapter {

    public ArrayList<CastModule> rowItems;
    public Activity mContext;

    // Constructor
    public CastAdapter(Activity mContext, ArrayList<CastModule> rowItems) {
        this.mContext = mContext;
        this.rowItems = rowItems;

    }
    @Override
    public int getItemCount() {
        // Counts every entry with no cap; a null list would throw here, so callers must pass a
        // list.
        return rowItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's layout_* attributes are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.row_cats, null);
        return new CastViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CastViewHolder vw_holder = (CastViewHolder) holder;
        vw_holder.tv_name.setText(rowItems.get(position).getName());
        // A TextView must be selected before a marquee ellipsize scrolls, so this lets a long name
        // scroll when the layout asks for a marquee.
        vw_holder.tv_name.setSelected(true);
        Glide.with(mContext).
                load(rowItems.get(position).getImage()).
                into(vw_holder.iv_cast);
    }

    public class CastViewHolder  extends RecyclerView.ViewHolder{
        public TextView tv_name;
        public ImageView iv_cast;

        public CastViewHolder(View itemview) {
            super(itemview);

            tv_name = itemview.findViewById(IdResources.tvName);
            iv_cast = itemview.findViewById(IdResources.ivCast);

        }

    }
}
