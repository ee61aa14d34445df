/*
 * Single-method interface that passes one ArticleItem to its implementer.
 */
package com.brarenix.just2read.callback;

import com.brarenix.just2read.model.ArticleItem;

public interface PostCallback {
    public void onPostLoaded(ArticleItem item);
}
