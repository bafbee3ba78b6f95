/*
 * Lists the PNG files from a folder named after app_name on external storage in a three-column
 * RecyclerView, and wires back, reload, delete and share buttons to listeners built from this
 * activity. onCreate sets up the banner and interstitial ads, keeps the preview views in public
 * fields, and builds the grid adapter on imagePaths. imagePaths is the single list that
 * loadImagePaths refills. The static helpers take the activity as an argument and give outside
 * code access to its private ads and paths, its image Uri, and sharing.
 */
package com.lorrilio.software.photoeditor.firephotoeditor.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.lorrilio.software.photoeditor.firephotoeditor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AlbumBannerAdListener;
import unnamed.AlbumDeleteClickListener;
import unnamed.AlbumShareClickListener;
import unnamed.AlbumImageAdapter;
import unnamed.AlbumInterstitialAdListener;
import unnamed.AlbumWhatsAppClickListener;
import unnamed.AlbumInstagramClickListener;
import unnamed.AlbumToggleClickListener;
import unnamed.MyAlbumClickListener;

/**
 * The images the editor saved (the PNGs in the app's folder) as a grid; one tapped shows large,
 * with delete and share actions.
 */
public class MyAlbumActivity extends AppCompatActivity {
    public int selectedPosition;
    public View albumLayout;
    public View previewLayout;
    public View previewActions;
    public ImageView previewImage;
    /**
     * Both are set outside this class. share sends scannedUri when it is not null, otherwise
     * imageUri.
     */
    public Uri imageUri;
    public Uri scannedUri;
    public AlbumImageAdapter adapter;
    /**
     * Final, so the adapter built in onCreate and every later reload share one list object.
     * loadImagePaths clears and refills it instead of replacing it.
     */
    private final ArrayList<String> imagePaths = new ArrayList<>();
    private AdView adView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_album);

        adView = new AdView(getApplicationContext(), getResources().getString(R.string.banner_ad_unit_id), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.layout_ad_container)).addView(adView);
        adView.setAdListener(new AlbumBannerAdListener(this));
        adView.loadAd();
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AlbumInterstitialAdListener(this));
        interstitialAd.loadAd();

        albumLayout = findViewById(R.id.album_layout);
        previewLayout = findViewById(R.id.preview_layout);
        previewActions = findViewById(R.id.preview_actions);
        previewImage = findViewById(R.id.album_preview_image);

        loadImagePaths();
        RecyclerView grid = findViewById(R.id.album_grid);
        // Three columns.
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new AlbumImageAdapter(this, this, imagePaths);
        grid.setAdapter(adapter);

        findViewById(R.id.album_back).setOnClickListener(new AlbumToggleClickListener(this));
        findViewById(R.id.album_title).setOnClickListener(new MyAlbumClickListener(this));
        findViewById(R.id.album_delete).setOnClickListener(new AlbumDeleteClickListener(this));
        findViewById(R.id.album_share).setOnClickListener(new AlbumShareClickListener(this));
        findViewById(R.id.album_whatsapp).setOnClickListener(new AlbumWhatsAppClickListener(this));
        findViewById(R.id.album_instagram).setOnClickListener(new AlbumInstagramClickListener(this));
    }

    /**
     * The PNGs of the folder SaveImageTask writes to, newest name first.
     */
    private void loadImagePaths() {
        // Cleared first so a reload does not repeat entries.
        imagePaths.clear();
        // The folder is the external storage root plus the app_name string.
        File folder = new File(Environment.getExternalStorageDirectory(), getResources().getString(R.string.app_name));
        // The suffix test is case-sensitive, so a name ending in ".PNG" is left out. listFiles
        // returns null when the folder is missing or unreadable, and the list then stays empty.
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".png"));
        if (files != null) {
            // Sorts by name in reverse string order, not by date. For example, "img_2.png" comes
            // before "img_10.png" because '2' is greater than '1'.
            Arrays.sort(files, (a, b) -> b.getName().compareTo(a.getName()));
            for (File file : files) {
                imagePaths.add(file.getAbsolutePath());
            }
        }
    }

    /**
     * The album title reloads the grid from the folder.
     */
    public static void handleAlbumClick(MyAlbumActivity activity) {
        activity.loadImagePaths();
        // The adapter holds the same list, so notifying it is enough to show the reloaded paths.
        activity.adapter.notifyDataSetChanged();
    }

    /** Shares the previewed image through the chooser. */
    public static void shareWithChooser(MyAlbumActivity activity) {
        activity.share(null);
    }

    /** Shares the previewed image to WhatsApp. */
    public static void shareToWhatsApp(MyAlbumActivity activity) {
        activity.share("com.whatsapp");
    }

    /** Shares the previewed image to Instagram. */
    public static void shareToInstagram(MyAlbumActivity activity) {
        activity.share("com.instagram.android");
    }

    /**
     * Sends the previewed image (the content Uri its scan gave, else its file Uri) to the package,
     * or through the chooser when the package is null.
     */
    private void share(String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, scannedUri != null ? scannedUri : imageUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null package means no target, so the system chooser is shown.
        if (packageName == null) {
            startActivity(Intent.createChooser(intent, "Share image by..."));
            return;
        }
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed. That
            // case shows a toast, and startActivity is never reached.
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            // setPackage limits the intent to that one app.
            intent.setPackage(packageName);
            startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the interstitial only when it exists and has finished loading; otherwise does nothing.
     */
    public static void showInterstitial(MyAlbumActivity activity) {
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        }
    }

    public static InterstitialAd getInterstitialAd(MyAlbumActivity activity) {
        return activity.interstitialAd;
    }

    public static void setImageUri(MyAlbumActivity activity, Uri uri) {
        activity.imageUri = uri;
    }

    public static Uri getImageUri(MyAlbumActivity activity) {
        return activity.imageUri;
    }

    /**
     * Returns the live list, not a copy. Changes made through it appear in the grid once the
     * adapter is notified.
     */
    public static ArrayList<String> getImagePaths(MyAlbumActivity activity) {
        return activity.imagePaths;
    }

    @Override
    protected void onDestroy() {
        // Both ads are released, each only if it was created, before super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
