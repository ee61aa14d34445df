package com.brarenix.just2read.model;

/**
 * A whole post, or a favourite read back from the database. The blog* accessors are the id, title
 * and picture under the names the favourites store uses.
 */
public class ArticleItem extends AuthorPost {
    private String url;
    private String content;
    private String authorName;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(String imageUrl) {
        setThumbnailUrl(imageUrl);
    }

    public void setAuthorImageUrl(String authorImageUrl) {
        setAuthorImage(authorImageUrl);
    }

    /**
     * The name stored with a favourite, else the author's first and last name.
     */
    @Override
    public String getAuthorName() {
        return authorName != null ? authorName : super.getAuthorName();
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getBlogId() {
        return getPostId();
    }

    public void setBlogId(String blogId) {
        setId(blogId);
    }

    public String getBlogTitle() {
        return getTitle();
    }

    public void setBlogTitle(String blogTitle) {
        setTitle(blogTitle);
    }

    public String getBlogImageUrl() {
        return getImageUrl();
    }

    public void setBlogImageUrl(String blogImageUrl) {
        setImageUrl(blogImageUrl);
    }
}
