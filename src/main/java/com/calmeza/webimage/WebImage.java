package com.calmeza.webimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * An image read from a URL that java.net.URL opens (http:, file: and others).
 */
public class WebImage {
    private String mUrl;

    public WebImage(String url) {
        mUrl = url;
    }

    /**
     * The decoded image, or null when it can't be read or decoded.
     */
    public Bitmap getBitmap(Context context) {
        try (InputStream in = new URL(mUrl).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
