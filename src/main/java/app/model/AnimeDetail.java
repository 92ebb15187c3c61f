/*
 * Holds one anime with two episode lists, episodes and fullEpisodes. The constructor makes all
 * three fields non-null, so callers can fill the lists at once without checks.
 */
package app.model;

import java.util.ArrayList;

public class AnimeDetail {
    public Anime anime;
    public ArrayList<Episode> episodes;
    public ArrayList<Episode> fullEpisodes;

    public AnimeDetail() {
        anime = new Anime();
        episodes = new ArrayList<>();
        fullEpisodes = new ArrayList<>();
    }

    @Override
    public String toString() {
        return "Detail{" +
                "anime=" + anime +
                ", arrEpisode=" + episodes +
                ", arrEpisodeFull=" + fullEpisodes +
                '}';
    }
}
