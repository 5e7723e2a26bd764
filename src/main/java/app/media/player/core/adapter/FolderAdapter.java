/*
 * Lists folders from filteredFolders, a copy of allFolders that can be rebuilt without touching
 * the source. Selection state lives on each Folder (its show-check and selected flags), not in the
 * adapter, so it survives rebinds and filtering. A long press sets the show-check flag on every
 * folder and selects the pressed one. Later taps toggle selection instead of opening the folder.
 * Each change goes through selectionChanged, which redraws all rows and then tells the optional
 * listener.
 */
package app.media.player.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.LocalVideo.TvFlixActivityLocalFolderList;
import com.brivorio.onlinemovie.promoviewebseries.ActivityUI.LocalVideo.TvFlixActivityLocalVideoList;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.Folder;

import java.util.ArrayList;
import java.util.List;

/**
 * The folders of TvFlixActivityLocalFolderList with their video counts and sizes. A tap opens the
 * folder's videos. A long press starts selecting: every row shows its check box, the activity's
 * header shows, and taps then select or unselect folders until back clears the selection.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderHolder> {

    /**
     * Called after every selection change, after the rows have been redrawn.
     */
    public interface SelectionChangeListener {
        void onSelectionChanged();
    }

    public Activity activity;
    public List<Folder> allFolders;
    // The rows shown: the activity's search rebuilds it from allFolders.
    public List<Folder> filteredFolders;
    /**
     * When true, every row shows its check box, whatever the folder's own flag says.
     */
    public boolean showCheck;
    /**
     * Optional; when it is null, a selection change only redraws the rows.
     */
    public SelectionChangeListener selectionListener;

    public FolderAdapter(Activity activity, List<Folder> folders, boolean showCheck) {
        this.activity = activity;
        this.allFolders = folders;
        // A separate copy, so clearing or rebuilding it leaves allFolders and its flags intact.
        this.filteredFolders = new ArrayList<>(folders);
        this.showCheck = showCheck;
    }

    @Override
    public int getItemCount() {
        return filteredFolders.size();
    }

    @Override
    public FolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.folder_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FolderHolder holder, int position) {
        final Folder folder = filteredFolders.get(position);
        holder.nameView.setText(folder.getName());
        // For example, a folder holding 12 videos shows "12 Videos".
        holder.countView.setText(folder.getVideos() + " Videos");
        holder.sizeView.setText(TvFlixActivityLocalFolderList.formatFileSize(folder.getSize(), false));
        holder.checkBox.setVisibility(showCheck || folder.isShowallChck() ? View.VISIBLE : View.GONE);
        // Set on every bind so a recycled holder does not keep the previous folder's tick.
        holder.checkBox.setChecked(folder.isSelected());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The folder's own flag picks the branch, not showCheck: with showCheck true but
                // the flag false, a tap still opens the folder.
                if (folder.isShowallChck()) {
                    folder.setSelected(!folder.isSelected());
                    selectionChanged();
                } else {
                    Intent intent = new Intent(activity, TvFlixActivityLocalVideoList.class);
                    // The folder's path and name go as the "path" and "name" extras.
                    intent.putExtra("path", folder.getPath());
                    intent.putExtra("name", folder.getName());
                    activity.startActivity(intent);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Walks allFolders rather than the shown rows, so folders hidden by a search also
                // enter selection mode.
                for (Folder each : allFolders) {
                    each.setShowallChck(true);
                }
                // Sets the flag rather than toggling it, so a long press on a folder that is
                // already selected keeps it selected.
                folder.setSelected(true);
                // The header is looked up in the host activity by id; if the activity has no such
                // view, this call throws.
                activity.findViewById(IdResources.rlHeader1).setVisibility(View.VISIBLE);
                selectionChanged();
                // Returning true consumes the long press, so the ordinary click does not also
                // fire.
                return true;
            }
        });
    }

    public void selectionChanged() {
        // A full redraw, because entering selection mode changes the check box on every row, not
        // just this one.
        notifyDataSetChanged();
        if (selectionListener != null)
            selectionListener.onSelectionChanged();
    }

    public static class FolderHolder extends RecyclerView.ViewHolder {
        public TextView nameView, countView, sizeView;
        public CheckBox checkBox;

        public FolderHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(IdResources.tvFolderName);
            countView = itemView.findViewById(IdResources.tvVideoCount);
            sizeView = itemView.findViewById(IdResources.tvFolderSize);
            // If the row layout lacks any of these ids, that field stays null and binding throws.
            checkBox = itemView.findViewById(IdResources.cbFolder);
        }
    }
}
