package com.bl.baseutils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

/**
 * One image load over Glide, set up fluently and started by into. Each with/getInstance call
 * starts a new request, so settings never leak from one load to the next.
 */
public class ImageLoader {
    private final Context context;
    private boolean asBitmap;
    private RequestOptions options = new RequestOptions();
    private Object model;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public static ImageLoader getInstance(Context context) {
        return new ImageLoader(context);
    }

    /** Settings are already fresh for every loader; kept for the callers that ask for them. */
    public ImageLoader request() {
        return this;
    }

    public ImageLoader newRequest() {
        return this;
    }

    public ImageLoader options() {
        return this;
    }

    public ImageLoader asBitmap() {
        asBitmap = true;
        return this;
    }

    public ImageLoader asDrawable() {
        asBitmap = false;
        return this;
    }

    public ImageLoader asCircle() {
        options = options.circleCrop();
        return this;
    }

    public ImageLoader centerCrop() {
        options = options.centerCrop();
        return this;
    }

    public ImageLoader placeholder(int resId) {
        options = options.placeholder(resId);
        return this;
    }

    /** An empty signature keeps Glide's cache key as it is; any other value makes a new one. */
    public ImageLoader loadingAndError(int loadingResId, int errorResId, String signature) {
        options = options.placeholder(loadingResId).error(errorResId);
        if (signature != null && !signature.isEmpty()) {
            options = options.signature(new ObjectKey(signature));
        }
        return this;
    }

    public ImageLoader apply(RequestOptions requestOptions) {
        options = options.apply(requestOptions);
        return this;
    }

    /** A url or path string, a File, a Uri or a drawable resource id. */
    public ImageLoader load(Object model) {
        this.model = model;
        return this;
    }

    public void into(ImageView view) {
        RequestManager manager = Glide.with(context);
        RequestBuilder<?> builder = asBitmap ? manager.asBitmap() : manager.asDrawable();
        builder.load(model).apply(options).into(view);
    }
}
