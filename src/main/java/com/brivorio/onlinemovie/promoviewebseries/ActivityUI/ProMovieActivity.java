/*
 * Lists the entries of the bundled prodata.json asset in a vertical recycler view, with a banner.
 * onCreate reads the asset and maps each object of its "MovieList" array to a ProModel with Gson.
 * It collects them in proModels and hands that list to a PromoAdapter. A parse failure is logged
 * and leaves the list unbound.
 */
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.list.PromoAdapter;

import app.resourceids.IdResources;
import app.resourceids.LayoutIds;

import com.brivorio.onlinemovie.promoviewebseries.AdsModule.ActivityAppBase;
import com.brivorio.onlinemovie.promoviewebseries.GetSetModule.ProModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProMovieActivity extends ActivityAppBase
{

    public ArrayList<ProModel> proModels=new ArrayList<>();
    public RecyclerView recyclerView;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.promovie_activity);
        recyclerView = findViewById(IdResources.RvVideoList);
        recyclerView.setLayoutManager(new LinearLayoutManager(ProMovieActivity.this, RecyclerView.VERTICAL, false));

        try
        {
            String json = null;
            // The inner catch only logs an unreadable asset; json then stays null and is passed to
            // the JSON parse below.
            try
            {
                InputStream is = getAssets().open("prodata.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            // A JSONException here or in the loop skips the adapter binding, so the list shows
            // nothing, while items parsed so far stay in proModels.
            JSONObject jobject = new JSONObject(json);
            JSONArray jarry = jobject.getJSONArray("MovieList");
            for (int i = 0; i < jarry.length(); i++)
            {
                JSONObject jobtmp = jarry.getJSONObject(i);
                Gson jsonMapper = new Gson();
                ProModel pro = jsonMapper.fromJson(jobtmp.toString(), ProModel.class);
                proModels.add(pro);
            }

            // The adapter gets the proModels field itself, which is filled completely before
            // binding.
            PromoAdapter promovieAdapter = new PromoAdapter(ProMovieActivity.this, proModels);
            recyclerView.setAdapter(promovieAdapter);

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }


        findViewById(IdResources.imgback).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });

        // The banner is requested last, after the list is bound or its load has failed.
        LinearLayout bannerContainer = findViewById(IdResources.banner);
        showBanner(this, bannerContainer);
    }



}
