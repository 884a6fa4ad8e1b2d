package mf;

import app.ui.binding.PiecesBaseBinding;

/** The torrent pieces page: its binding holds the piece map view. */
public class PiecesHolder {
    public PiecesBaseBinding binding;
}
