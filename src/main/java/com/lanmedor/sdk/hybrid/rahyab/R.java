package com.lanmedor.sdk.hybrid.rahyab;

/**
 * The hybrid SDK's resources, which the app's resources carry; each id is the app's id.
 */
public final class R {
    public static final class id {
        public static final int body_txt = com.prilefen.order.R.id.body_txt;
        public static final int dialog_confirm_button = com.prilefen.order.R.id.dialog_confirm_button;
        public static final int dialog_ignore_button = com.prilefen.order.R.id.dialog_ignore_button;
        public static final int horizontal_separator = com.prilefen.order.R.id.horizontal_separator;
        public static final int status_icon = com.prilefen.order.R.id.status_icon;
    }

    public static final class layout {
        public static final int activity_card_payment = com.prilefen.order.R.layout.activity_card_payment;
        public static final int dialog_announce = com.prilefen.order.R.layout.dialog_announce;
    }

    public static final class raw {
        public static final int sound_failure = com.prilefen.order.R.raw.sound_failure;
        public static final int sound_success = com.prilefen.order.R.raw.sound_success;
    }

    public static final class xml {
        public static final int karen_channel_config = com.prilefen.order.R.xml.karen_channel_config;
    }
}
