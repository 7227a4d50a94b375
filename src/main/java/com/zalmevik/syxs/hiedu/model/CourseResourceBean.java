/*
 * Describes one shareable course resource with its owner, counters and catalog, and can be passed
 * between Android components as a Parcelable. Sizes are kept in bytes and creation time in epoch
 * seconds. They become display text through FileUtil, a per-instance date formatter and string
 * resources read from MyApplication. writeToParcel, the Parcel constructor, the full constructor
 * and toNew all list the same fourteen fields, so a new field has to be added to each of them.
 * getIconRes and hasPreview classify the file by its extension string, matched case-sensitively.
 */
package com.zalmevik.syxs.hiedu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalmevik.syxs.hiedu.MyApplication;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.utils.FileUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CourseResourceBean extends BaseItem implements Parcelable {

    public CourseResourceBean() {
    }

    /**
     * Formats epoch values as yyyy-MM-dd in the device's default time zone; each bean owns its own
     * formatter.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private String id;
    private String resName;
    private String updatedTime;
    /**
     * Epoch seconds, not milliseconds; getCreatedTime multiplies by 1000 before formatting.
     */
    private long createdTime;
    /**
     * Bytes, unlike the kilobyte float kept in CourseBean.
     */
    private long resSize;
    private int resPages;
    private String thumbnail;

    private String ownerPicture;//课程创建者头像
    private String ownerNickName;//课程创建者名称

    private int downloadCount;//课程被下载次数
    private String extension;

    private int clickCount; //课程预览次数
    private String catalogId;
    private int scope;

    public CourseResourceBean toNew() {
        // Copies every field into a new bean; the date formatter is not copied but recreated by
        // its field initializer.
        CourseResourceBean bean = new CourseResourceBean(id, resName, updatedTime, createdTime, resSize, resPages, thumbnail,
                ownerPicture, ownerNickName, downloadCount, extension, clickCount, scope, catalogId);
        return bean;
    }

    public CourseResourceBean(String id, String resName, String updatedTime, long createdTime, long resSize,
                              int resPages, String thumbnail, String ownerPicture, String ownerNickName,
                              int downloadCount, String suffix, int clickCount, int scope, String catalogId) {
        this.id = id;
        this.resName = resName;
        this.updatedTime = updatedTime;
        this.createdTime = createdTime;
        this.resSize = resSize;
        this.resPages = resPages;
        this.thumbnail = thumbnail;
        this.ownerPicture = ownerPicture;
        this.ownerNickName = ownerNickName;
        this.downloadCount = downloadCount;
        // The suffix argument is stored as extension.
        this.extension = suffix;
        this.clickCount = clickCount;
        this.scope = scope;
        this.catalogId = catalogId;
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
        // Puts the course_time label in front of the text; a null updatedTime shows as the text
        // null.
        return MyApplication.getInstance().getString(R.string.course_time) + updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getResSize() {
        return FileUtil.getReadableFileSize(resSize);
    }

    public void setResSize(long resSize) {
        this.resSize = resSize;
    }

    public String getResPages() {
        // Unlike CourseBean, zero pages still produces formatted text.
        return String.format(MyApplication.getInstance().getString(R.string.page), resPages);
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

    public String getOwnerPicture() {
        return ownerPicture;
    }

    public void setOwnerPicture(String ownerPicture) {
        this.ownerPicture = ownerPicture;
    }

    public String getOwnerNickName() {
        return ownerNickName;
    }

    public void setOwnerNickName(String ownerNickName) {
        this.ownerNickName = ownerNickName;
    }

    public String getCreatedTime() {
        // Seconds times 1000 gives the milliseconds Date expects; a createdTime of 0 formats as
        // the epoch day in local time.
        return dateFormat.format(new Date(createdTime * 1000));
    }

    public long getCreatedTimeStamp() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public String getDownloadCount() {
        // String form for direct display; getDownloadCountInt returns the number itself.
        return String.valueOf(downloadCount);
    }

    public int getDownloadCountInt() {
        return downloadCount;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public int getClickCount() {
        return clickCount;
    }

    public String getPreViewCount() {
        return String.valueOf(clickCount);
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order and types must match the Parcel constructor read for read, or values land in
        // the wrong fields.
        dest.writeString(id);
        dest.writeString(resName);
        dest.writeString(updatedTime);
        dest.writeLong(createdTime);
        dest.writeLong(resSize);
        dest.writeInt(resPages);
        dest.writeString(thumbnail);
        dest.writeString(ownerPicture);
        dest.writeString(ownerNickName);
        dest.writeInt(downloadCount);
        dest.writeString(extension);
        dest.writeInt(clickCount);
        dest.writeInt(scope);
        dest.writeString(catalogId);
    }

    /**
     * Reads in exactly the order writeToParcel writes; a null string written there reads back as
     * null.
     */
    protected CourseResourceBean(Parcel in) {
        id = in.readString();
        resName = in.readString();
        updatedTime = in.readString();
        createdTime = in.readLong();
        resSize = in.readLong();
        resPages = in.readInt();
        thumbnail = in.readString();
        ownerPicture = in.readString();
        ownerNickName = in.readString();
        downloadCount = in.readInt();
        extension = in.readString();
        clickCount = in.readInt();
        scope = in.readInt();
        catalogId = in.readString();
    }

    /**
     * Static CREATOR field through which Android rebuilds beans from a Parcel.
     */
    public static final Creator<CourseResourceBean> CREATOR = new Creator<CourseResourceBean>() {
        @Override
        public CourseResourceBean createFromParcel(Parcel in) {
            return new CourseResourceBean(in);
        }

        @Override
        public CourseResourceBean[] newArray(int size) {
            return new CourseResourceBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Two columns, so getSpanCounts gives 12 / 2 = 6.
     */
    @Override
    protected int getColumns() {
        return 2;
    }

    public boolean hasPreview() {
        // Same extension set as CourseBean.isCourseFile, also matched case-sensitively.
        return "pptx".equals(extension) || "ppt".equals(extension) || "hipx".equals(extension);
    }

    public int getIconRes() {
        // Resolved in stages: the if/else chain sets a default, and the later checks override it.
        // So xlsx gives ic_excel, docx gives ic_word, webp gives ic_image and 7z gives ic_zip. A
        // null, uppercase or unlisted extension falls through to ic_file.
        int iconRes;
        if ("pptx".equals(extension) || "ppt".equals(extension)) {
            iconRes = R.mipmap.ic_ppt;
        } else if ("xls".equals(extension) || "xlsx".equals(extension)) {
            iconRes = R.mipmap.ic_excel;
        } else {
            iconRes = R.mipmap.ic_file;
        }
        if ("doc".equals(extension) || "docx".equals(extension)) {
            iconRes = R.mipmap.ic_word;
        }
        if ("hipx".equals(extension)) {
            iconRes = R.mipmap.ic_hipx;
        }
        if ("doc".equals(extension) || "docx".equals(extension)) {
            iconRes = R.mipmap.ic_word;
        }
        if ("png".equals(extension) || "jpg".equals(extension) || "jpeg".equals(extension) || "gif".equals(extension)
                || "bmp".equals(extension) || "webp".equals(extension)) {
            iconRes = R.mipmap.ic_image;
        }
        if ("zip".equals(extension) || "rar".equals(extension) || "7z".equals(extension)) {
            iconRes = R.mipmap.ic_zip;
        }
        return iconRes;
    }
}
