package com.brarenix.just2read.model;

/**
 * A featured post as one short-news page: its first paragraph and the source link it names.
 */
public class FlipPost extends ArticleSummary {
    private String url;
    private String firstParagraph;
    private String secondParagraph;
    private String link;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return firstParagraph;
    }

    public void setFirstParagraph(String firstParagraph) {
        this.firstParagraph = firstParagraph;
    }

    public void setSecondParagraph(String secondParagraph) {
        this.secondParagraph = secondParagraph;
    }

    public String getSourceUrl() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
