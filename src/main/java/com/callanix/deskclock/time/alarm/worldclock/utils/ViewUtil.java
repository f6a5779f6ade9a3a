package com.callanix.deskclock.time.alarm.worldclock.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class ViewUtil {
    /**
     * @return the ARGB color defined by {@code attr} in the context's theme.
     */
    public static int resolveThemeColor(Context context, int attr) {
        TypedValue typedValue = resolveThemeAttr(context, attr);
        return typedValue.resourceId != 0 ? ContextCompat.getColor(context, typedValue.resourceId) : typedValue.data;
    }

    private static TypedValue resolveThemeAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // Passing true follows attribute references, so resourceId names the final color resource
        // when the theme points at one.
        theme.resolveAttribute(attr, value, true);
        return value;
    }

    /**
     * Tints the icon described by {@code menuItem} according to the color specified by the
     * theme attribute {@code attr}.
     */
    public static void tintMenuIcon(Context context, MenuItem menuItem, int attr) {
        // The item must already have an icon.
        Drawable icon = menuItem.getIcon();
        // Wrapping lets the tint apply through the compat path on older platforms. The wrapper may
        // be a new object, so it is set back on the item.
        icon = DrawableCompat.wrap(icon);
        int color = ViewUtil.resolveThemeColor(context, attr);
        DrawableCompat.setTint(icon, color);
        menuItem.setIcon(icon);
    }
}
