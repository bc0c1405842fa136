/*
 * Stand-in for Banner 1.4's image loader (com.youth.banner), which is not served here: the app
 * draws each page's image into the ImageView that Banner hands it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
