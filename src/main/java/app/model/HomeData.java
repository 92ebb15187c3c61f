/*
 * Pairs an anime with one episode; both fields stay null until assigned.
 */
package app.model;

public class HomeData {
    public Anime anime;
    public Episode episode;

    @Override
    public String toString() {
        return "Home{" +
                "anime=" + anime +
                ", episode=" + episode +
                '}';
    }
}
