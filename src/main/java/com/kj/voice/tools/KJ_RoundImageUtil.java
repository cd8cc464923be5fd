/*
 * A Glide transformation that rounds bitmap corners, with the dp radius turned into pixels once in
 * the constructor.
 */
package com.kj.voice.tools;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.kj.voice.de_utils.De_ScreenUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆角：按给定 dp 圆角，0 为直角
 */
public class KJ_RoundImageUtil extends BitmapTransformation {
    private static final String ID = "com.kj.voice.tools.KJ_RoundImageUtil";
    private final int radius;

    public KJ_RoundImageUtil(Context context, int dp) {
        this.radius = De_ScreenUtil.dip2px(context, dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A zero or negative radius returns the input bitmap unchanged.
        return radius > 0 ? TransformationUtils.roundedCorners(pool, toTransform, radius) : toTransform;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash depend only on the pixel radius, so Glide treats two instances with
        // the same radius as one transformation when caching in memory.
        return o instanceof KJ_RoundImageUtil && ((KJ_RoundImageUtil) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The radius is in pixels, so the same dp on screens of different density gives different
        // disk cache keys.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
