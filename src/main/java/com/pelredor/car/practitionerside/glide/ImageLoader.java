/*
 * Static helpers that each start one Glide load tied to the lifecycle of the given context and put
 * the result in the view. The overloads differ only in where the image comes from and in an
 * optional placeholder.
 */
package com.pelredor.car.practitionerside.glide;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into views with Glide: from an address or a file path, from a drawable, or a GIF.
 */
public class ImageLoader {
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, @DrawableRes int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder) {
        // The placeholder drawable shows in the view while the image at the address is loading.
        Glide.with(context).load(url).apply(RequestOptions.placeholderOf(placeholder)).into(imageView);
    }

    public static void loadGifImage(Context context, String url, ImageView imageView) {
        // asGif has to be called before load so the request decodes to an animated GIF.
        Glide.with(context).asGif().load(url).into(imageView);
    }
}
