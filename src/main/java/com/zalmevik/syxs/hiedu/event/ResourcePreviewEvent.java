/*
 * Pairs an Android View with a CourseResourceBean as one event; both are held by reference and can
 * be replaced through setters.
 */
package com.zalmevik.syxs.hiedu.event;

import android.view.View;

import com.zalmevik.syxs.hiedu.model.CourseResourceBean;

public class ResourcePreviewEvent {

    private CourseResourceBean resourceBean;
    private View view;

    /**
     * Note the argument order: view first, then resource.
     */
    public ResourcePreviewEvent(View view,CourseResourceBean resourceBean) {
        this.view = view;
        this.resourceBean = resourceBean;
    }

    public CourseResourceBean getResourceBean() {
        return resourceBean;
    }

    public void setResourceBean(CourseResourceBean resourceBean) {
        this.resourceBean = resourceBean;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
