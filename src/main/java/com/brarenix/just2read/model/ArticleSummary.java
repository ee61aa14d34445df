/*
 * Mutable holder for one post on a list page: setters fill it field by field, and screens read the
 * id, title, date, author and image through getters. The author name is built from the first and
 * last name on each call, and pages holds the page count as text, not as a number.
 */
package com.brarenix.just2read.model;

/**
 * One post of a list page, as PostApi reads it. The first post of a page also carries the page
 * count.
 */
public class ArticleSummary {
    private String id;
    private String title;
    private String date;
    private String categoryId;
    private String categoryTitle;
    private String categoryParent;
    private String subcategoryId;
    private String subcategoryTitle;
    private String subcategoryParent;
    private String authorId;
    private String authorImageUrl;
    private String authorFirstName;
    private String authorLastName;
    private String authorNickname;
    private String imageUrl;
    /**
     * Page count as text; on any post other than a page's first it keeps its default of null.
     */
    private String pages;

    /**
     * Returns the value stored by setId.
     */
    public String getPostId() {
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public void setCategoryParent(String categoryParent) {
        this.categoryParent = categoryParent;
    }

    public void setSubcategoryId(String subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

    public void setSubcategoryTitle(String subcategoryTitle) {
        this.subcategoryTitle = subcategoryTitle;
    }

    public void setSubcategoryParent(String subcategoryParent) {
        this.subcategoryParent = subcategoryParent;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorImageUrl() {
        return authorImageUrl;
    }

    public void setAuthorImageUrl(String authorImageUrl) {
        this.authorImageUrl = authorImageUrl;
    }

    public void setAuthorFirstName(String authorFirstName) {
        this.authorFirstName = authorFirstName;
    }

    public void setAuthorLastName(String authorLastName) {
        this.authorLastName = authorLastName;
    }

    public void setAuthorNickname(String authorNickname) {
        this.authorNickname = authorNickname;
    }

    /**
     * Joined with one space on every call, so "first" and "last" give "first last"; an unset part
     * prints as "null".
     */
    public String getAuthorName() {
        return authorFirstName + " " + authorLastName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Returns the text stored by setPages, so callers that need a number must parse it.
     */
    public String getTotalPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }
}
