/*
 * Implements several callback interfaces in one class, and the mode fixed at construction selects
 * what each call does. The list modes of apply (2, 7, 15, 20, 22) turn a List into a Flowable, map
 * each element through a new instance in an element mode (4, 8, 17, 24) and collect the result
 * with toList. The element modes copy fields from torrent, peer, tracker and feed model objects
 * into new UI items. accept logs errors or passes on a DispatchResult, create returns components
 * from Firebase registrars, and test passes only non-null values in most modes.
 */
package app.ui;

import android.util.Log;

import com.free.movie.tube.act.SearchActivity;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.List;

import app.dispatch.DispatchResult;

import com.google.android.gms.tasks.OnFailureListener;

import components.ExecutorHolder;
import components.ServiceLocator;

import org.pridevex.libretorrent.core.model.data.PeerInfo;
import org.pridevex.libretorrent.core.model.data.TrackerInfo;
import org.pridevex.libretorrent.core.model.data.entity.FeedItem;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.ui.detailtorrent.pages.files.TorrentContentFileItem;
import org.pridevex.libretorrent.ui.detailtorrent.pages.peers.PeerItem;
import org.pridevex.libretorrent.ui.detailtorrent.pages.trackers.TrackerItem;
import org.pridevex.libretorrent.ui.feeditems.FeedItemsListItem;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import concurrent.VoidResult;

import events.Observer;
import events.ObserverRegistrar;

import components.TraceableCall;

import tagui.TagSelectListener;

import util.TextUtils2;

import filetree.TorrentSession;

// One callback class serving many call sites; the mode picks the behaviour of each method.
public final class MultiFunctionCallback implements TagSelectListener, TraceableCall, Consumer, OnFailureListener, Predicate, ObserverRegistrar, Function {

    /**
     * Selects the branch in every switch below; a value with no case of its own falls to that
     * method's default branch.
     */
    public final int mode;

    public MultiFunctionCallback(int mode) {

        this.mode = mode;
    }


    @Override
    public void onTagSelected(int index) {
        int i = SearchActivity.DEFAULT_CATEGORY;
    }

    @Override
    public void accept(Object obj) {

        // Modes 21 and 23 treat obj as a Throwable from a failed list load and only log it; every
        // other mode casts obj to a DispatchResult.
        switch (this.mode) {
            case 21 -> {

                Throwable throwable = (Throwable) obj;
                Log.e("d", "Getting item list error: " + Log.getStackTraceString(throwable));
            }
            case 23 -> {

                Throwable throwable = (Throwable) obj;
                Log.e("d", "Getting item list error: " + Log.getStackTraceString(throwable));
            }
            default -> {

                DispatchResult dispatchResult = (DispatchResult) obj;

                // second is passed to TextUtils2.handle only when first is set; a null first drops
                // the result.
                if (dispatchResult.first != null) {

                    TextUtils2.handle(dispatchResult.second);
                }
            }
        }
    }

