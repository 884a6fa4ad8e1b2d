package torrent;

import io.reactivex.subjects.BehaviorSubject;

/**
 * UI state shared by the pages of the torrent detail screen. actionModeSubject carries true while
 * a page's action mode is open and false once it is closed.
 */
public class DetailUiState {
    public final BehaviorSubject<Boolean> actionModeSubject = BehaviorSubject.createDefault(Boolean.FALSE);
}
