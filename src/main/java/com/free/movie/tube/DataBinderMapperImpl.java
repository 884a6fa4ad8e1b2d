/*
 * Turns layout resource ids and root-view tag strings into AndroidX data binding objects. A static
 * block maps each layout resource id to a local number from 1 to 49. getDataBinder switches on
 * that number, checks the root's plain tag against an expected "layout/<name>_0" string and builds
 * the binding. Most cases call a one-argument constructor, while four map child views through
 * BaseBinding.mapBindings, attach the binding to the root and call invalidateAll. getLayoutId goes
 * the other way, from tag to resource id, through the lazily built InnerLayoutIdLookup; both
 * tables are filled once at class initialization and then only read.
 */
package com.free.movie.tube;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.ActivityFilemanagerDialogBinding;
import app.ui.binding.AddTorrentBinding;
import app.ui.binding.AdBarBinding;
import app.ui.binding.AdBarButtonsBinding;
import app.ui.binding.AdBinding;
import app.ui.binding.AppBarBinding;
import app.ui.binding.BaseBinding;
import app.ui.binding.CommentBinding;
import app.ui.binding.CreateTorrentBinding;
import app.ui.binding.DetailBinding;
import app.ui.binding.FeedBinding;
import app.ui.binding.FragmentAddTorrentInfoBinding;
import app.ui.binding.ImageDialogBinding;
import app.ui.binding.IndicatorItemBinding;
import app.ui.binding.ItemPeersListBinding;
import app.ui.binding.ItemPubMenuBinding;
import app.ui.binding.LinkInputBinding;
import app.ui.binding.ListFragmentBinding;
import app.ui.binding.LogItemBinding;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.MainTabsBinding;
import app.ui.binding.MainTabsBinding2;
import app.ui.binding.MainTabsBinding3;
import app.ui.binding.MovieDetailBinding;
import app.ui.binding.MovieItemBinding;
import app.ui.binding.NativeAdBinding;
import app.ui.binding.NativeAdBinding2;
import app.ui.binding.PeerListBinding;
import app.ui.binding.PiecesBinding;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.ResultScreenBinding2;
import app.ui.binding.SearchAppBarBinding;
import app.ui.binding.SearchHistoryBinding;
import app.ui.binding.SelectableItemBinding;
import app.ui.binding.SplashBinding;
import app.ui.binding.TitleBinding;
import app.ui.binding.ToolbarRecyclerBinding;
import app.ui.binding.TorrentDetailsBinding;
import app.ui.binding.TorrentFilesBinding;
import app.ui.binding.TorrentInfoBinding;
import app.ui.binding.TorrentInfoBinding2;
import app.ui.binding.TorrentItemBinding;
import app.ui.binding.TorrentItemBinding2;
import app.ui.binding.TorrentItemBinding3;
import app.ui.binding.TorrentListBinding;
import app.ui.binding.TrackerEditBinding;
import app.ui.binding.TrackerListBinding;
import app.ui.binding.UrlStatusMessageBinding;
import app.ui.binding.VideoItemBinding;
import app.ui.binding.WebViewBinding;

import org.pridevex.libretorrent.ui.customviews.EmptyRecyclerView;
import org.pridevex.libretorrent.ui.customviews.ThemedSwipeRefreshLayout;

