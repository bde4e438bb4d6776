/*
 * Adds nothing to SmartGlideImageLoader; its loading behavior is inherited unchanged.
 */
package com.calbevik.shipper.utils;

import com.lxj.xpopup.util.SmartGlideImageLoader;

public class XpopupImageLoad extends SmartGlideImageLoader {
}
