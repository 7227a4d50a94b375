/*
 * Models one page of a query result and derives the numbers a pager needs. The setters clamp page
 * index, page size and total count to usable values, and each change to size or total recomputes
 * pageCount. The first/last/prev/next checks compare pageIndex against pageCount. getOffset and
 * getLimit turn the page into an offset and a row count, unless an explicit offset and limit were
 * given through the (long, long) constructor.
 */
package com.zalmevik.syxs.core;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import lombok.Getter;

/**
 * 分页实体.
 *
 * @param <T> dataList中数据类型
 */
public final class Page<T> implements Serializable {
    private static final long serialVersionUID = -1327908079816820750L;
    /**
     * 默认每页数量.
     */
    public static final int DEFAULT_PAGE_SIZE = 10;
    /**
     * 最小每页数量.
     */
    public static final int MIN_PAGE_SIZE = 10;
    /**
     * 最大每页数量.
     */
    public static final int MAX_PAGE_SIZE = 200;
    /**
     * 没有页索引.
     */
    public static final int NONE_PAGE_INDEX = 0;
    /**
     * 第一页的索引.
     */
    public static final int FIRST_PAGE_INDEX = 1;
    /**
     * 数据总数.
     */
    @Getter
    private long totalCount;
    /**
     * 总页数.
     */
    @Getter
    private int pageCount;

    /**
     * A value of -1 means "not set", so getOffset and getLimit derive their values from pageIndex
     * and pageSize; only the (long, long) constructor sets these fields.
     */
    private long offset = -1L;
    private long limit = -1L;

    /**
     * 构造方法.
     *
     * @param pageIndex  当前页码.
     * @param pageSize   页面大小.
     * @param totalCount 数据总数.
     * @param dataList   当前页数据.
     */
    public Page(final int pageIndex, final int pageSize, final long totalCount, final List<T> dataList) {
        // The size is set before the total, so calculatePageCount never divides by a zero
        // pageSize, because setPageSize replaces 0 or negative values with DEFAULT_PAGE_SIZE.
        this.setPageIndex(pageIndex);
        this.setPageSize(pageSize);
        this.setTotalCount(totalCount);
        this.setDataList(dataList);
    }

    /**
     * In this mode pageIndex, pageSize, totalCount and pageCount keep their zero defaults, so
     * getLimit falls back to a pageSize of 0 when limit is not positive.
     */
    public Page(final long offset, final long limit) {
        this.offset = offset;
        this.limit = limit;
    }

    /**
     * 构造方法.
     */
    public Page() {
        this(FIRST_PAGE_INDEX, DEFAULT_PAGE_SIZE, 0, Collections.emptyList());
    }

    /**
     * 构造方法.
     *
     * @param pageSize 每页数量.
     */
    public Page(final int pageSize) {
        // NONE_PAGE_INDEX (0) makes getOffset return 0 and isFirst return false.
        this(NONE_PAGE_INDEX, pageSize);
    }

    /**
     * 构造方法.
     *
     * @param pageIndex 页码索引.
     * @param pageSize  每页数量.
     */
    public Page(final int pageIndex, final int pageSize) {
        this(pageIndex, pageSize, 0, Collections.emptyList());
    }

    /**
     * 构造方法.
     *
     * @param page       分页实体.
     * @param totalCount 数据总数.
     * @param dataList   当前页数据.
     */
    public Page(final Page page, final long totalCount, final List<T> dataList) {
        // Only the index and size are copied from the given page; its explicit offset and limit
        // are not carried over.
        this(page.getPageIndex(), page.getPageSize(), totalCount, dataList);
    }

    /**
     * 当前页码.
     */
    @Getter
    private int pageIndex;

    public void setPageIndex(final int pageIndex) {
        // Values at or below zero become NONE_PAGE_INDEX (0); the index is not capped at
        // pageCount.
        this.pageIndex = pageIndex <= 0 ? 0 : pageIndex;
    }

    /**
     * 每页数量.
     */
    @Getter
    private int pageSize;

    public void setPageSize(final int pageSize) {
        // MIN_PAGE_SIZE and MAX_PAGE_SIZE are not applied here; only non-positive sizes are
        // replaced.
        this.pageSize = pageSize <= 0 ? DEFAULT_PAGE_SIZE : pageSize;
        this.calculatePageCount();
    }

    public void setTotalCount(final long totalCount) {
        this.totalCount = totalCount <= 0 ? 0 : totalCount;
        this.calculatePageCount();
    }

    /**
     * 数据.
     */
    @Getter
    private List<T> dataList;

    public void setDataList(final List<T> dataList) {
        // A null list becomes an immutable empty list, so getDataList never returns null.
        this.dataList = null == dataList ? Collections.emptyList() : dataList;
    }

    /**
     * 是否为第一页.
     *
     * @return 是否为第一页
     */
    public boolean isFirst() {
        return this.pageIndex == FIRST_PAGE_INDEX;
    }

    /**
     * 是否为最后一页.
     *
     * @return 是否为最后一页
     */
    public boolean isLast() {
        // With no data pageCount is 0, so this is true only at pageIndex 0; for example, pageIndex
        // 1 over 0 items gives false.
        return this.pageIndex == this.pageCount;
    }

    /**
     * 是否有上一页.
     *
     * @return 是否有上一页
     */
    public boolean isPrev() {
        return (this.pageCount > FIRST_PAGE_INDEX) && (this.pageIndex > FIRST_PAGE_INDEX);
    }

    /**
     * 是否有下一页.
     *
     * @return 是否有下一页
     */
    public boolean isNext() {
        return (this.pageCount > FIRST_PAGE_INDEX) && (this.pageIndex < this.pageCount);
    }

    public long getOffset() {
        // Example: pageIndex 3 and pageSize 20 give (3 - 1) * 20 = 40; pageIndex 0 or 1 gives 0.
        // Any explicit offset of 0 or more takes precedence.
        return this.offset > -1 ? this.offset : Math.max(this.pageIndex - 1L, 0L) * this.pageSize;
    }

    public long getLimit() {
        return this.limit > 0 ? this.limit : this.pageSize;
    }

    @Override
    public String toString() {
        return "Page{pageIndex=" + this.pageIndex + ", pageSize=" + this.pageSize + ", pageCount=" + this.pageCount
            + ", totalCount=" + this.totalCount + ", dataList=" + this.dataList + "}";
    }

    /**
     * 计算页数量.
     */
    private void calculatePageCount() {
        // This is ceiling division: 25 items at size 10 give 25 / 10 = 2, plus 1 for the remainder
        // of 5, so 3 pages. The long quotient is cast to int.
        this.pageCount = (int) (this.totalCount / this.pageSize);
        if ((this.totalCount % this.pageSize) > 0) {
            this.pageCount++;
        }
    }

    /**
     * These factories mirror the constructors and return a raw Page.
     */
    public static final <T> Page of(final int pageSize) {
        return new Page<T>(pageSize);
    }

    public static final <T> Page of(final int pageIndex, final int pageSize) {
        return new Page<T>(pageIndex, pageSize);
    }

    public static final <T> Page of(final long offset, final long limit) {
        return new Page<T>(offset, limit);
    }

    public static final <T> Page of(final Page page, final long totalCount, final List<T> dataList) {
        return new Page<T>(page, totalCount, dataList);
    }

    public static final <T> Page of(final int pageIndex, final int pageSize, final long totalCount,
                                    final List<T> dataList) {
        return new Page<T>(pageIndex, pageSize, totalCount, dataList);
    }
}
