// Stand-in for the Glide image loader: shows the placeholder, then loads the URI into the view.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.InputStream;

public class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static class RequestManager {
        private final Context context;

        RequestManager(Context context) {
            this.context = context;
        }

        public RequestBuilder load(Uri uri) {
            return new RequestBuilder(context, uri);
        }
    }

    public static class RequestBuilder {
        private final Context context;
        private final Uri uri;
        private int placeholder;

        RequestBuilder(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        public RequestBuilder placeholder(int resId) {
            placeholder = resId;
            return this;
        }

        /** Nothing is cached here; every load reads the URI again. */
        public RequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
            return this;
        }

        /** Loads at once; an empty or unreadable URI leaves the placeholder showing. */
        public void into(ImageView view) {
            if (placeholder != 0) {
                view.setImageResource(placeholder);
            }
            if (uri == null || uri.toString().isEmpty()) {
                return;
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                }
            } catch (Exception e) {
                // the placeholder stays
            }
        }
    }
}
