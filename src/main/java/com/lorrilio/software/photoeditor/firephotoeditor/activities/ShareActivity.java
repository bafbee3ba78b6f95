/*
 * Shows the image stored at SavedImagePath.imagePath over a blurred copy of itself, with buttons
 * that send it to WhatsApp, Instagram, Facebook, Twitter or a general share chooser. onCreate
 * resolves the stored URI to a file path and asks the media scanner to index that file. It then
 * fills both image views and starts loading a banner and an interstitial ad. onClick dispatches
 * each tap by view id: every target except Twitter first fills shareMessage through
 * buildShareMessage, and Instagram, Facebook and Twitter check that their app is installed. After
 * any click the interstitial is shown if it has loaded, and onDestroy releases both ads.
 */
package com.lorrilio.software.photoeditor.firephotoeditor.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cunoraz.gifview.library.GifView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.lorrilio.software.photoeditor.firephotoeditor.R;

import java.io.File;

import unnamed.SavedImagePath;
import unnamed.ShareBackClickListener;
import unnamed.ShareBannerAdListener;
import unnamed.ShareCloseClickListener;
import unnamed.ShareInterstitialAdListener;
import unnamed.ShareScanCompletedListener;

public class ShareActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Self-reference kept as an Activity; buildShareMessage reads the package name through it.
     */
    public Activity activity = this;
    private RelativeLayout relative_watsup;
    private RelativeLayout relative_instagram;
    private RelativeLayout relative_fb;
    private RelativeLayout relative_tw;
    private ImageView image_show;
    private ImageView image_bg;
    private LinearLayout linear_close;
    private LinearLayout linear_home;
    private LinearLayout linear_more;
    private GifView textBack;
    private TextView text_Title;
    /**
     * Location of the saved image, parsed once in onCreate and attached as EXTRA_STREAM by every
     * share intent.
     */
    public Uri imageUri;
    private String appName;
    /**
     * Stays empty until buildShareMessage runs; the Twitter branch never calls it and sends no
     * EXTRA_TEXT.
     */
    private String shareMessage = "";

    /**
     * Static accessor that exposes the private interstitial field to code outside this class.
     */
    public static InterstitialAd getInterstitialAd(ShareActivity shareActivity) {
        return shareActivity.interstitialAd;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, otherwise the
        // framework throws, so these two calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share);
        relative_tw = findViewById(R.id.relative_tw);
        linear_more = findViewById(R.id.linear_more);
        relative_instagram = findViewById(R.id.relative_instagram);
        relative_watsup = findViewById(R.id.relative_watsup);
        relative_fb = findViewById(R.id.relative_fb);
        image_show = findViewById(R.id.image_show);
        image_bg = findViewById(R.id.image_bg);
        linear_close = findViewById(R.id.linear_delete);
        linear_home = findViewById(R.id.linear_done);
        textBack = findViewById(R.id.text_back);
        text_Title = findViewById(R.id.textTitle);
        linear_more.setOnClickListener(this);
        relative_instagram.setOnClickListener(this);
        relative_watsup.setOnClickListener(this);
        relative_fb.setOnClickListener(this);
        relative_tw.setOnClickListener(this);
        linear_home.setOnClickListener(this);

        // Resolves the stored location to a filesystem path: a content URI is looked up through
        // the resolver's DATA column, and when the query yields no cursor the URI's own path is
        // used instead.
        imageUri = Uri.parse(SavedImagePath.imagePath);
        String path = null;
        if (imageUri != null) {
            Cursor cursor = getContentResolver().query(imageUri, null, null, null, null);

            if (cursor == null) {
                path = imageUri.getPath();
            } else {
                // Only the first row is read; the path comes from the DATA column of that media
                // record.
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                path = cursor.getString(idx);
                cursor.close();
            }
            File f = new File(path);
            String f_name = f.toString();

            // Make the saved image visible to the gallery
            MediaScannerConnection.scanFile(this, new String[]{f_name}, null, new ShareScanCompletedListener(this));
        }

        // The title shows the raw stored location string, not the resolved path.
        text_Title.setText(SavedImagePath.imagePath);
        appName = getString(R.string.app_name);
        // Decodes from the resolved path; this bitmap feeds only the blurred background, while
        // image_show loads the URI directly.
        Bitmap myBitmap = BitmapFactory.decodeFile(path);

        image_bg.setImageBitmap(blurBitmap(myBitmap, 24));
        image_show.setImageURI(imageUri);

        textBack.setOnClickListener(new ShareBackClickListener(this));

        linear_close.setOnClickListener(new ShareCloseClickListener(this));

        // The banner is added to the layout container and given its listener before loadAd, so it
        // has a place to render once filled.
        this.adView = new AdView(this.getApplicationContext(), this.getResources().getString(R.string.FaceBookAdsBanner), AdSize.BANNER_HEIGHT_90);

        LinearLayout adContainer = findViewById(R.id.layout_ad_container);

        adContainer.addView(adView);

        adView.setAdListener(new ShareBannerAdListener(this));

        this.adView.loadAd();

        // The interstitial starts loading here so it may already be ready when the user taps a
        // share target in onClick.
        this.interstitialAd = new InterstitialAd(this.getApplicationContext(), this.getResources().getString(R.string.FaceBookIntsBanner));

        this.interstitialAd.setAdListener(new ShareInterstitialAdListener(this));

        this.interstitialAd.loadAd();
    }

    /**
     * Composes the text sent with the share intents: the app name, a newline, then a store URL
     * ending in id= followed by this app's package name.
     */
    private void buildShareMessage() {
        String appLink = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
        shareMessage = "Created by :- " + getResources().getString(R.string.app_name) + "\n" + appLink;
    }

    /**
     * Must run after buildShareMessage, since it reads shareMessage. Unlike the other app targets
     * it skips isAppInstalled and relies on startActivity throwing ActivityNotFoundException when
     * WhatsApp is absent, which the catch turns into a toast.
     */
    private void shareViaWhatsapp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/text");
        share.setPackage("com.whatsapp");
        share.putExtra(Intent.EXTRA_TEXT, shareMessage);
        share.putExtra(Intent.EXTRA_STREAM, imageUri);

        try {
            startActivity(share);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
        }
    }

    private AdView adView;

    private InterstitialAd interstitialAd;

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so a normal
     * return means installed and the exception means not.
     */
    private boolean isAppInstalled(String package_name) {

        PackageManager pm = this.getPackageManager();
        boolean installed = false;

        try {
            pm.getPackageInfo(package_name, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        return installed;
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of the input, blurred by RenderScript's
     * ScriptIntrinsicBlur at radius 24, inside the 0 to 25 range that intrinsic accepts.
     */
    @SuppressLint("NewApi")
    private Bitmap blurBitmap(Bitmap bitmap, int radius) {

        Bitmap inputBitmap;
        try {
            // Copies the pixels into a fresh ARGB_8888 bitmap, the four-bytes-per-pixel layout
            // matching the U8_4 element used below; a 100x50 bitmap, for example, needs a 5000-int
            // buffer. If copying throws, the source bitmap is used as it is.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            inputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
            inputBitmap.setPixels(pixels, 0, inputBitmap.getWidth(), 0, 0,
                    inputBitmap.getWidth(), inputBitmap.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
            inputBitmap = bitmap;
        }
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap.getWidth(),
                inputBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        // The allocations wrap the input and output bitmaps; forEach writes the blur into tmpOut,
        // and copyTo moves it back into outputBitmap before the RenderScript context is destroyed.
        RenderScript renderScript = RenderScript.create(getApplicationContext());
        Allocation tmpIn = Allocation.createFromBitmap(renderScript, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.setRadius(24f);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        renderScript.destroy();
        return outputBitmap;
    }

    @Override
    public void onClick(@NonNull View view) {
        // Each case handles one tile; afterwards control reaches the interstitial check below,
        // whichever case ran.
        switch (view.getId()) {
            case R.id.linear_done:
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // CLEAR_TOP reuses an existing MainActivity in the task and removes activities
                // above it, and finish closes this screen as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.relative_tw:
                if (isAppInstalled("com.twitter.android")) {
                    Intent twIntent = new Intent();
                    twIntent.setAction(Intent.ACTION_SEND);
                    twIntent.setType("text");
                    twIntent.putExtra(Intent.EXTRA_TITLE, "" + getString(R.string.app_name));
                    twIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    twIntent.setType("image/*");
                    twIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    twIntent.setPackage("com.twitter.android");
                    startActivity(Intent.createChooser(twIntent, "send"));
                } else {
                    Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.linear_more:
                buildShareMessage();
                Intent it = new Intent(Intent.ACTION_SEND);
                if(appName != null)
                {
                    // sms_body is the extra messaging apps read as the message body; the subject
                    // carries the app name too.
                    it.putExtra("sms_body", appName);
                    it.putExtra(Intent.EXTRA_SUBJECT, appName);
                }

                it.setType("image/text");
                // From API 23 on, the read grant lets the chosen app open imageUri when it is a
                // content URI.
                if (Build.VERSION.SDK_INT >= 23) {
                    it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                it.putExtra(Intent.EXTRA_TEXT, shareMessage);
                it.putExtra(Intent.EXTRA_STREAM, imageUri);
                startActivity(Intent.createChooser(it, "Share image by..."));
                break;
            case R.id.relative_instagram:
                buildShareMessage();
                // Instagram and Facebook are checked with isAppInstalled and then launched
                // directly, without a chooser; when the app is missing, only a toast is shown.
                if (isAppInstalled("com.instagram.android")) {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("image/text");

                    if (Build.VERSION.SDK_INT >= 23) {
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    i.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    i.putExtra(Intent.EXTRA_STREAM, imageUri);
                    i.setPackage("com.instagram.android");

                    startActivity(i);
                } else {
                    Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.relative_watsup:
                buildShareMessage();
                shareViaWhatsapp();
                break;
            case R.id.relative_fb:
                buildShareMessage();
                if (isAppInstalled("com.facebook.katana")) {
                    Intent fbIntent = new Intent(Intent.ACTION_SEND);
                    fbIntent.setType("image/text");
                    fbIntent.setPackage("com.facebook.katana");
                    fbIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    fbIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    startActivity(fbIntent);
                } else {
                    Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }


        // Runs after every click, including done after finish has been called; isAdLoaded keeps
        // show from running before the ad has been fetched.
        if (this.interstitialAd != null && this.interstitialAd.isAdLoaded()) {
            this.interstitialAd.show();
        }
    }


    @Override
    protected void onDestroy() {
        // Both ads are destroyed before super.onDestroy; the null checks cover an onCreate that
        // stopped before creating them.
        if (this.adView != null) {
            this.adView.destroy();
        }

        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }

        super.onDestroy();
    }
}
