/*
 * Stand-in for Banner 1.4's tap listener (com.youth.banner), which is not served here: see
 * com.youth.banner.Banner.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
