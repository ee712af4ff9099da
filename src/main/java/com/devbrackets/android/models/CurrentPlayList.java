/*
 * A playlist snapshot: the current entry as a string, plus the list of items. The setters store
 * the references they are given, without copying.
 */
package com.devbrackets.android.models;

import java.util.List;

public class CurrentPlayList {
    String current;
    List<VideoCast> items;

    public CurrentPlayList() {
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public List<VideoCast> getItems() {
        return items;
    }

    public void setItems(List<VideoCast> items) {
        this.items = items;
    }
}
