package com.prirevex.babyface.entity;

import java.util.List;

/**
 * Brands under one sort key (e.g. an initial letter), built on the client.
 */
public class ClassifySort {
    private String sort;
    private List<classify.AllGoodsBrandBean> bean;

    public String getSort() { return sort; }
    public void setSort(String sort) { this.sort = sort; }
    public List<classify.AllGoodsBrandBean> getBean() { return bean; }
    public void setBean(List<classify.AllGoodsBrandBean> bean) { this.bean = bean; }
}
