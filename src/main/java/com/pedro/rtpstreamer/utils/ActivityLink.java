package com.pedro.rtpstreamer.utils;

import android.content.Intent;

/**
 * One entry of the menu ImageAdapter shows: a label and the Intent it opens.
 */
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
