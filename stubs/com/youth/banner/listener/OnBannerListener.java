// Replacement of banner 1.x's OnBannerListener (library not served).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
