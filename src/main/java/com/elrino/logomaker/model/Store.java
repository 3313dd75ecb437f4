/*
 * Holds the text and link strings for one store entry, filled by a four- or five-argument
 * constructor or by setters. Only the five-argument form sets image_local; the four-argument form
 * leaves it null.
 */
package com.elrino.logomaker.model;

public class Store {
    private String title;
    private String content;
    private String url_image,image_local;
    private String url_store;

    public Store(String title, String content, String url_image, String urlStore) {
        this.title = title;
        this.content = content;
        this.url_image = url_image;
        url_store = urlStore;
    }

    public Store(String title, String content, String url_image, String urlStore, String image_local) {
        this.title = title;
        this.content = content;
        this.url_image = url_image;
        url_store = urlStore;
        this.image_local = image_local;
    }

    public String getImage_local() {
        return image_local;
    }

    public void setImage_local(String image_local) {
        this.image_local = image_local;
    }

    /**
     * Leaves every field null.
     */
    public Store() {
    }


    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrlStore() {
        return url_store;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The accessor uses a camelCase name while the field keeps its underscore name url_image.
     */
    public void setUrlImage(String urlImage) {
        this.url_image = urlImage;
    }

    public String getUrlImage() {
        return url_image;
    }

    /**
     * Returns the same url_store field as getUrlStore, so the two getters are interchangeable.
     */
    public String getUrl_store() {
        return url_store;
    }

    public void setUrlStore(String urlStore) {
        this.url_store = urlStore;
    }
}
