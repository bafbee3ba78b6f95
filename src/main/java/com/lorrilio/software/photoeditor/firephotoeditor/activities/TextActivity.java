/*
 * Lets the user type text and preview a font, color and background on the input field, then turns
 * those choices into a TextSticker when the done menu item is tapped. Three horizontal lists
 * report picks through onFontSelected, onColorSelected and onBackgroundSelected, which store them
 * in fields only while the input is non-empty. The done handler reads those fields, falling back
 * to a default background and black text. A banner and an interstitial ad load in onCreate and are
 * destroyed in onDestroy.
 */
package com.lorrilio.software.photoeditor.firephotoeditor.activities;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Layout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.lorrilio.software.photoeditor.firephotoeditor.R;

import java.io.File;

import unnamed.ColorListAdapter;
import unnamed.ColorPalette;
import unnamed.ColorSelectListener;
import unnamed.DialogBuilder;
import unnamed.FontGridAdapter;
import unnamed.FontItem;
import unnamed.FontSelectListener;
import unnamed.ImageSelectListener;
import unnamed.ImageUtils;
import unnamed.SimpleImageAdapter;
import unnamed.TextBannerAdListener;
import unnamed.TextInterstitialAdListener;
import unnamed.TextSticker;

/**
 * Builds a TextSticker from the typed text and the chosen font, color and background. It hands the
 * sticker over through ImageUtils.textSticker and returns RESULT_OK.
 */
public class TextActivity extends AppCompatActivity implements FontSelectListener, ColorSelectListener, ImageSelectListener {

    /**
     * Self-reference used as the Context for layout managers, adapters, drawables and assets.
     */
    private Activity activity = this;

    private AdView adView;

    private InterstitialAd interstitialAd;

    /**
     * Stays null until done runs with non-empty text; a later done with empty input leaves the
     * previous sticker in place.
     */
    private TextSticker textSticker;

    private EditText textInput;

    private RecyclerView fontRecycler;

    private FontGridAdapter fontAdapter;

    /**
     * null means no font was picked, in which case the sticker keeps its own default typeface.
     */
    private Typeface selectedTypeface = null;

    /**
     * 0 marks that no color was picked and maps to black at done time; because Color.TRANSPARENT
     * is also 0, picking it gives black as well.
     */
    private int selectedColor = 0;

    private RecyclerView colorRecycler;

    private ColorListAdapter colorAdapter;

    private RecyclerView backgroundRecycler;

    private SimpleImageAdapter backgroundAdapter;

    /**
     * Index into DialogBuilder.getTextBackgrounds(); 0 is treated as no selection, so picking the
     * first entry yields bg_text_background instead of that entry's drawable.
     */
    private int selectedBackground = 0;

    /**
     * Static accessor that exposes the private interstitial field to code outside this class.
     */
    public static InterstitialAd getInterstitialAd(TextActivity textActivity) {
        return textActivity.interstitialAd;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_text);

