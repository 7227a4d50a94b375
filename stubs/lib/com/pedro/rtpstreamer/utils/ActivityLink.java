// Stand-in for the RTSP library sample's com.pedro.rtpstreamer.utils.ActivityLink: one entry of the
// sample's menu, a label and the Intent it opens.
package com.pedro.rtpstreamer.utils;

import android.content.Intent;

public class ActivityLink {
    private final String label;
    private final Intent intent;

    public ActivityLink(Intent intent, String label) {
        this.intent = intent;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public Intent getIntent() {
        return intent;
    }
}
