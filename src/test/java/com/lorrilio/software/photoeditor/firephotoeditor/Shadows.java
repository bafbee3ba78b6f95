package com.lorrilio.software.photoeditor.firephotoeditor;

import android.app.Activity;

import org.robolectric.shadows.ShadowActivity;

/** Short access to Robolectric's activity shadow. */
final class Shadows {
    static ShadowActivity of(Activity activity) {
        return org.robolectric.Shadows.shadowOf(activity);
    }
}
