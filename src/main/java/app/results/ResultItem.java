package app.results;

/**
 * One torrent search result: label (name), quality ("HD" or the raw type), seeds (seeders), date
 * (leechers; shown in the leeches column), size, the details url and the magnet link ("" when it
 * must be fetched from url).
 */
public class ResultItem {

    public String label;
    public String quality;
    public String seeds;
    public String date;
    public String size;
    public String url;
    public String magnet;
}
