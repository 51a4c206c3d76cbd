package com.prilania.base.b;

import java.io.Serializable;

/**
 * A film as the JSON assets list it.
 */
public class Film implements Serializable {
    private String title;
    private String imageUrl;
    private String link;

    /** The URL of the film's image. */
    public String getImageUrl() {
        return imageUrl;
    }

    /** The film's title. */
    public String getTitle() {
        return title;
    }

    /** The link of the film's web page. */
    public String getLink() {
        return link;
    }
}
