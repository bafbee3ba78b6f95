/*
 * Lets the user crop a photo decoded from ImageUtils.savedImagePath. onCreate sets up a banner and
 * an interstitial ad, gives the decoded bitmap to the CropView from the layout, and wires the done
 * and cancel buttons. Done copies the framed region into ImageUtils.pickedBitmap, reports
 * RESULT_OK and finishes, and shows the interstitial if it has loaded. CropView keeps two
 * rectangles in view coordinates: imageRect, where the fitted photo is drawn, and frame, the crop
 * box, which touch handling keeps inside imageRect. getCroppedBitmap maps frame back to bitmap
 * pixels.
 */
package com.lorrilio.software.photoeditor.firephotoeditor.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.lorrilio.software.photoeditor.firephotoeditor.R;

import unnamed.ImageCutBannerAdListener;
import unnamed.ImageCutInterstitialAdListener;
import unnamed.ImageUtils;

/**
 * Crops the photo in ImageUtils.savedImagePath: a finger moves the frame, or near a corner resizes
 * it; done puts the framed part in ImageUtils.pickedBitmap.
 */
public class ImageCutActivity extends AppCompatActivity {
    private AdView adView;
    private InterstitialAd interstitialAd;
    private CropView cropView;

    /**
     * Static accessor for the private interstitial, taking the activity as an argument.
     */
    public static InterstitialAd getInterstitialAd(ImageCutActivity activity) {
        return activity.interstitialAd;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_cut);

