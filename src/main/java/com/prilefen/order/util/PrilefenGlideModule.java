package com.prilefen.order.util;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module, for which GlideApp, GlideRequests, GlideRequest and GlideOptions were
 * generated. It keeps Glide's default options.
 */
@GlideModule
public final class PrilefenGlideModule extends AppGlideModule {
}
