package com.zenreren.shopingphone.model.bean.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A home banner kept in the local database: its image path and the link it opens.
 */
@Entity
public class BannerListBean {

    @Id(autoincrement = true)
    private Long id;
    private String path;
    private String url;

    @Generated
    public BannerListBean(Long id, String path, String url) {
        this.id = id;
        this.path = path;
        this.url = url;
    }

    @Generated
    public BannerListBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