/**
 * Maps each layout resource id listed in INTERNAL_LAYOUT_ID_LOOKUP to a binding instance. The
 * switch in getDataBinder keys on the local numbers below, not on the resource ids, so adding a layout takes
 * three matching edits: a constant, a put in the static block and a case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder treats any result not above 0 as a layout it does not handle. A layout given 0
   * would always fall through to null.
   */
  private static final int LAYOUT_ABCDIALOG = 1;

  /**
   * The numbers run from 1 to 49 without gaps, in layout-name order. The switch only needs each
   * one to be unique and positive, so the order itself carries no meaning.
   */
  private static final int LAYOUT_ABCSCREEN = 2;

  private static final int LAYOUT_ACTIVITYADDTORRENT = 3;

  private static final int LAYOUT_ACTIVITYADS = 4;

  private static final int LAYOUT_ACTIVITYFILEMANAGERDIALOG = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_AD = 7;

  private static final int LAYOUT_ADDTORRENTINFO = 8;

  private static final int LAYOUT_DIALOGADDFEEDCHANNEL = 9;

  private static final int LAYOUT_DIALOGADDLINK = 10;

  private static final int LAYOUT_DIALOGCREATETORRENT = 11;

  private static final int LAYOUT_DIALOGERROR = 12;

  private static final int LAYOUT_DIALOGEXIT = 13;

  private static final int LAYOUT_FRAGMENTADDTORRENTFILES = 14;

  private static final int LAYOUT_FRAGMENTADDTORRENTINFO = 15;

  private static final int LAYOUT_FRAGMENTDETAILTORRENT = 16;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTFILES = 17;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTINFO = 18;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTPEERLIST = 19;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTPIECES = 20;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTSTATE = 21;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTTRACKERLIST = 22;

  private static final int LAYOUT_FRAGMENTFEED = 23;

  private static final int LAYOUT_FRAGMENTFEEDITEMS = 24;

  private static final int LAYOUT_FRAGMENTMAIN = 25;

  private static final int LAYOUT_ITEMFEEDCHANNELLIST = 26;

  private static final int LAYOUT_ITEMFEEDITEMSLIST = 27;

  private static final int LAYOUT_ITEMLOGLIST = 28;

  private static final int LAYOUT_ITEMPEERSLIST = 29;

  private static final int LAYOUT_ITEMTORRENTCONTENTFILE = 30;

  private static final int LAYOUT_ITEMTORRENTDOWNLOADABLEFILE = 31;

  private static final int LAYOUT_ITEMTORRENTLIST = 32;

  private static final int LAYOUT_ITEMTRACKERSLIST = 33;

  private static final int LAYOUT_LAYOUTLIST = 34;

  private static final int LAYOUT_LIBMAIN = 35;

  private static final int LAYOUT_LISTMAIN = 36;

  private static final int LAYOUT_MOVIEDETAIL = 37;

  private static final int LAYOUT_MOVIEMAIN = 38;

  private static final int LAYOUT_PERSONDETAIL = 39;

  private static final int LAYOUT_PLAYSCREEN = 40;

  private static final int LAYOUT_RESULTLIST = 41;

  private static final int LAYOUT_RESULTSCREEN = 42;

  private static final int LAYOUT_SEARCH = 43;

  private static final int LAYOUT_SEARCH2 = 44;

  private static final int LAYOUT_SPLASHACTIVITY = 45;

  private static final int LAYOUT_START = 46;

  private static final int LAYOUT_TEXTLIST = 47;

  private static final int LAYOUT_VIDEOLIST = 48;

  /**
   * 49 is the highest number and matches the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and the sKeys map below.
   */
  private static final int LAYOUT_VIDEOSCREEN = 49;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so the order of the puts in the static block
   * does not matter. A capacity of 49 holds every entry without growing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Each put pairs one layout resource with its local number. Putting the same resource id twice
    // keeps only the later value. Giving two layouts the same number would make the switch build
    // the same binding class for both.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abc_dialog, LAYOUT_ABCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abc_screen, LAYOUT_ABCSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_torrent, LAYOUT_ACTIVITYADDTORRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ads, LAYOUT_ACTIVITYADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filemanager_dialog, LAYOUT_ACTIVITYFILEMANAGERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad, LAYOUT_AD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_torrent_info, LAYOUT_ADDTORRENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_feed_channel, LAYOUT_DIALOGADDFEEDCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_link, LAYOUT_DIALOGADDLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_torrent, LAYOUT_DIALOGCREATETORRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error, LAYOUT_DIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_torrent_files, LAYOUT_FRAGMENTADDTORRENTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_torrent_info, LAYOUT_FRAGMENTADDTORRENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_torrent, LAYOUT_FRAGMENTDETAILTORRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_torrent_files, LAYOUT_FRAGMENTDETAILTORRENTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_torrent_info, LAYOUT_FRAGMENTDETAILTORRENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_torrent_peer_list, LAYOUT_FRAGMENTDETAILTORRENTPEERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_torrent_pieces, LAYOUT_FRAGMENTDETAILTORRENTPIECES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_torrent_state, LAYOUT_FRAGMENTDETAILTORRENTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_torrent_tracker_list, LAYOUT_FRAGMENTDETAILTORRENTTRACKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_items, LAYOUT_FRAGMENTFEEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_channel_list, LAYOUT_ITEMFEEDCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_items_list, LAYOUT_ITEMFEEDITEMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_list, LAYOUT_ITEMLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_peers_list, LAYOUT_ITEMPEERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_torrent_content_file, LAYOUT_ITEMTORRENTCONTENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_torrent_downloadable_file, LAYOUT_ITEMTORRENTDOWNLOADABLEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_torrent_list, LAYOUT_ITEMTORRENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trackers_list, LAYOUT_ITEMTRACKERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list, LAYOUT_LAYOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_main, LAYOUT_LIBMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_main, LAYOUT_LISTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_detail, LAYOUT_MOVIEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_main, LAYOUT_MOVIEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_detail, LAYOUT_PERSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_screen, LAYOUT_PLAYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_list, LAYOUT_RESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_screen, LAYOUT_RESULTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search, LAYOUT_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search2, LAYOUT_SEARCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start, LAYOUT_START);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_list, LAYOUT_TEXTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list, LAYOUT_VIDEOLIST);
    // This is the 49th entry. A layout with no put here yields 0 from the lookup, so getDataBinder
    // returns null for it even if a matching case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_screen, LAYOUT_VIDEOSCREEN);
  }

  /**
   * Returns a one-element list holding the base adapters mapper from the AndroidX data binding
   * library, so that mapper is collected together with this one. A new list is created on each
   * call.
   */
  @Override
  public final List collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. A layout id missing from
   * INTERNAL_LAYOUT_ID_LOOKUP returns null without touching the view. A known id with a null tag
   * throws RuntimeException, and a known id whose tag differs from the case's literal throws
   * IllegalArgumentException naming the received tag. Only a matching tag produces a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.start maps to 46 and reaches the LAYOUT_START case, while a resource
    // id that was never put in the table maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // This is the view's plain tag, read with getTag(). It is separate from the keyed tag under
      // R.id.dataBinding, which the four mapping cases set later.
      final Object tag = view.getTag();
      // Checking for null here, before the switch, lets every case compare with
      // literal.equals(tag). That call returns false rather than throwing for a tag of any other
      // value or type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Local numbers above 0 come only from the static block, and
      // each number from 1 to 49 has a case, so every known layout ends in a return or a throw
      // inside the switch.
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the tag with one literal, construct the binding
        // on a match, otherwise throw. The tag literal must equal the key put for the same layout
        // in InnerLayoutIdLookup, or getLayoutId and this switch would disagree about the layout.
        case  LAYOUT_ABCDIALOG: {
          if("layout/abc_dialog_0".equals(tag)) {
            // The binding class for each layout is fixed only by this switch and is not derived
            // from the layout name; here abc_dialog yields NativeAdBinding. Renaming a binding
            // class therefore means editing its case.
            return new NativeAdBinding(view);
          }
          // String concatenation calls toString on the tag, so a tag that is not a String appears
          // in the message through its own toString.
          throw new IllegalArgumentException("The tag for abc_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ABCSCREEN: {
          if("layout/abc_screen_0".equals(tag)) {
            return new AdBarBinding(view);
          }
          throw new IllegalArgumentException("The tag for abc_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTORRENT: {
          if("layout/activity_add_torrent_0".equals(tag)) {
            // Three layouts get three distinct tab binding classes: activity_add_torrent yields
            // MainTabsBinding2, fragment_detail_torrent yields MainTabsBinding3 and movie_main
            // yields MainTabsBinding.
            return new MainTabsBinding2(view);
          }
          throw new IllegalArgumentException("The tag for activity_add_torrent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADS: {
          if("layout/activity_ads_0".equals(tag)) {
            return new ImageDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEMANAGERDIALOG: {
          if("layout/activity_filemanager_dialog_0".equals(tag)) {
            return new ActivityFilemanagerDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_filemanager_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new AppBarBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_AD: {
          if("layout/ad_0".equals(tag)) {
            return new AdBinding(view);
          }
          throw new IllegalArgumentException("The tag for ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDTORRENTINFO: {
          // add_torrent_info yields CreateTorrentBinding, while dialog_create_torrent below yields
          // AddTorrentBinding. That pairing is set in these two cases and nowhere else in this
          // file.
          if("layout/add_torrent_info_0".equals(tag)) {
            return new CreateTorrentBinding(view);
          }
          throw new IllegalArgumentException("The tag for add_torrent_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDFEEDCHANNEL: {
          if("layout/dialog_add_feed_channel_0".equals(tag)) {
            return new TrackerEditBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_feed_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDLINK: {
          if("layout/dialog_add_link_0".equals(tag)) {
            return new LinkInputBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_link is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATETORRENT: {
          if("layout/dialog_create_torrent_0".equals(tag)) {
            return new AddTorrentBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_torrent is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERROR: {
          if("layout/dialog_error_0".equals(tag)) {
            return new CommentBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if("layout/dialog_exit_0".equals(tag)) {
            // dialog_exit yields NativeAdBinding2, a different class from the NativeAdBinding
            // built for abc_dialog.
            return new NativeAdBinding2(view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTORRENTFILES: {
          if("layout/fragment_add_torrent_files_0".equals(tag)) {
            return new TorrentInfoBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_torrent_files is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTORRENTINFO: {
          if("layout/fragment_add_torrent_info_0".equals(tag)) {
            return new FragmentAddTorrentInfoBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_torrent_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENT: {
          if("layout/fragment_detail_torrent_0".equals(tag)) {
            return new MainTabsBinding3(view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTFILES: {
          if("layout/fragment_detail_torrent_files_0".equals(tag)) {
            return new TorrentFilesBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_files is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTINFO: {
          if("layout/fragment_detail_torrent_info_0".equals(tag)) {
            return new TorrentInfoBinding2(view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTPEERLIST: {
          if("layout/fragment_detail_torrent_peer_list_0".equals(tag)) {
            return new PeerListBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_peer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTPIECES: {
          if("layout/fragment_detail_torrent_pieces_0".equals(tag)) {
            return new PiecesBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_pieces is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTSTATE: {
          if("layout/fragment_detail_torrent_state_0".equals(tag)) {
            return new TorrentDetailsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_state is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTTRACKERLIST: {
          if("layout/fragment_detail_torrent_tracker_list_0".equals(tag)) {
            return new TrackerListBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_tracker_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEED: {
          if("layout/fragment_feed_0".equals(tag)) {
            // Map the bound views, then mark every binding dirty before the first rebind
            Object[] bindings = BaseBinding.mapBindings(view, 5, ListFragmentBinding.viewIds);
            // Each cast type must match the view stored at that binding index. If a layout change
            // puts a different view type at an index, the cast throws ClassCastException when this
            // case runs. Indexes 0 to 4 are read, matching the count of 5 passed to mapBindings.
            FloatingActionButton floatingActionButton4 = (FloatingActionButton) bindings[4];
            CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
            TextView textView3 = (TextView) bindings[3];
            EmptyRecyclerView recyclerView1 = (EmptyRecyclerView) bindings[1];
            ThemedSwipeRefreshLayout swipeRefreshLayout2 = (ThemedSwipeRefreshLayout) bindings[2];
            // The constructor takes views in its own order, not index order: the button from index
            // 4 comes first and the root CoordinatorLayout from index 0 comes second. The five
            // arguments here all have different types, so a swap would fail to compile;
            // movie_detail below has no such protection.
            ListFragmentBinding binding = new ListFragmentBinding(view, floatingActionButton4, coordinatorLayout0,
                textView3, recyclerView1, swipeRefreshLayout2);
            // -1L sets all 64 flag bits. The value is replaced by 1L below before invalidateAll is called, so
            // only the lowest bit is set when that call runs.
            binding.dirtyFlags = -1L;
            // Only emptyText and swipeRefresh have their plain tags cleared. The root's plain tag
            // stays "layout/fragment_feed_0", because the next line stores the binding under a
            // separate key instead of replacing the plain tag.
            binding.emptyText.setTag(null);
            binding.swipeRefresh.setTag(null);
            // setTag with the R.id.dataBinding key stores the binding beside the plain tag, so
            // view.getTag() still returns the layout string after this call.
            view.setTag(R.id.dataBinding, binding);
            // The 1L write is made while holding the binding's own monitor. Code that also locks
            // on the binding therefore sees the whole long value, never half of it.
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            // The binding is already attached to the root view when invalidateAll is called, and it is
            // returned only after that call completes.
            binding.invalidateAll();
            // The returned object is the same instance stored under R.id.dataBinding, so a later
            // keyed lookup on the root finds this binding.
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        // fragment_feed_items maps six slots, indexes 0 to 5. The root CoordinatorLayout is at 0
        // and the recycler is at 4.
        case  LAYOUT_FRAGMENTFEEDITEMS: {
          if("layout/fragment_feed_items_0".equals(tag)) {
            Object[] bindings = BaseBinding.mapBindings(view, 6, FeedBinding.viewIdMap);
            AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
            CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
            TextView textView5 = (TextView) bindings[5];
            EmptyRecyclerView recyclerView4 = (EmptyRecyclerView) bindings[4];
            ThemedSwipeRefreshLayout swipeRefreshLayout3 = (ThemedSwipeRefreshLayout) bindings[3];
            Toolbar toolbar2 = (Toolbar) bindings[2];
            // FeedBinding takes the root, then the coordinator, empty text, recycler, swipe layout
            // and toolbar, in that order. The toolbar comes last even though its index is 2.
            FeedBinding binding = new FeedBinding(view, coordinatorLayout0, textView5, recyclerView4,
                swipeRefreshLayout3, toolbar2);
            // As in the fragment_feed case, all bits are set first and then narrowed to 1L before
            // invalidateAll is called.
            binding.pendingFlags = -1L;
            // In this case only emptyText has its plain tag cleared.
            binding.emptyText.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              // This class names its flag field pendingFlags, while ListFragmentBinding and
              // DetailBinding use dirtyFlags. Copying a case to another binding class must use
              // that class's own field name.
              binding.pendingFlags = 1L;
            }
            // invalidateAll runs only after the binding is stored on the view.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_feed_items is invalid. Received: " + tag);
        }
        // fragment_main's root at index 0 is a LinearLayout, and a CoordinatorLayout sits at index
        // 2. In the two feed layouts, by contrast, the root is the CoordinatorLayout.
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            Object[] bindings = BaseBinding.mapBindings(view, 5, TorrentListBinding.viewIdMap);
            FrameLayout frameLayout4 = (FrameLayout) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) bindings[2];
            LinearLayout linearLayout0 = (LinearLayout) bindings[0];
            EmptyRecyclerView recyclerView1 = (EmptyRecyclerView) bindings[1];
            // The constructor takes the root view, then the frame layout from index 4, the text
            // from index 3, the root LinearLayout from index 0 and the recycler from index 1.
            TorrentListBinding binding = new TorrentListBinding(view, frameLayout4, textView3, linearLayout0,
                recyclerView1);
            // All bits are set, then narrowed to 1L before the call on invalidateAll.
            binding.pendingFlags = -1L;
            // Here the cleared tags belong to listView and coordinatorLayout. Which child views
            // get cleared differs from layout to layout, so copying this block to another case
            // needs that layout's own fields.
            binding.listView.setTag(null);
            binding.coordinatorLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              // The 1L value is written under the binding's monitor, as in the fragment_feed case.
              binding.pendingFlags = 1L;
            }
            // invalidateAll runs after the binding is attached to the view.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDCHANNELLIST: {
          if("layout/item_feed_channel_list_0".equals(tag)) {
            return new IndicatorItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_feed_channel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDITEMSLIST: {
          if("layout/item_feed_items_list_0".equals(tag)) {
            return new ItemPubMenuBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_feed_items_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGLIST: {
          if("layout/item_log_list_0".equals(tag)) {
            return new LogItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_log_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPEERSLIST: {
          if("layout/item_peers_list_0".equals(tag)) {
            return new ItemPeersListBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_peers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTORRENTCONTENTFILE: {
          if("layout/item_torrent_content_file_0".equals(tag)) {
            return new TorrentItemBinding2(view);
          }
          throw new IllegalArgumentException("The tag for item_torrent_content_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTORRENTDOWNLOADABLEFILE: {
          if("layout/item_torrent_downloadable_file_0".equals(tag)) {
            return new SelectableItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_torrent_downloadable_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTORRENTLIST: {
          if("layout/item_torrent_list_0".equals(tag)) {
            return new TorrentItemBinding3(view);
          }
          throw new IllegalArgumentException("The tag for item_torrent_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKERSLIST: {
          if("layout/item_trackers_list_0".equals(tag)) {
            return new UrlStatusMessageBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_trackers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIST: {
          if("layout/layout_list_0".equals(tag)) {
            return new RecyclerBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBMAIN: {
          if("layout/lib_main_0".equals(tag)) {
            return new MainActivityBinding(view);
          }
          throw new IllegalArgumentException("The tag for lib_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTMAIN: {
          if("layout/list_main_0".equals(tag)) {
            return new MovieItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for list_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIEDETAIL: {
          if("layout/movie_detail_0".equals(tag)) {
            // movie_detail maps 21 slots, indexes 0 to 20, and every index is read into a local
            // below.
            Object[] bindings = BaseBinding.mapBindings(view, 21, DetailBinding.viewIds);
            FrameLayout frameLayout20 = (FrameLayout) bindings[20];
            AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
            ImageView imageView5 = (ImageView) bindings[5];
            CollapsingToolbarLayout collapsingToolbarLayout2 = (CollapsingToolbarLayout) bindings[2];
            TextView textView9 = (TextView) bindings[9];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            TextView textView11 = (TextView) bindings[11];
            ImageView imageView3 = (ImageView) bindings[3];
            TextView textView15 = (TextView) bindings[15];
            TextView textView12 = (TextView) bindings[12];
            CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
            TextView textView13 = (TextView) bindings[13];
            ImageView imageView7 = (ImageView) bindings[7];
            TextView textView10 = (TextView) bindings[10];
            TextView textView8 = (TextView) bindings[8];
            Toolbar toolbar4 = (Toolbar) bindings[4];
            Button button14 = (Button) bindings[14];
            TextView textView16 = (TextView) bindings[16];
            FrameLayout frameLayout17 = (FrameLayout) bindings[17];
            ImageView imageView18 = (ImageView) bindings[18];
            ImageView imageView19 = (ImageView) bindings[19];
            // Many of these arguments share a type: eight are TextViews and four are ImageViews.
            // Swapping two of the same type still compiles and only shows up at run time as the
            // wrong view being bound, so keep each argument matched to its index.
            DetailBinding binding = new DetailBinding(view, frameLayout20, textView9, linearLayout6, textView11,
                imageView3, textView15, textView12, coordinatorLayout0, textView13, imageView7, textView10,
                textView8, toolbar4, button14, textView16, frameLayout17, imageView18, imageView19);
            // All bits are set, then narrowed to 1L before the call on invalidateAll.
            binding.dirtyFlags = -1L;
            // Only the coordinator field's plain tag is cleared in this case.
            binding.coordinator.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              // dirtyFlags is narrowed to 1L under the binding's monitor before the rebind.
              binding.dirtyFlags = 1L;
            }
            // invalidateAll runs after the binding is attached to the view.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for movie_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIEMAIN: {
          if("layout/movie_main_0".equals(tag)) {
            return new MainTabsBinding(view);
          }
          throw new IllegalArgumentException("The tag for movie_main is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONDETAIL: {
          if("layout/person_detail_0".equals(tag)) {
            // person_detail yields MovieDetailBinding, while movie_detail above is built as
            // DetailBinding, so these two layouts use different classes.
            return new MovieDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for person_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYSCREEN: {
          if("layout/play_screen_0".equals(tag)) {
            // play_screen yields WebViewBinding. Like most cases here, it passes only the root
            // view to the constructor.
            return new WebViewBinding(view);
          }
          throw new IllegalArgumentException("The tag for play_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTLIST: {
          if("layout/result_list_0".equals(tag)) {
            // Three torrent item classes are spread over three layouts: result_list yields
            // TorrentItemBinding, item_torrent_content_file yields TorrentItemBinding2 and
            // item_torrent_list yields TorrentItemBinding3.
            return new TorrentItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for result_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTSCREEN: {
          if("layout/result_screen_0".equals(tag)) {
            return new ResultScreenBinding2(view);
          }
          throw new IllegalArgumentException("The tag for result_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH: {
          if("layout/search_0".equals(tag)) {
            // search yields SearchHistoryBinding and search2 yields SearchAppBarBinding. Their
            // tags differ only by the "2", and equals compares exactly, so neither tag matches the
            // other case.
            return new SearchHistoryBinding(view);
          }
          throw new IllegalArgumentException("The tag for search is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH2: {
          if("layout/search2_0".equals(tag)) {
            return new SearchAppBarBinding(view);
          }
          throw new IllegalArgumentException("The tag for search2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if("layout/splash_activity_0".equals(tag)) {
            return new SplashBinding(view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_START: {
          if("layout/start_0".equals(tag)) {
            return new AdBarButtonsBinding(view);
          }
          throw new IllegalArgumentException("The tag for start is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTLIST: {
          if("layout/text_list_0".equals(tag)) {
            return new TitleBinding(view);
          }
          throw new IllegalArgumentException("The tag for text_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLIST: {
          if("layout/video_list_0".equals(tag)) {
            return new VideoItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSCREEN: {
          if("layout/video_screen_0".equals(tag)) {
            // video_screen is the last case and yields ToolbarRecyclerBinding.
            return new ToolbarRecyclerBinding(view);
          }
          throw new IllegalArgumentException("The tag for video_screen is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id maps to 0. The caller then learns that this mapper
    // does not handle the layout, rather than getting an exception.
    return null;
  }

  /**
   * This overload takes a layout inflated into several root views. In the code shown, every path
   * ends in null or in the RuntimeException, and no binding is built from the array, even for a
   * layout that is in the table.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The empty check comes first so that views[0] is never read from an empty array, which would
    // throw ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload. An unknown id skips the tag check
    // and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; tags on the other roots are not checked.
      final Object tag = views[0].getTag();
      // For a known layout, a missing tag on the first root throws, with the same message used in
      // the single-view getDataBinder.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the layout resource id for a root tag such as "layout/start_0", or 0 when the tag is
   * null or not one of this mapper's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 serves as "no layout" because Android resource ids are never 0, so no real layout can be
    // mistaken for the missing case.
    if (tag == null) {
      return 0;
    }
    // The match is exact: "layout/start_0" returns R.layout.start, while "layout/Start_0" or
    // "layout/start_1" find no key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The layouts declare no variables, so only id 0 ("_all") has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any nonzero id, negative ones included, returns null rather than a placeholder name.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Holding sKeys in a nested class delays building it. The JVM initializes InnerLayoutIdLookup,
   * and runs its static block, the first time sKeys is accessed, which happens in getLayoutId when
   * the tag is not null. Until then only INTERNAL_LAYOUT_ID_LOOKUP exists.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 49 becomes a table of 64
     * buckets with a threshold of 48. The 49th put exceeds that threshold, so the table doubles to
     * 128 once during initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Keys are root tag strings and values are resource ids, the reverse direction of
      // INTERNAL_LAYOUT_ID_LOOKUP, with the local numbers left out. Each key must equal the
      // literal tested in the same layout's switch case.
      sKeys.put("layout/abc_dialog_0", R.layout.abc_dialog);
      sKeys.put("layout/abc_screen_0", R.layout.abc_screen);
      sKeys.put("layout/activity_add_torrent_0", R.layout.activity_add_torrent);
      sKeys.put("layout/activity_ads_0", R.layout.activity_ads);
      sKeys.put("layout/activity_filemanager_dialog_0", R.layout.activity_filemanager_dialog);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/ad_0", R.layout.ad);
      sKeys.put("layout/add_torrent_info_0", R.layout.add_torrent_info);
      sKeys.put("layout/dialog_add_feed_channel_0", R.layout.dialog_add_feed_channel);
      sKeys.put("layout/dialog_add_link_0", R.layout.dialog_add_link);
      sKeys.put("layout/dialog_create_torrent_0", R.layout.dialog_create_torrent);
      sKeys.put("layout/dialog_error_0", R.layout.dialog_error);
      sKeys.put("layout/dialog_exit_0", R.layout.dialog_exit);
      sKeys.put("layout/fragment_add_torrent_files_0", R.layout.fragment_add_torrent_files);
      sKeys.put("layout/fragment_add_torrent_info_0", R.layout.fragment_add_torrent_info);
      sKeys.put("layout/fragment_detail_torrent_0", R.layout.fragment_detail_torrent);
      sKeys.put("layout/fragment_detail_torrent_files_0", R.layout.fragment_detail_torrent_files);
      sKeys.put("layout/fragment_detail_torrent_info_0", R.layout.fragment_detail_torrent_info);
      sKeys.put("layout/fragment_detail_torrent_peer_list_0", R.layout.fragment_detail_torrent_peer_list);
      sKeys.put("layout/fragment_detail_torrent_pieces_0", R.layout.fragment_detail_torrent_pieces);
      sKeys.put("layout/fragment_detail_torrent_state_0", R.layout.fragment_detail_torrent_state);
      sKeys.put("layout/fragment_detail_torrent_tracker_list_0", R.layout.fragment_detail_torrent_tracker_list);
      sKeys.put("layout/fragment_feed_0", R.layout.fragment_feed);
      sKeys.put("layout/fragment_feed_items_0", R.layout.fragment_feed_items);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/item_feed_channel_list_0", R.layout.item_feed_channel_list);
      sKeys.put("layout/item_feed_items_list_0", R.layout.item_feed_items_list);
      sKeys.put("layout/item_log_list_0", R.layout.item_log_list);
      sKeys.put("layout/item_peers_list_0", R.layout.item_peers_list);
      sKeys.put("layout/item_torrent_content_file_0", R.layout.item_torrent_content_file);
      sKeys.put("layout/item_torrent_downloadable_file_0", R.layout.item_torrent_downloadable_file);
      sKeys.put("layout/item_torrent_list_0", R.layout.item_torrent_list);
      sKeys.put("layout/item_trackers_list_0", R.layout.item_trackers_list);
      sKeys.put("layout/layout_list_0", R.layout.layout_list);
      sKeys.put("layout/lib_main_0", R.layout.lib_main);
      sKeys.put("layout/list_main_0", R.layout.list_main);
      sKeys.put("layout/movie_detail_0", R.layout.movie_detail);
      sKeys.put("layout/movie_main_0", R.layout.movie_main);
      sKeys.put("layout/person_detail_0", R.layout.person_detail);
      sKeys.put("layout/play_screen_0", R.layout.play_screen);
      sKeys.put("layout/result_list_0", R.layout.result_list);
      sKeys.put("layout/result_screen_0", R.layout.result_screen);
      sKeys.put("layout/search_0", R.layout.search);
      sKeys.put("layout/search2_0", R.layout.search2);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/start_0", R.layout.start);
      sKeys.put("layout/text_list_0", R.layout.text_list);
      sKeys.put("layout/video_list_0", R.layout.video_list);
      // This is the last of the 49 entries. A layout added to the switch but not here makes
      // getLayoutId return 0 for its tag.
      sKeys.put("layout/video_screen_0", R.layout.video_screen);
    }
  }
}
