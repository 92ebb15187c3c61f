/*
 * Holds one anime's name, page url, image url and summary as public, mutable fields.
 */
package app.model;

public class Anime {
    public String name;
    public String url;
    public String imgUrl;
    public String summary;

    /**
     * Fields start as empty strings instead of null, as Episode's do.
     */
    public Anime() {
        this.name = "";
        this.url = "";
        this.imgUrl = "";
        this.summary = "";
    }

    @Override
    public String toString() {
        // Each field is quoted, so an empty one still shows, as name='' for a new Anime.
        return "Anime{" +
                "name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", summary='" + summary + '\'' +
                '}';
    }
}
