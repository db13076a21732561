/*
 * A mutable list item filled through setters; url and iconId give two icon sources, and iconId
 * stays 0 when unset. Both constructors leave every field at its default, so the Context argument
 * is not stored.
 */
package cn.org.alroria.auction.Home.Bean;

import android.content.Context;

/**
 * An item of a tab, filter or icon list: id, name and an optional icon (a drawable or a url).
 */
public class MyIconModel {
    private String id;
    private String name;
    private String url;
    private int iconId;

    public MyIconModel() {
    }

    public MyIconModel(Context context) {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }
}
