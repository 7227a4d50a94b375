/*
 * Mutable parameter object of six fields, filled either through the all-argument constructor or by
 * chaining its setters, each of which assigns one field and returns this same instance.
 */
package com.zalmevik.syxs.hiedu.http.param;

public class ResourceParams {

    private String catalogId;
    private int scope;
    private String resNameLike;
    private String schoolId;
    private int pageIndex;
    private int pageSize;

    /**
     * Leaves the three strings null and scope, pageIndex and pageSize at zero until they are set.
     */
    public ResourceParams() {
    }

    /**
     * Argument order follows field order, and pageIndex and pageSize are both int, so swapping
     * them still compiles.
     */
    public ResourceParams(String catalogId, int scope, String resNameLike, String schoolId, int pageIndex, int pageSize) {
        this.catalogId = catalogId;
        this.scope = scope;
        this.resNameLike = resNameLike;
        this.schoolId = schoolId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public ResourceParams setCatalogId(String catalogId) {
        this.catalogId = catalogId;
        return this;
    }

    public ResourceParams setScope(int scope) {
        this.scope = scope;
        return this;
    }

    public ResourceParams setResNameLike(String resNameLike) {
        this.resNameLike = resNameLike;
        return this;
    }

    public ResourceParams setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public ResourceParams setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public ResourceParams setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
