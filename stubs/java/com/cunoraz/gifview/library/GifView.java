/*
 * Stand-in for com.cunoraz.gifview.library.GifView (a GIF-playing view served only from JitPack,
 * not here): a plain View; the app calls only View members on it.
 */
package com.cunoraz.gifview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View {
    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
