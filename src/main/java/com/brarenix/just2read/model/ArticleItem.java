package com.brarenix.just2read.model;

/**
 * A whole post, or a favourite read back from the database.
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
}