        this.adView = new AdView(this.getApplicationContext(), this.getResources().getString(R.string.FaceBookAdsBanner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.layout_ad_container);
        adContainer.addView(this.adView);
        this.adView.setAdListener(new TextBannerAdListener(this));
        this.adView.loadAd();

        this.interstitialAd = new InterstitialAd(this.getApplicationContext(), this.getResources().getString(R.string.FaceBookIntsBanner));

        this.interstitialAd.setAdListener(new TextInterstitialAdListener(this));
        this.interstitialAd.loadAd();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Add Text");

        textInput = findViewById(R.id.edit_input);
        fontRecycler = findViewById(R.id.recyclerFonts);
        // All three pickers scroll horizontally; each adapter receives this activity, which also
        // implements the three selection interfaces.
        fontRecycler.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
        fontAdapter = new FontGridAdapter(this.activity, DialogBuilder.getFonts());
        fontRecycler.setAdapter(fontAdapter);

        colorRecycler = findViewById(R.id.recycler_colors_view);
        colorRecycler.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorListAdapter(this.activity, new ColorPalette());
        colorRecycler.setAdapter(colorAdapter);

        backgroundRecycler = findViewById(R.id.recyclerBackground);
        backgroundRecycler.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
        backgroundAdapter = new SimpleImageAdapter(this.activity, DialogBuilder.getTextBackgrounds());
        backgroundRecycler.setAdapter(backgroundAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        boolean ret = false;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                ret = true;
                break;

            case R.id.action_done:
                // With empty input no sticker is built, yet the steps below still publish
                // textSticker, set RESULT_OK and finish.
                if (!textInput.getText().toString().equals("")) {
                    textSticker = new TextSticker(this.activity);

                    if (this.selectedBackground != 0) {
                        // Entries of the backgrounds list are drawable resource ids, cast to int
                        // and resolved here; the same list and index drove the preview in
                        // onBackgroundSelected.
                        textSticker.setDrawable(ContextCompat.getDrawable(this.activity, (int) DialogBuilder.getTextBackgrounds().get(this.selectedBackground)));
                    } else {
                        textSticker.setDrawable(ContextCompat.getDrawable(this.activity, R.drawable.bg_text_background));
                    }

                    textSticker.text = textInput.getText().toString();
                    textSticker.textAlignment = Layout.Alignment.ALIGN_CENTER;

                    if (selectedTypeface != null) {
                        textSticker.textPaint.setTypeface(selectedTypeface);
                    }

                    if (selectedColor != 0) {
                        textSticker.setTextColor(selectedColor);
                    } else {
                        textSticker.setTextColor(Color.BLACK);
                    }

                    // Called after the text, alignment, typeface and color are all set, so it
                    // works from their final values.
                    textSticker.updateLayout();
                }

                ImageUtils.textSticker = textSticker;

                setResult(RESULT_OK);

                // finish only schedules the close, so the interstitial below can still be shown
                // once it has loaded.
                finish();

                if (this.interstitialAd != null && this.interstitialAd.isAdLoaded()) {
                    this.interstitialAd.show();
                }
                ret = true;
                break;

            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }

        return ret;
    }

    @Override
    public final void onFontSelected(int position) {
        // Each picker ignores a choice while the input is empty and shows a toast instead, leaving
        // the stored selection unchanged.
        if (textInput.getText().toString().equals("")) {
            Toast.makeText(this.activity, "Please enter text", Toast.LENGTH_SHORT).show();
        } else {
            // The asset path is the font folder plus the item's fileName, so a fileName of a.ttf
            // opens font/a.ttf; createFromAsset throws if no such asset exists.
            Typeface typeface = Typeface.createFromAsset(
                    this.activity.getAssets(),
                    "font" + File.separator + ((FontItem) DialogBuilder.getFonts().get(position)).fileName
            );
            textInput.setTypeface(typeface);
            selectedTypeface = typeface;
        }
    }

    @Override
    public final void onColorSelected(int color) {
        if (textInput.getText().toString().equals("")) {
            Toast.makeText(this.activity, "Please enter text", Toast.LENGTH_SHORT).show();
        } else {
            // The color is previewed on the input text and kept for the sticker built at done
            // time.
            textInput.setTextColor(color);
            selectedColor = color;
        }
    }

    @Override
    public final void onBackgroundSelected(int position) {
        if (textInput.getText().toString().equals("")) {
            Toast.makeText(this.activity, "Please enter text", Toast.LENGTH_SHORT).show();
        } else {
            // Previews the background on the input and stores the position, not the resource id;
            // done reads the id again from the same list.
            textInput.setBackgroundResource((int) DialogBuilder.getTextBackgrounds().get(position));
            this.selectedBackground = position;
        }
    }

    @Override
    protected void onDestroy() {
        // Ads are destroyed before super.onDestroy; the null checks cover an onCreate that stopped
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
