package com.callanix.deskclock.time.alarm.timepickers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class Utils {

    /**
     * Returns a mutated copy of the drawable, tinted with the list, so other users of the same
     * resource keep their colours.
     */
    public static Drawable getTintedDrawable(Context context, @DrawableRes int drawableRes, ColorStateList colorStateList) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTintList(drawable, colorStateList);
        return drawable;
    }
}