        adView = new AdView(getApplicationContext(), getResources().getString(R.string.banner_ad_unit_id), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.layout_ad_container)).addView(adView);
        adView.setAdListener(new ImageCutBannerAdListener(this));
        adView.loadAd();
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_interstitial_ad_unit_id));
        interstitialAd.setAdListener(new ImageCutInterstitialAdListener(this));
        interstitialAd.loadAd();

        cropView = findViewById(R.id.crop_view);
        // The bitmap may arrive before the view has a size. In that case fit returns early and
        // runs again from onSizeChanged once the view is laid out.
        cropView.setBitmap(BitmapFactory.decodeFile(ImageUtils.savedImagePath));
        findViewById(R.id.crop_done).setOnClickListener(v -> {
            // The crop is stored before finish, so pickedBitmap already holds it when the calling
            // screen receives RESULT_OK.
            ImageUtils.pickedBitmap = cropView.getCroppedBitmap();
            setResult(RESULT_OK);
            finish();
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
        });
        // Cancel finishes without setResult, so the caller gets the default result and
        // pickedBitmap keeps its previous value.
        findViewById(R.id.crop_cancel).setOnClickListener(v -> finish());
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

    /**
     * Shows the photo fitted in the view with a crop frame over it.
     */
    public static class CropView extends View {
        /**
         * Touch radius in pixels around the frame's bottom-right corner. A press inside it starts
         * a resize rather than a move.
         */
        private static final float HANDLE = 48f;
        /**
         * Keeps the frame at least 32 px wide and tall while resizing.
         */
        private static final float MIN_SIZE = 32f;
        private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint shadePaint = new Paint();
        private Bitmap bitmap;
        /**
         * Screen rectangle the photo is drawn into. Every limit on the frame is measured against
         * it.
         */
        private final RectF imageRect = new RectF();
        /**
         * Public, so outside code can read or change it. getCroppedBitmap uses whatever it holds.
         */
        public final RectF frame = new RectF();
        /**
         * Decided on each ACTION_DOWN and used by the moves that follow it.
         */
        private boolean resizing;
        /**
         * Position of the previous event, updated after every event so each move applies only the
         * step since the last one.
         */
        private float lastX;
        private float lastY;

        public CropView(Context context, AttributeSet attrs) {
            super(context, attrs);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(4f);
            framePaint.setColor(Color.WHITE);
            // Translucent black (alpha 0x88) that dims the photo outside the frame.
            shadePaint.setColor(0x88000000);
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            fit();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // Each size change refits the photo and puts the frame back in the middle, which
            // discards any crop the user had set.
            fit();
        }

        /**
         * Fits the photo inside the view and frames the middle of it.
         */
        private void fit() {
            // Needs both a bitmap and a measured size. Before layout getWidth() is 0, and
            // onSizeChanged calls fit again later.
            if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
                return;
            }
            // The smaller ratio makes the whole photo fit. For example, a 2000x1000 photo in a
            // 1000x1000 view gives min(0.5, 1.0) = 0.5, so it is drawn 1000x500, centred, with 250
            // px above and below.
            float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            float w = bitmap.getWidth() * scale;
            float h = bitmap.getHeight() * scale;
            imageRect.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
            frame.set(imageRect);
            // Insetting each side by a quarter of the drawn size leaves a frame half as wide and
            // half as tall, in the middle. In the 1000x500 example it spans x 250..750 and y
            // 375..625.
            frame.inset(w / 4f, h / 4f);
            invalidate();
        }

        /**
         * The part of the photo inside the frame, at the photo's own resolution.
         */
        public Bitmap getCroppedBitmap() {
            // Converts drawn size back to bitmap pixels. One factor serves both axes because fit
            // scaled them equally. In the example the factor is 2000 / 1000 = 2, so a frame left
            // 250 px from imageRect.left maps to x = 500.
            float scale = bitmap.getWidth() / imageRect.width();
            int x = Math.max(0, Math.round((frame.left - imageRect.left) * scale));
            int y = Math.max(0, Math.round((frame.top - imageRect.top) * scale));
            // The min and max clamp rounding so the rectangle stays inside the bitmap. The size is
            // at least 1 because createBitmap rejects zero width or height.
            int w = Math.min(bitmap.getWidth() - x, Math.round(frame.width() * scale));
            int h = Math.min(bitmap.getHeight() - y, Math.round(frame.height() * scale));
            return Bitmap.createBitmap(bitmap, x, y, Math.max(1, w), Math.max(1, h));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Nothing is drawn until setBitmap has been called.
            if (bitmap == null) {
                return;
            }
            canvas.drawBitmap(bitmap, null, imageRect, null);
            // Four bands shade the photo around the frame. Full-width strips go above and below
            // it, then pieces to its left and right only, so no area is dimmed twice.
            canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, shadePaint);
            canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, shadePaint);
            canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, shadePaint);
            canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, shadePaint);
            // The frame outline is drawn last, on top of the shading.
            canvas.drawRect(frame, framePaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A press within HANDLE of the bottom-right corner resizes. Any other press,
                    // even outside the frame, moves it.
                    resizing = Math.hypot(x - frame.right, y - frame.bottom) < HANDLE;
                    break;
                // lastX and lastY come from the previous event, which for the first move is the
                // ACTION_DOWN.
                case MotionEvent.ACTION_MOVE:
                    float dx = x - lastX;
                    float dy = y - lastY;
                    if (resizing) {
                        // Resizing moves only the right and bottom edges. Each is held between
                        // MIN_SIZE from the opposite edge and the photo's edge.
                        frame.right = Math.max(frame.left + MIN_SIZE, Math.min(imageRect.right, frame.right + dx));
                        frame.bottom = Math.max(frame.top + MIN_SIZE, Math.min(imageRect.bottom, frame.bottom + dy));
                    } else {
                        // The step is clamped so the frame stops at the photo's edges. For
                        // example, with frame.left 10 px from imageRect.left, a drag of -25
                        // becomes -10.
                        dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, dx));
                        dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, dy));
                        frame.offset(dx, dy);
                    }
                    invalidate();
                    break;
                default:
                    break;
            }
            lastX = x;
            lastY = y;
            // Returning true for every event keeps the rest of the gesture coming to this view.
            return true;
        }
    }
}