    @Override
    public Object apply(Object obj) {

        switch (this.mode) {

            case 2 -> {

                List list = (List) obj;
                Flowable listSource = Flowable.fromIterable(list);

                // Each element goes through a fresh mode-4 instance; e.g. a list of three sessions
                // gives a Single emitting three file items in the same order.
                var multiFunctionCallback = new MultiFunctionCallback(4);
                Flowable mapOperator = listSource.map(multiFunctionCallback);
                return mapOperator.toList();
            }

            case 3 -> {
                // Modes 3 and 5 both return field B of a TorrentContentFileItem, as modes 14 and
                // 16 do for a TrackerItem.
                return ((TorrentContentFileItem) obj).B;
            }

            case 4 -> {

                TorrentSession session = (TorrentSession) obj;

                // The constructor takes only index, name, file flag and size, so priority,
                // received bytes and availability are set afterwards.
                int index = session.index;
                long size = session.size();
                String name = session.name;
                boolean isFile = session.isFile;

                TorrentContentFileItem torrentContentFileItem =
                        new TorrentContentFileItem(index, name, isFile, size);
                torrentContentFileItem.E = session.priority;
                torrentContentFileItem.F = session.receivedBytes();
                torrentContentFileItem.G = session.availability();
                return torrentContentFileItem;
            }

            case 5 -> {
                return ((TorrentContentFileItem) obj).B;
            }

            case 7 -> {
                List list = (List) obj;
                Flowable listSource = Flowable.fromIterable(list);
                var multiFunctionCallback = new MultiFunctionCallback(8);
                Flowable mapOperator = listSource.map(multiFunctionCallback);
                return mapOperator.toList();
            }

            case 8 -> {

                PeerInfo peerInfo = (PeerInfo) obj;

                // The address goes to the PeerItem constructor and is also assigned to B; fields C
                // to K are copied one by one, so a field added to PeerInfo reaches the item only
                // if copied here.
                String address = peerInfo.B;
                PeerInfo peerItem = new PeerItem(address);
                peerItem.B = address;
                peerItem.C = peerInfo.C;
                peerItem.D = peerInfo.D;
                peerItem.E = peerInfo.E;
                peerItem.F = peerInfo.F;
                peerItem.G = peerInfo.G;
                peerItem.H = peerInfo.H;
                peerItem.I = peerInfo.I;
                peerItem.J = peerInfo.J;
                peerItem.K = peerInfo.K;
                return peerItem;
            }

            case 14 -> {
                return ((TrackerItem) obj).B;
            }

            case 15 -> {

                List list = (List) obj;

                Flowable listSource = Flowable.fromIterable(list);
                var multiFunctionCallback = new MultiFunctionCallback(17);

                Flowable mapOperator = listSource.map(multiFunctionCallback);
                return mapOperator.toList();
            }

            case 16 -> {
                return ((TrackerItem) obj).B;
            }

            case 17 -> {

                TrackerInfo trackerInfo = (TrackerInfo) obj;

                String url = trackerInfo.B;
                // Same pattern as the peer case: the url feeds the constructor and B, then C to E
                // are copied.
                TrackerInfo trackerItem = new TrackerItem(url);
                trackerItem.B = url;
                trackerItem.C = trackerInfo.C;
                trackerItem.D = trackerInfo.D;
                trackerItem.E = trackerInfo.E;
                return trackerItem;
            }

            case 20 -> {

                List list = (List) obj;

                Flowable listSource = Flowable.fromIterable(list);

                var multiFunctionCallback = new MultiFunctionCallback(24);

                Flowable mapOperator = listSource.map(multiFunctionCallback);
                return mapOperator.toList();
            }

            case 22 -> {

                List list = (List) obj;

                Flowable itemSource = Flowable.fromIterable(list);
                var multiFunctionCallback = new MultiFunctionCallback(24);

                Flowable itemMapOperator = itemSource.map(multiFunctionCallback);
                // Both mode 20 and mode 22 map through mode 24, but blockingGet makes mode 22
                // return the finished List, blocking the calling thread until every element is
                // mapped.
                return itemMapOperator.toList().blockingGet();
            }

            default -> {
                // Reached by mode 24 and any unlisted mode; H and G are set after construction
                // because the constructor covers the other six fields.
                FeedItem feedItem = (FeedItem) obj;

                String itemId = feedItem.A;
                long feedId = feedItem.C;
                String title = feedItem.D;
                String downloadUrl = feedItem.E;
                String articleUrl = feedItem.B;
                long pubDate = feedItem.F;
                FeedItem feedItem2 = new FeedItemsListItem(itemId, feedId, title, downloadUrl, articleUrl, pubDate);
                feedItem2.H = feedItem.H;
                feedItem2.G = feedItem.G;
                return feedItem2;
            }
        }
    }

    @Override
    public void observe(Observer observer) {

    }

    @Override
    public Object create(ServiceLocator serviceLocator) {

        // Modes 1 and 9 call the registrars' factories with the locator; modes 25, 26 and 27 read
        // holders a, c and b; any other mode returns VoidResult.INSTANCE.
        return switch (this.mode) {
            case 1 -> AbtRegistrar.a(serviceLocator);
            case 9 -> FirebaseInstallationsRegistrar.a(serviceLocator);
            case 25 -> ExecutorsRegistrar.a.get();
            case 26 -> ExecutorsRegistrar.c.get();
            case 27 -> ExecutorsRegistrar.b.get();
            default -> {
                ExecutorHolder executorHolder = ExecutorsRegistrar.a;
                yield VoidResult.INSTANCE;
            }
        };
    }

    @Override
    public void onFailure(Exception exception) {
        exception.printStackTrace();
    }

    @Override
    public boolean test(Object obj) {

        // Mode 6 accepts everything; every other mode casts first and passes only non-null values,
        // so a non-null value of the wrong type throws ClassCastException.
        return switch (this.mode) {
            case 6 -> true;
            case 10 -> (String) obj != null;
            case 11 -> (String) obj != null;
            case 12 -> (Torrent) obj != null;
            default -> (Torrent) obj != null;
        };
    }
}
