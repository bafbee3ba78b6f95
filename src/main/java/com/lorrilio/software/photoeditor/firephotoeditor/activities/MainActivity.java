/*
 * Start screen. It loads a native and an interstitial ad, asks for storage permissions when
 * writing is not yet granted, and offers two buttons. The gallery button sends an image-pick
 * intent with request code 1. onActivityResult turns the returned Uri into a file path and starts
 * EraserActivity with it. The album button opens MyAlbumActivity, and onDestroy releases both ads.
 */
package com.lorrilio.software.photoeditor.firephotoeditor.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.lorrilio.software.photoeditor.firephotoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.MainInterstitialAdListener;
import unnamed.MainNativeAdListener;

/**
 * Launcher: picks a photo from the gallery for the eraser, or opens the album of saved images.
 */
public class MainActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    public LinearLayout nativeAdContainer;
    public LinearLayout nativeAdView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        nativeAd = new NativeAd(this, getResources().getString(R.string.banner_ad_unit_id));
        nativeAd.setAdListener(new MainNativeAdListener(this));
        nativeAd.loadAd();
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_interstitial_ad_unit_id));
        interstitialAd.setAdListener(new MainInterstitialAdListener(this));
        interstitialAd.loadAd();

        // The saves write to external storage.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Read and write are both requested. The answer to a permission request comes through
            // onRequestPermissionsResult, not onActivityResult, so reusing code 1 does not clash
            // with the pick.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

        findViewById(R.id.btn_main_gallery).setOnClickListener(v -> {
            Intent pickIntent = new Intent(Intent.ACTION_PICK);
            pickIntent.setType("image/*");
            // Request code 1 is the one onActivityResult accepts.
            startActivityForResult(pickIntent, 1);
        });
        findViewById(R.id.btn_main_album).setOnClickListener(v ->
                startActivity(new Intent(getApplicationContext(), MyAlbumActivity.class)));
    }

    /**
     * The eraser opens a file path: the picked content is copied into a file of the app's cache.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns on any other request code, on a cancelled pick, and on a result without a Uri.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // A file Uri already names a path and is used directly. Any other scheme, such as content,
        // is copied into the fixed cache file picked_photo, which each pick overwrites.
        File file = "file".equals(uri.getScheme()) ? new File(uri.getPath()) : new File(getCacheDir(), "picked_photo");
        if (!"file".equals(uri.getScheme())) {
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                // Copies in 8 KB chunks until read returns -1 at end of stream. Try-with-resources
                // closes both streams.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                // If opening or copying fails, the eraser is not started.
                return;
            }
        }
        Intent intent = new Intent(getApplicationContext(), EraserActivity.class);
        // EraserActivity receives only the absolute path, under the key "image".
        intent.putExtra("image", file.getAbsolutePath());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
