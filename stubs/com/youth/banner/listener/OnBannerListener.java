// Stand-in for com.youth.banner (OnBannerListener): told the index of the banner image that was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
