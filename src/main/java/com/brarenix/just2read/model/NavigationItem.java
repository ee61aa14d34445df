package com.brarenix.just2read.model;

/**
 * A group of the navigation drawer: its title and icon.
 */
public class NavigationItem {
    private final String title;
    private final int iconId;

    public NavigationItem(String title, int iconId) {
        this.title = title;
        this.iconId = iconId;
    }

    public String getTitle() {
        return title;
    }

    public int getIconId() {
        return iconId;
    }
}
