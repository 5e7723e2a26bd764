/*
 * Asks whether to leave, showing the shared more-apps list in a grid, and returns the answer as
 * the activity result. Yes sets RESULT_OK and No sets RESULT_CANCELED before finishing.
 * LuluBoxDashboard reads that result under request code 1001.
 */
package com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.gamelist.adapter.MoreAppAdapter;

import com.obnelia.gameworld.onlinemoviebox.R;

public class LuluBoxExit extends AppCompatActivity {
    public RecyclerView exitList;
    public MoreAppAdapter moreAppAdapter;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        this.exitList = findViewById(R.id.rvMoreapp);
        // A three-column vertical grid.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        this.exitList.setLayoutManager(layoutManager);
        // The adapter uses the dashboard's static moreApps list. If nothing has filled that list,
        // the grid is empty.
        this.moreAppAdapter = new MoreAppAdapter(this, LuluBoxDashboard.moreApps);
        this.exitList.setAdapter(this.moreAppAdapter);
        findViewById(R.id.tvYes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // RESULT_OK makes the dashboard finish as well.
                LuluBoxExit.this.setResult(RESULT_OK);
                LuluBoxExit.this.finish();
            }
        });
        // Closing with the system back key also gives RESULT_CANCELED, the activity's default
        // result, so it has the same effect as No.
        findViewById(R.id.tvNo).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // RESULT_CANCELED leaves the dashboard open.
                LuluBoxExit.this.setResult(RESULT_CANCELED);
                LuluBoxExit.this.finish();
            }
        });
    }
}
