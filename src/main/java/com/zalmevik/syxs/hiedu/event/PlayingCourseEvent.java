/*
 * Wraps one CourseBean reference as an event; the setter lets a receiver swap the course in place.
 */
package com.zalmevik.syxs.hiedu.event;

import com.zalmevik.syxs.hiedu.model.CourseBean;

public class PlayingCourseEvent {
    private CourseBean courseBean;

    public PlayingCourseEvent(CourseBean courseBean) {
        this.courseBean = courseBean;
    }

    public CourseBean getCourseBean() {
        return courseBean;
    }

    public void setCourseBean(CourseBean courseBean) {
        this.courseBean = courseBean;
    }
}
