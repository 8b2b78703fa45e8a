/*
 * Carries one page of a list both ways: the request's pageNo and pageSize default to 1 and 10, and
 * OpenStore.page fills totalCount and rows.
 */
package com.galmetra.paas.open.domain;

import java.util.List;

/**
 * One page of a list: the client sends pageNo and pageSize, the answer fills totalCount and rows.
 */
public class OpenPage<T> {
    /**
     * OpenStore.page treats values below 1 as 1.
     */
    protected Integer pageNo = 1;       // 从1开始
    protected Integer pageSize = 10;    // 每页条数
    /**
     * Counts every item that matched, not just the rows of this page.
     */
    protected Long totalCount;          // 总条数
    protected List<T> rows;             // 本页数据

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }
}
