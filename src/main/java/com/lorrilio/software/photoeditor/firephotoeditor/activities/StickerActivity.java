/*
 * Shows a grid of sticker bitmaps loaded from the asset category named by
 * ImageUtils.selectedAssetPath, alongside a banner ad and an interstitial that loads in the
 * background. onCreate sets up the ads first, then the toolbar titled with that category, then the
 * grid with its adapter and click listener. Two static helpers expose the private interstitial to
 * code outside the class, and onDestroy releases both ads.
 */
package com.lorrilio.software.photoeditor.firephotoeditor.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.lorrilio.software.photoeditor.firephotoeditor.R;

import java.util.ArrayList;

import unnamed.BitmapStripAdapter;
import unnamed.DialogBuilder;
import unnamed.ImageUtils;
import unnamed.StickerBannerAdListener;
import unnamed.StickerInterstitialAdListener;
import unnamed.StickerItemClickListener;

/**
 * Grid of sticker bitmaps for the category in ImageUtils.selectedAssetPath, loaded from assets.
 * Item taps go to StickerItemClickListener.
 */
public class StickerActivity extends AppCompatActivity {
    /**
     * Replaced in onCreate by the list loadAssetBitmaps returns; the adapter is built over that
     * returned list, so the clear beforehand only empties the initial list.
     */
    public ArrayList<Bitmap> stickerBitmaps = new ArrayList<Bitmap>();
    private AdView adView;

    private InterstitialAd interstitialAd;

    private GridView stickerGrid;

    private BitmapStripAdapter stickerAdapter;

    /**
     * Does nothing when the ad is missing or still loading, so callers may invoke it at any time
     * without checking first.
     */
    public static void showInterstitialAd(@NonNull StickerActivity stickerActivity) {
        if (stickerActivity.interstitialAd != null && stickerActivity.interstitialAd.isAdLoaded()) {
            stickerActivity.interstitialAd.show();
        }
    }

    /**
     * Static accessor that exposes the private interstitial field to code outside this class.
     */
    public static InterstitialAd getInterstitialAd(StickerActivity stickerActivity) {
        return stickerActivity.interstitialAd;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so these calls
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sticker);

        this.adView = new AdView(this.getApplicationContext(), this.getResources().getString(R.string.FaceBookAdsBanner), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.layout_ad_container)).addView(this.adView);
        this.adView.setAdListener(new StickerBannerAdListener(this));
        this.adView.loadAd();

        this.interstitialAd = new InterstitialAd(this.getApplicationContext(), this.getResources().getString(R.string.FaceBookIntsBanner));
        this.interstitialAd.setAdListener(new StickerInterstitialAdListener(this));
        this.interstitialAd.loadAd();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The selected category path doubles as the toolbar title.
        getSupportActionBar().setTitle(ImageUtils.selectedAssetPath);
        stickerBitmaps.clear();
        stickerBitmaps = DialogBuilder.loadAssetBitmaps(this, ImageUtils.selectedAssetPath, "sticker");
        stickerGrid = findViewById(R.id.grid_emoji);
        stickerAdapter = new BitmapStripAdapter(this, stickerBitmaps);
        stickerGrid.setAdapter(stickerAdapter);
        stickerGrid.setOnItemClickListener(new StickerItemClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;

        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back key; every other item goes to the
            // superclass.
            case android.R.id.home:
                onBackPressed();
                ret = true;
                break;

            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }

        return ret;
    }

    @Override
    protected void onDestroy() {
        // Ads are released before super.onDestroy; the null checks cover an onCreate that stopped
        // before creating them.
        if (this.adView != null) {
            this.adView.destroy();
        }

        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }

        super.onDestroy();
    }
}
