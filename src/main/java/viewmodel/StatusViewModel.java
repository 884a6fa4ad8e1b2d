package viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.subjects.PublishSubject;

/**
 * Requests shared by the main screen's parts: an item on startAll asks to resume every torrent,
 * one on stopAll to pause every torrent. The main activity carries them out while it is started.
 */
public class StatusViewModel extends ViewModel {
    public final PublishSubject<Boolean> startAll = PublishSubject.create();
    public final PublishSubject<Boolean> stopAll = PublishSubject.create();
}
