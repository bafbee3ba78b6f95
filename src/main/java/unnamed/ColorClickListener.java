/*
 * Handles a tap on one color swatch. The swatch's color value goes to the adapter's
 * ColorSelectListener, and on positions divisible by 3 the shared interstitial is shown if loaded.
 */
package unnamed;

import android.view.View;

final class ColorClickListener implements View.OnClickListener {
    private ColorListAdapter adapter;
    private ColorItem color;
    private int position;

    ColorClickListener(ColorListAdapter adapter, ColorItem color, int position) {
        this.adapter = adapter;
        this.color = color;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemListener.onColorSelected(color.value);

        if (position % 3 == 0) {
            if (adapter.interstitialAd != null && adapter.interstitialAd.isAdLoaded()) {
                adapter.interstitialAd.show();
            }
        }
    }
}
