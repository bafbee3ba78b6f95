/*
 * Shows a grid of background bitmaps loaded from the assets under ImageUtils.selectedAssetPath,
 * with a banner ad above it. onCreate builds and loads the ad, then fills items and gives that
 * same list to the grid adapter. onDestroy releases the ad.
 */
package com.lorrilio.software.photoeditor.firephotoeditor.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.lorrilio.software.photoeditor.firephotoeditor.R;

import java.util.ArrayList;

import unnamed.BitmapGridAdapter;
import unnamed.DialogBuilder;
import unnamed.ImageBgBannerAdListener;
import unnamed.ImageBgItemClickListener;
import unnamed.ImageUtils;

/**
 * The backgrounds of the category in ImageUtils.selectedAssetPath; the one tapped goes back to
 * the editor.
 */
public class ImageBgActivity extends AppCompatActivity {
    /**
     * Replaced in onCreate by the loaded list. The adapter is given that list, so items and the
     * grid stay in step unless either is reassigned.
     */
    public ArrayList<Bitmap> items = new ArrayList<>();
    private AdView adView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_bg);

        // The banner is built with the application context and the banner unit id resource, and
        // added to the container before it loads.
        adView = new AdView(getApplicationContext(), getResources().getString(R.string.banner_ad_unit_id), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.layout_ad_container)).addView(adView);
        adView.setAdListener(new ImageBgBannerAdListener(this));
        adView.loadAd();

        // The third argument "bg" is passed to loadAssetBitmaps as it stands.
        items = DialogBuilder.loadAssetBitmaps(this, ImageUtils.selectedAssetPath, "bg");
        GridView grid = findViewById(R.id.grid_backgrounds);
        grid.setAdapter(new BitmapGridAdapter(this, items));
        grid.setOnItemClickListener(new ImageBgItemClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // The ad is released before super.onDestroy. The null check covers an onCreate that ended
        // before the ad was built.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
