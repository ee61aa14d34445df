package com.brarenix.just2read.model;

/**
 * A post of an author's page, with the author's description.
 */
public class AuthorPost extends ArticleSummary {
    private String authorDescription;

    public String getAuthorDescription() {
        return authorDescription;
    }

    public void setAuthorDescription(String authorDescription) {
        this.authorDescription = authorDescription;
    }
}
