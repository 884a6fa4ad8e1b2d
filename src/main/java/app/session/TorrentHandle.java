package app.session;

/** The session log's filter of one alert category: messages of that category are kept. */
public class TorrentHandle {
    public final String category;

    public TorrentHandle(String category) {
        this.category = category;
    }

    public boolean accepts(String messageCategory) {
        return category.equals(messageCategory);
    }
}
