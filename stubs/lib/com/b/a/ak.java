/*
 * Stand-in for the image loader (Picasso) under the name the app's obfuscated build calls; it hands
 * on to Picasso 2.5.2. static a(Context) with, a(String) load, a(int) placeholder, a() fit,
 * c() centerCrop, a(ImageView) into.
 */
package com.b.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ak {
    private final Picasso picasso;
    private final RequestCreator request;

    private ak(Picasso picasso, RequestCreator request) {
        this.picasso = picasso;
        this.request = request;
    }

    public static ak a(Context context) {
        return new ak(Picasso.with(context), null);
    }

    public ak a(String path) {
        return new ak(picasso, picasso.load(path));
    }

    public ak a(int placeholderResId) {
        request.placeholder(placeholderResId);
        return this;
    }

    public ak a() {
        request.fit();
        return this;
    }

    public ak c() {
        request.centerCrop();
        return this;
    }

    public void a(ImageView target) {
        request.into(target);
    }
}
