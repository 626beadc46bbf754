/*
 * Loads an image from a URL into an ImageView with Glide, centre-cropped, showing the
 * thumbnail_app drawable both while loading and when the load fails. The only difference between
 * the two branches is how the image is decoded.
 */
package com.zallatia.components.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.ixvario.commons.util.SDKUtils;
import com.zallatia.R;

public class ComponentUtils {

    public static void loadThumbnail(Context context, String url, ImageView imageView) {
        // When SDKUtils.hasKitKat() is true, the image is loaded as a Bitmap and decoding prefers
        // ARGB_8888 (32-bit colour). Otherwise Glide's default decoding is used.
        if (SDKUtils.hasKitKat()) {
            Glide
                    .with(context)
                    .asBitmap()
                    .load(url)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .centerCrop()
                    .placeholder(R.drawable.thumbnail_app)
                    .error(R.drawable.thumbnail_app)
                    .into(imageView);
        } else {
            Glide
                    .with(context)
                    .load(url)
                    .centerCrop()
                    .placeholder(R.drawable.thumbnail_app)
                    .error(R.drawable.thumbnail_app)
                    .into(imageView);
        }
    }
}
