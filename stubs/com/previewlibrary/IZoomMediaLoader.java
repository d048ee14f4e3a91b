// Replacement of ImagePreview's media loader interface (library not served): the app's way to put an image into the preview.
package com.previewlibrary;

import android.content.Context;
import android.widget.ImageView;

public interface IZoomMediaLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
