// Replacement of ImagePreview's thumb info (library not served): one image the preview shows, by its address.
package com.previewlibrary;

public interface IThumbViewInfo {
    String getUrl();
}
