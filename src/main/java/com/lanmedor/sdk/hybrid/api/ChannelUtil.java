/*
 * Registers a notification channel with the TMS manager and forwards the channel's events to
 * callbacks supplied by the caller. The channel id is the first one listed in an XML resource. The
 * constructor parses that resource, so the id is fixed for the instance before open is called.
 */
package com.lanmedor.sdk.hybrid.api;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.lanmedor.sdk.hybrid.rahyab.R;
import com.szzt.ops.tms.TmsManager;
import com.szzt.ops.tms.model.Channel;
import com.szzt.ops.tms.model.ChannelError;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

class ChannelUtil {

    private String channelId;

    /**
     * Only the first id read is kept. If the resource holds no channel-id element, get(0) throws
     * IndexOutOfBoundsException and no instance is built.
     */
    ChannelUtil(Context context) {
        ArrayList<String> channelIds = prepareListFromXml(context);
        channelId = channelIds.get(0);
    }

    void open(DataCallback channelNotAvailable, DataCallback notifyCallback, DataCallback statusCallback) {
        // notify passes on only its third argument, while onStatus passes the error code and the
        // message as two parameters.
        Channel channel = new Channel(channelId) {
            @Override
            public void notify(String action, String key, String format) {
                notifyCallback.onDataInserted(format);
            }

            @Override
            public void onStatus(ChannelError error) {
                statusCallback.onDataInserted(error.getCode(), error.getMessage());
            }
        };

        // When the manager is not ready, the channel is not registered and the caller is told
        // through channelNotAvailable, with no arguments.
        if (TmsManager.isReady())
            TmsManager.registerChannel(channel);
        else
            channelNotAvailable.onDataInserted();
    }

    private ArrayList<String> prepareListFromXml(Context context) {
        ArrayList<String> channelList = new ArrayList<>();
        XmlResourceParser parser = context.getResources().getXml(R.xml.karen_channel_config);
        // Starting at -1 makes the first pass skip the tag check and just advance the parser to
        // its first event.
        int eventType = -1;
        String cid = null;
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                if (parser.getName().equals("channel-id")) {
                    // Ids are collected in document order and duplicates are kept; a tag without a
                    // cid attribute adds null.
                    cid = parser.getAttributeValue(null, "cid");
                    channelList.add(cid);
                }
            }

            try {
                eventType = parser.next();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        parser.close();
        return channelList;
    }
}
