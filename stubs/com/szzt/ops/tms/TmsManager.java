/*
 * Stand-in for the SZZT terminal management (TMS) client (com.szzt.ops.tms). There is no TMS
 * service here, so it is never ready; a registered channel is kept.
 */
package com.szzt.ops.tms;

import com.szzt.ops.tms.model.Channel;

public class TmsManager {

    public static Channel channel;

    public static boolean isReady() {
        return false;
    }

    public static void registerChannel(Channel channel) {
        TmsManager.channel = channel;
    }
}
