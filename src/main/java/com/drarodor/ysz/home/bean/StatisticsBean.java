package com.drarodor.ysz.home.bean;

/**
 * One tile of a home card's statistics row: the count, its title and the id a tap passes on.
 */
public class StatisticsBean {
    private String id;
    private String title;
    private String count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
