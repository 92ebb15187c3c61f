/*
 * Plain episode record with a name, url and watched flag. The constructor starts both strings
 * empty rather than null and watched as false.
 */
package app.model;

public class Episode {
    public String name;
    public String url;
    public boolean watched;

    public Episode() {
        this.name = "";
        this.url = "";
        this.watched = false;
    }

    @Override
    public String toString() {
        return "Episode{" +
                "name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", watched='" + watched + '\'' +
                '}';
    }
}
