/*
 * Handles a click on a promo tile. It builds a confirm dialog from popup_playmovie and stores it
 * in the adapter's popupDialog field, so both buttons can dismiss it. Play dismisses the dialog,
 * shows an ad through AdDisplayManager and, after dismissal, opens a YouTube watch URL built from
 * the promo's url. The other button only dismisses. Each click builds a new dialog and overwrites
 * the field.
 */
package app.list;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.R;
import ads.callbacks.AdDisplayManager;

public class PlayMoviePopupListener implements View.OnClickListener {

    public final PromoAdapter adapter;
    public final int position;

    public PlayMoviePopupListener(PromoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // Any exception while building or showing the dialog is printed, and the click then has no
        // further effect.
        try {
            AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(adapter.activity);
            LayoutInflater layoutInflaterAndroid = (LayoutInflater) adapter.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflaterAndroid.inflate(R.layout.popup_playmovie, null);
            Button btnyes = view.findViewById(R.id.btnplay);
            btnyes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed first so it is gone before the ad appears.
                    adapter.popupDialog.dismiss();

                    AdDisplayManager.getInstance().showAd(adapter.activity, new AdDisplayManager.DisplayCallback() {
                        @Override
                        public void onDismissed() {
                            // url holds only the video id, which is appended to the fixed watch
                            // prefix. A null or empty url opens nothing after the ad.
                            String yt_url = adapter.promos.get(position).getUrl();
                            if (yt_url != null && !yt_url.equalsIgnoreCase("")) {
                                try {
                                    adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + adapter.promos.get(position).getUrl())));
                                } catch (ActivityNotFoundException ex) {
                                    // No app opens the link: the system chooser tells the user so.
                                    adapter.activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + adapter.promos.get(position).getUrl())), null));
                                }
                            }
                        }
                    });
                }
            });
            Button btnno = view.findViewById(R.id.btnno);
            btnno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adapter.popupDialog.dismiss();
                }
            });
            alertdialogbuilder.setView(view);
            // The dialog is stored on the adapter rather than locally because the two button
            // listeners above reach it through adapter.popupDialog. They can only fire after show,
            // by which point the field is set.
            adapter.popupDialog = alertdialogbuilder.create();
            adapter.popupDialog.setCanceledOnTouchOutside(true);
            adapter.popupDialog.setCancelable(true);
            // A transparent window background lets the inflated layout supply the dialog's visible
            // shape instead of the default frame.
            adapter.popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            adapter.popupDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
