package pieces;

/** A piece read from disk: index, size in bytes, the native buffer pointer and any read error. */
public class PieceData {
    public int piece;
    public int size;
    public long bufferPtr;
    public Exception error;
}
