/*
 * Plain genre record pairing a display name with a url, both null until set.
 */
package app.model;

public class Genre {
    public String name;
    public String url;

    @Override
    public String toString() {
        return "Genres{" +
                "name='" + name + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
