/*
 * Holds one of the user's course files for a one-column list, keeping the update date both as text
 * and as a parsed millisecond timestamp. Display getters put localized labels from MyApplication
 * string resources in front of the raw values. The size is kept in kilobytes and turned into bytes
 * for FileUtil. The timestamp is recomputed whenever updatedTime is set and is parsed again on
 * read while it is still 0. toCourseResourceBean converts the bean to the resource model, changing
 * the units to seconds and bytes.
 */
package com.zalmevik.syxs.hiedu.model;

import com.zalmevik.syxs.hiedu.MyApplication;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.utils.FileUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CourseBean extends BaseItem {

    /**
     * Date-only pattern with one formatter per instance; a parsed value is midnight of that day in
     * the device's default time zone.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private boolean isOpened;
    private boolean needDivider = true;//是否需要绘制分割线
    private String id;
    private String resName;
    private String updatedTime;
    /**
     * For example, 1.5 becomes 1536 bytes after the *1024 conversions below.
     */
    private float resSize; //以K为单位的存储，如12K,128K,56M
    private int resPages;
    private String thumbnail;
    private boolean checked = false;
    /**
     * Milliseconds since the epoch, derived from updatedTime; 0 means the text is missing or could
     * not be parsed.
     */
    private long updateTimeStamp;
    private String extension;

    public CourseBean() {
    }

    public CourseBean(String id, String resName, String updatedTime, long resSize, int resPages, String thumbnail) {
        this.id = id;
        this.resName = resName;
        this.updatedTime = updatedTime;
        this.resSize = resSize;
        this.resPages = resPages;
        this.thumbnail = thumbnail;
        setUpdateTimeStamp();
    }

    public CourseBean(boolean isOpened, String id, String resName, String updatedTime, float resSize, int resPages, String thumbnail, boolean needDivider, boolean isChecked, long updateTimeStamp, String extension) {
        this.isOpened = isOpened;
        this.id = id;
        this.resName = resName;
        this.updatedTime = updatedTime;
        this.resSize = resSize;
        this.resPages = resPages;
        this.thumbnail = thumbnail;
        this.needDivider = needDivider;
        this.checked = isChecked;
        this.updateTimeStamp = updateTimeStamp;
        this.extension = extension;
        // Runs last, so updateTimeStamp ends up parsed from updatedTime (0 if null or unparsable)
        // rather than taken from the argument.
        setUpdateTimeStamp();
    }

    public boolean isOpened() {
        return isOpened;
    }

    public void setOpened(boolean opened) {
        isOpened = opened;
    }

    public boolean isNeedDivider() {
        return needDivider;
    }

    public void setNeedDivider(boolean needDivider) {
        this.needDivider = needDivider;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getUpdatedTime() {
        // Puts the course_time label in front of the raw text; a null updatedTime is appended as
        // the text null.
        return MyApplication.getInstance().getString(R.string.course_time) + updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
        setUpdateTimeStamp();
    }

    public String getResSize() {
        // Converts kilobytes to bytes and truncates: 12.5 becomes 12800 bytes before formatting.
        return MyApplication.getInstance().getString(R.string.course_size) + FileUtil.getReadableFileSize((long) (resSize * 1024));
    }

    public void setResSize(float resSize) {
        this.resSize = resSize;
    }

    public float getSize() {
        return resSize;
    }

    public String getResPages() {
        // Zero pages yields an empty string so nothing is shown; otherwise the count fills the
        // format_page pattern.
        if (resPages == 0) {
            return "";
        } else {
            return String.format(MyApplication.getInstance().getString(R.string.format_page), resPages);
        }
    }

    public void setResPages(int resPages) {
        this.resPages = resPages;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean isChecked) {
        this.checked = isChecked;
    }

    public long getUpdateTimeStamp() {
        // 0 may mean the text was never parsed, so parsing runs again on each call until it yields
        // a value.
        if (updateTimeStamp == 0L) {
            setUpdateTimeStamp();
        }
        return updateTimeStamp;
    }

    private void setUpdateTimeStamp() {
        if (updatedTime == null) {
            this.updateTimeStamp = 0;
            return;
        }
        try {
            // Only the leading yyyy-MM-dd part has to match; text that does not start with a date
            // throws ParseException.
            this.updateTimeStamp = dateFormat.parse(updatedTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            this.updateTimeStamp = 0;
        }
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * Both equality methods fall back to Object identity, so two beans with the same id are not
     * equal.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public CourseResourceBean toCourseResourceBean() {
        CourseResourceBean bean = new CourseResourceBean();
        bean.setId(id);
        bean.setResName(resName);
        // Milliseconds to seconds, matching CourseResourceBean.getCreatedTime, which multiplies by
        // 1000 again.
        bean.setCreatedTime(getUpdateTimeStamp() / 1000);
        // Kilobytes to bytes, truncated to a whole number.
        bean.setResSize((long) (resSize * 1024));
        bean.setThumbnail(thumbnail);
        bean.setResPages(resPages);
        // Every converted bean gets scope 0.
        bean.setScope(0);
        return bean;
    }

    @Override
    protected int getColumns() {
        return 1;
    }

    public boolean isCourseFile() {
        // Case-sensitive match on the bare extension without a dot; null or PPTX gives false.
        return "pptx".equals(extension) || "ppt".equals(extension) || "hipx".equals(extension);
    }
}
