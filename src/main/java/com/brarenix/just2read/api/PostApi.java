/*
 * Fetches JSON from a blog-style HTTP API and maps each response into model objects for the app's
 * lists and article screen. Each query method other than fetchJson builds a URL, calls fetchJson,
 * which reads the whole body through readStream as UTF-8, and then walks the "posts" array (or the
 * single "post" object), copying fields into setters. Each query method catches any exception
 * inside itself and prints it, so callers get back a non-null list or item, possibly empty or
 * partly filled, rather than an exception. Paged methods store the response's "pages" value only
 * on the first element of the returned list. All methods are static and share no state.
 */
package com.brarenix.just2read.api;

import android.util.Log;

import com.brarenix.just2read.model.AuthorPost;
import com.brarenix.just2read.model.ArticleItem;
import com.brarenix.just2read.model.ArticleSummary;
import com.brarenix.just2read.model.FlipPost;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class PostApi {

    /**
     * Reads the reader to its end one char at a time, since read returns -1 only at end of stream.
     * Each int is narrowed to a char, which is exact because Reader.read yields UTF-16 code units
     * in the range 0 to 65535.
     */
    private static String readStream(Reader rd) throws IOException {
        StringBuilder sb = new StringBuilder();
        int cp;
        while ((cp = rd.read()) != -1) {
            sb.append((char) cp);
        }
        return sb.toString();
    }

    /**
     * Opens the URL, decodes the body as UTF-8 and parses it as a single JSON object, so a body
     * that is a JSON array or not JSON at all throws JSONException. The finally block closes the
     * raw stream whether parsing succeeds or fails.
     */
    public static JSONObject fetchJson(String url) throws IOException, JSONException {
        InputStream is = new URL(url).openStream();
        try {
            BufferedReader rd = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
            return new JSONObject(readStream(rd));
        } finally {
            is.close();
        }
    }

    /**
     * Returns ArticleSummary objects for the recent-posts endpoint as a raw ArrayList, so callers
     * must cast each element. No "pages" value is read here, unlike the category and author
     * queries.
     */
    public static ArrayList getRecentPosts() {
        ArrayList recentPosts = new ArrayList();
        try {
            Log.d("URL", "url is"+ "http://portal.example/api/get_recent_posts?id=1");
            JSONObject json = fetchJson("http://portal.example/api/get_recent_posts?id=1");
            JSONArray posts = json.getJSONArray("posts");
            // Any missing key in a post throws JSONException, which leaves the loop: posts already
            // added stay in the returned list and the later ones are dropped.
            for (int i = 0; i < posts.length(); i++) {
                ArticleSummary post = new ArticleSummary();
                JSONObject postObject = posts.getJSONObject(i);
                // get().toString() turns numbers and strings alike into text, so an id of 42
                // becomes "42", and a JSON null becomes the text "null".
                post.setId(postObject.get("id").toString());
                post.setTitle(postObject.get("title").toString());
                post.setDate(postObject.get("date").toString());
                JSONArray categories = postObject.getJSONArray("categories");
                // Categories are visited in order and each one overwrites the matching setters, so
                // with two top-level categories the last one is kept. A post with only top-level
                // categories never has its subcategory setters called.
                for (int k = 0; k < categories.length(); k++) {
                    JSONObject c = categories.getJSONObject(k);
                    // a parent of "0" marks a top-level category, anything else a subcategory
                    if (c.get("parent").toString().equals("0")) {
                        post.setCategoryId(c.get("id").toString());
                        post.setCategoryTitle(c.get("title").toString());
                        post.setCategoryParent(c.get("parent").toString());
                    } else {
                        post.setSubcategoryId(c.get("id").toString());
                        post.setSubcategoryTitle(c.get("title").toString());
                        post.setSubcategoryParent(c.get("parent").toString());
                    }
                }
                JSONObject author = postObject.getJSONObject("author");
                post.setAuthorId(author.get("id").toString());
                // The avatar URL is built from the author id rather than read from the response,
                // e.g. id 12 gives a path ending in /authors/12.jpg.
                post.setAuthorImageUrl("http://portal.example/authors/" + author.get("id").toString() + ".jpg");
                post.setAuthorFirstName(author.get("first_name").toString());
                post.setAuthorLastName(author.get("last_name").toString());
                post.setAuthorNickname(author.get("nickname").toString());
                // Only the "main-slider" size is taken; if the post has no such thumbnail,
                // getJSONObject throws and processing stops at this post.
                JSONObject tImages = postObject.getJSONObject("thumbnail_images");
                JSONObject mImages = tImages.getJSONObject("main-slider");
                post.setImageUrl(mImages.get("url").toString());
                recentPosts.add(post);
            }
        } catch (Exception e) {
            // Network errors, malformed JSON and missing keys all end up here. The exception is
            // only printed, and the list holds the posts mapped before the failure.
            e.printStackTrace();
        }
        return recentPosts;
    }

    /**
     * Loads one page of a fixed category as FlipPost objects, pulling readable text out of each
     * post's HTML content. The page argument is appended to the query string as given.
     */
    public static ArrayList getFeaturedPosts(String page) {
        ArrayList featuredPosts = new ArrayList();

        try {
            Log.d("URL", "url is"+ "http://portal.example/api/get_category_posts?id=184&page="+page);
            JSONObject json = fetchJson("http://portal.example/api/get_category_posts?id=184&page="+page);
            // Read before the posts so it is available to attach to the first element after the
            // loop.
            String pages = json.get("pages").toString();
            JSONArray posts = json.getJSONArray("posts");
            for (int i = 0; i < posts.length(); i++) {
                FlipPost post = new FlipPost();
                JSONObject postObject = posts.getJSONObject(i);
                // FlipPost keeps the post's url and no date, author or categories, unlike the
                // ArticleSummary mapping in the other list queries.
                post.setId(postObject.get("id").toString());
                post.setUrl(postObject.get("url").toString());
                post.setTitle(postObject.get("title").toString());
                String txt = postObject.get("content").toString();
                ArrayList paragraphsList = new ArrayList();
                // Jsoup parses the HTML fragment; select("p") returns paragraphs in document
                // order, including nested ones, and text() strips tags and collapses whitespace.
                Document doc = Jsoup.parse(txt);
                Elements paragraphs = doc.select("p");
                for (Element p : paragraphs) {
                    paragraphsList.add(p.text());
                    Log.d("paragraphs", p.text());

                }
                // Only the first two paragraphs are kept. With one paragraph the second becomes
                // "", and with none both are "", so these setters never receive null.
                post.setFirstParagraph(paragraphsList.size() > 0 ? (String) paragraphsList.get(0) : "");
                post.setSecondParagraph(paragraphsList.size() > 1 ? (String) paragraphsList.get(1) : "");

                Elements links = doc.select("a[href]");
                // Elements.attr returns the href of the first matching link, or an empty string
                // when the content has no link.
                post.setLink(links.attr("href"));
                JSONObject tImages = postObject.getJSONObject("thumbnail_images");
                JSONObject mImages = tImages.getJSONObject("main-slider");
                post.setImageUrl(mImages.get("url").toString());
                featuredPosts.add(post);
            }
            // the first post carries the total page count
            ((FlipPost) featuredPosts.get(0)).setPages(pages);
        } catch (Exception e) {
            // Also reached when the response has no posts: get(0) then throws
            // IndexOutOfBoundsException, so an empty list is returned and the page count is lost.
            e.printStackTrace();
        }
        return featuredPosts;
    }

    /**
     * Searches posts for free text. The term is URL-encoded as UTF-8 first, e.g. "red fox" becomes
     * "red+fox" and "&" becomes "%26", so it cannot split the query string. The mapping matches
     * getRecentPosts and carries no page count.
     */
    public static ArrayList searchPosts(String search) {
        ArrayList searchPosts = new ArrayList();
        try {
            String query = URLEncoder.encode(search, "UTF-8");
            Log.d("URL", "url is"+ "http://portal.example/api/get_search_results?search="+query);
            JSONObject json = fetchJson("http://portal.example/api/get_search_results?search="+query);
            Log.d("SDFdf", "sdffds");
            JSONArray posts = json.getJSONArray("posts");
            for (int i = 0; i < posts.length(); i++) {
                ArticleSummary post = new ArticleSummary();
                JSONObject postObject = posts.getJSONObject(i);
                post.setId(postObject.get("id").toString());
                post.setTitle(postObject.get("title").toString());
                post.setDate(postObject.get("date").toString());
                JSONArray categories = postObject.getJSONArray("categories");
                for (int k = 0; k < categories.length(); k++) {
                    JSONObject c = categories.getJSONObject(k);
                    if (c.get("parent").toString().equals("0")) {
                        post.setCategoryId(c.get("id").toString());
                        post.setCategoryTitle(c.get("title").toString());
                        post.setCategoryParent(c.get("parent").toString());
                    } else {
                        post.setSubcategoryId(c.get("id").toString());
                        post.setSubcategoryTitle(c.get("title").toString());
                        post.setSubcategoryParent(c.get("parent").toString());
                    }
                }
                JSONObject author = postObject.getJSONObject("author");
                post.setAuthorId(author.get("id").toString());
                post.setAuthorImageUrl("http://portal.example/authors/" + author.get("id").toString() + ".jpg");
                post.setAuthorFirstName(author.get("first_name").toString());
                post.setAuthorLastName(author.get("last_name").toString());
                post.setAuthorNickname(author.get("nickname").toString());
                JSONObject tImages = postObject.getJSONObject("thumbnail_images");
                JSONObject mImages = tImages.getJSONObject("main-slider");
                post.setImageUrl(mImages.get("url").toString());
                searchPosts.add(post);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return searchPosts;
    }

    /**
     * Uses the same mapping as getRecentPosts for one page of a category, and stores the
     * response's "pages" value on the first element only. Unlike the search term in searchPosts,
     * id and page go into the URL without encoding.
     */
    public static ArrayList getCategoryPostsPage(String id, String page) {
        ArrayList categoryPosts = new ArrayList();
        try {
            Log.d("URL", "url is"+ "http://portal.example/api/get_category_posts?id="+id+"&page="+page);
            JSONObject json = fetchJson("http://portal.example/api/get_category_posts?id="+id+"&page="+page);
            String pages = json.get("pages").toString();
            JSONArray posts = json.getJSONArray("posts");
            for (int i = 0; i < posts.length(); i++) {
                ArticleSummary post = new ArticleSummary();
                JSONObject postObject = posts.getJSONObject(i);
                post.setId(postObject.get("id").toString());
                post.setTitle(postObject.get("title").toString());
                post.setDate(postObject.get("date").toString());
                JSONArray categories = postObject.getJSONArray("categories");
                for (int k = 0; k < categories.length(); k++) {
                    JSONObject c = categories.getJSONObject(k);
                    if (c.get("parent").toString().equals("0")) {
                        post.setCategoryId(c.get("id").toString());
                        post.setCategoryTitle(c.get("title").toString());
                        post.setCategoryParent(c.get("parent").toString());
                    } else {
                        post.setSubcategoryId(c.get("id").toString());
                        post.setSubcategoryTitle(c.get("title").toString());
                        post.setSubcategoryParent(c.get("parent").toString());
                    }
                }
                JSONObject author = postObject.getJSONObject("author");
                post.setAuthorId(author.get("id").toString());
                post.setAuthorImageUrl("http://portal.example/authors/" + author.get("id").toString() + ".jpg");
                post.setAuthorFirstName(author.get("first_name").toString());
                post.setAuthorLastName(author.get("last_name").toString());
                post.setAuthorNickname(author.get("nickname").toString());
                JSONObject tImages = postObject.getJSONObject("thumbnail_images");
                JSONObject mImages = tImages.getJSONObject("main-slider");
                post.setImageUrl(mImages.get("url").toString());
                categoryPosts.add(post);
            }
            ((ArticleSummary) categoryPosts.get(0)).setPages(pages);
        } catch (Exception e) {
            // Also reached for a page with no posts, since get(0) then throws, so the caller sees
            // an empty list and no page count.
            e.printStackTrace();
        }
        return categoryPosts;
    }

    /**
     * Works like getCategoryPostsPage, but the request has no page parameter, so which page comes
     * back is left to the server.
     */
    public static ArrayList getCategoryPosts(String id) {
        ArrayList categoryPosts = new ArrayList();
        try {
            Log.d("URL", "url is"+ "http://portal.example/api/get_category_posts?id="+id);
            JSONObject json = fetchJson("http://portal.example/api/get_category_posts?id="+id);
            String pages = json.get("pages").toString();
            JSONArray posts = json.getJSONArray("posts");
            for (int i = 0; i < posts.length(); i++) {
                ArticleSummary post = new ArticleSummary();
                JSONObject postObject = posts.getJSONObject(i);
                post.setId(postObject.get("id").toString());
                post.setTitle(postObject.get("title").toString());
                post.setDate(postObject.get("date").toString());
                JSONArray categories = postObject.getJSONArray("categories");
                for (int k = 0; k < categories.length(); k++) {
                    JSONObject c = categories.getJSONObject(k);
                    if (c.get("parent").toString().equals("0")) {
                        post.setCategoryId(c.get("id").toString());
                        post.setCategoryTitle(c.get("title").toString());
                        post.setCategoryParent(c.get("parent").toString());
                    } else {
                        post.setSubcategoryId(c.get("id").toString());
                        post.setSubcategoryTitle(c.get("title").toString());
                        post.setSubcategoryParent(c.get("parent").toString());
                    }
                }
                JSONObject author = postObject.getJSONObject("author");
                post.setAuthorId(author.get("id").toString());
                post.setAuthorImageUrl("http://portal.example/authors/" + author.get("id").toString() + ".jpg");
                post.setAuthorFirstName(author.get("first_name").toString());
                post.setAuthorLastName(author.get("last_name").toString());
                post.setAuthorNickname(author.get("nickname").toString());
                JSONObject tImages = postObject.getJSONObject("thumbnail_images");
                JSONObject mImages = tImages.getJSONObject("main-slider");
                post.setImageUrl(mImages.get("url").toString());
                categoryPosts.add(post);
            }
            ((ArticleSummary) categoryPosts.get(0)).setPages(pages);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return categoryPosts;
    }

    /**
     * Loads one page of an author's posts as AuthorPost objects. Besides the fields the other list
     * queries set, it also requires the author's "description", so a post without that key ends
     * the loop and the later posts are dropped.
     */
    public static ArrayList getAuthorPosts(String id, String page) {
        ArrayList authorPosts = new ArrayList();
        try {
            Log.d("URL", "url is"+ "http://portal.example/api/get_author_posts?id="+id+"&page="+page);
            JSONObject json = fetchJson("http://portal.example/api/get_author_posts?id="+id+"&page="+page);
            String pages = json.get("pages").toString();
            JSONArray posts = json.getJSONArray("posts");
            for (int i = 0; i < posts.length(); i++) {
                AuthorPost post = new AuthorPost();
                JSONObject postObject = posts.getJSONObject(i);
                post.setId(postObject.get("id").toString());
                post.setTitle(postObject.get("title").toString());
                post.setDate(postObject.get("date").toString());
                JSONArray categories = postObject.getJSONArray("categories");
                for (int k = 0; k < categories.length(); k++) {
                    JSONObject c = categories.getJSONObject(k);
                    if (c.get("parent").toString().equals("0")) {
                        post.setCategoryId(c.get("id").toString());
                        post.setCategoryTitle(c.get("title").toString());
                        post.setCategoryParent(c.get("parent").toString());
                    } else {
                        post.setSubcategoryId(c.get("id").toString());
                        post.setSubcategoryTitle(c.get("title").toString());
                        post.setSubcategoryParent(c.get("parent").toString());
                    }
                }
                JSONObject author = postObject.getJSONObject("author");
                post.setAuthorId(author.get("id").toString());
                post.setAuthorImageUrl("http://portal.example/authors/" + author.get("id").toString() + ".jpg");
                post.setAuthorFirstName(author.get("first_name").toString());
                post.setAuthorLastName(author.get("last_name").toString());
                post.setAuthorNickname(author.get("nickname").toString());
                post.setAuthorDescription(author.get("description").toString());
                JSONObject tImages = postObject.getJSONObject("thumbnail_images");
                JSONObject mImages = tImages.getJSONObject("main-slider");
                post.setImageUrl(mImages.get("url").toString());
                authorPosts.add(post);
            }
            ((AuthorPost) authorPosts.get(0)).setPages(pages);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return authorPosts;
    }

    /**
     * Fetches one full post from the single "post" object rather than a "posts" array. It keeps
     * the raw HTML content unparsed, takes the larger "main-full" thumbnail and does not read
     * categories.
     */
    public static ArticleItem getPost(String id) {
        ArticleItem postItem = new ArticleItem();
        try {
            Log.d("URL", "url is"+ "http://portal.example/api/get_post?id="+id);
            JSONObject json = fetchJson("http://portal.example/api/get_post?id="+id);
            JSONObject postObject = json.getJSONObject("post");
            postItem.setId(postObject.get("id").toString());
            postItem.setUrl(postObject.get("url").toString());
            postItem.setTitle(postObject.get("title").toString());
            postItem.setContent(postObject.get("content").toString());
            postItem.setDate(postObject.get("date").toString());
            JSONObject author = postObject.getJSONObject("author");
            postItem.setAuthorId(author.get("id").toString());
            postItem.setAuthorImageUrl("http://portal.example/authors/" + author.get("id").toString() + ".jpg");
            postItem.setAuthorFirstName(author.get("first_name").toString());
            postItem.setAuthorLastName(author.get("last_name").toString());
            postItem.setAuthorNickname(author.get("nickname").toString());
            postItem.setAuthorDescription(author.get("description").toString());
            JSONObject tImages = postObject.getJSONObject("thumbnail_images");
            JSONObject mImages = tImages.getJSONObject("main-full");
            postItem.setImageUrl(mImages.get("url").toString());
        } catch (Exception e) {
            // On any failure the item built so far is returned, never null, and the setters after
            // the failing key are simply not called. Callers can tell success from failure only by
            // inspecting the fields.
            e.printStackTrace();
        }
        return postItem;
    }
}
