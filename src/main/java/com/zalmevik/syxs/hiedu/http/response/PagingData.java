package com.zalmevik.syxs.hiedu.http.response;

import java.util.List;

/**
 * One page of a list reply: the items, the total count over all pages and whether a next page
 * exists.
 */
public class PagingData<T> {

    private long totalCount;
    private List<T> dataList;
    private boolean next;

    public List<T> getDataList() {
        return dataList;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public boolean isNext() {
        return next;
    }
}
