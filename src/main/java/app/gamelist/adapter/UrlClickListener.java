/*
 * Opens a More Apps entry's URL with an ACTION_VIEW intent and skips null or empty URLs. If no
 * activity handles the intent directly, it starts a system chooser for the same intent instead.
 */
package app.gamelist.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class UrlClickListener implements View.OnClickListener {
    public final MoreAppAdapter adapter;
    public final int position;

    public UrlClickListener(MoreAppAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The entry is resolved at click time against the adapter's current list, using the stored
        // position.
        String url = this.adapter.apps.get(this.position).getUrl();
        if(url==null){
           return;
        }
        if (url.equalsIgnoreCase("")) {
            return;
        }
        try {
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.adapter.apps.get(this.position).getUrl())));
            // Returning here keeps the chooser from also opening after a successful launch.
            return;
        } catch (ActivityNotFoundException ex) {
            // No app handles the URL: the system chooser tells the user so.
            this.adapter.context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(this.adapter.apps.get(this.position).getUrl())), null));
            return;
        }
    }
}
