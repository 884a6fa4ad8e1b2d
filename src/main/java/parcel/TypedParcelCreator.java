/*
 * Rebuilds objects of many types from an Android Parcel. The integer kind, fixed at construction,
 * chooses both the type createFromParcel decodes and the array type newArray allocates. Kinds 0 to
 * 5, 7 and 10 read untagged values positionally with plain Parcel getters in a fixed order. Every
 * other kind reads a framed object: CommonUtils.readObjectHeader gives an end position, each field
 * header is read and dispatched on its low 16 bits to a typed CommonUtils reader, unknown ids go
 * to skipField, and checkEnd is called once the cursor reaches the end. Any kind not listed falls
 * to the default branch, which decodes a Status.
 */
package parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zza;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.pridevex.libretorrent.core.model.data.entity.FeedChannel;
import org.pridevex.libretorrent.core.model.data.entity.FeedItem;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.core.model.data.metainfo.BencodeFileItem;
import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;
import org.pridevex.libretorrent.core.model.stream.TorrentStream;
import org.pridevex.libretorrent.ui.filemanager.FileManagerConfig;
import org.pridevex.libretorrent.ui.settings.PreferenceActivityConfig;

import app.docs.CommonUtils;

/**
 * Shared {@link Parcelable.Creator} for several parcelable types; the type is
 * selected by {@link #kind}.
 */
public final class TypedParcelCreator implements Parcelable.Creator {

	/**
	 * Set once by the constructor and never changed, so a given instance always takes the same
	 * branch in both switch statements.
	 */
	public final int kind;

	public TypedParcelCreator(int kind) {
		this.kind = kind;

	}

	/**
	 * Reads one object starting at the parcel's current position and leaves the cursor after it,
	 * because every Parcel read advances that shared position.
	 */
	@Override
	public final Object createFromParcel(Parcel parcel) {

		// Each case returns directly, so no branch falls through into the next; a kind outside 0
		// to 23, negative values included, reaches the default branch.
		switch (this.kind) {

		case 0: {

			final FeedChannel feedChannel = new FeedChannel();

			feedChannel.E = false;

			feedChannel.G = false;

			// Parcel keeps a single cursor and these values carry no tags, so the reads must
			// follow the write order exactly; swapping the two readString calls below would
			// silently swap B and C.
			feedChannel.A = parcel.readLong();

			feedChannel.B = parcel.readString();

			feedChannel.C = parcel.readString();

			feedChannel.D = parcel.readLong();

			// A flag is true for any nonzero byte: 1 and 2 both give true, and only 0 gives false.
			feedChannel.E = (parcel.readByte() != 0);

			feedChannel.F = parcel.readString();

			feedChannel.G = (parcel.readByte() != 0);

			feedChannel.H = parcel.readString();

			return feedChannel;

		}

		case 1: {

			final FeedItem feedItem = new FeedItem();

			feedItem.H = false;

			// The wire order here is A, C, D, E, B, F, G, then the flag H, not alphabetical order;
			// keep these reads matching the writer.
			feedItem.A = parcel.readString();

			feedItem.C = parcel.readLong();

			feedItem.D = parcel.readString();

			feedItem.E = parcel.readString();

			feedItem.B = parcel.readString();

			feedItem.F = parcel.readLong();

			feedItem.G = parcel.readLong();

			feedItem.H = (parcel.readByte() != 0);

			return feedItem;

		}

		case 2: {

			final Torrent torrent = new Torrent();

			torrent.H = false;

			torrent.I = 0;

			torrent.A = parcel.readString();

			torrent.G = parcel.readString();

			// The Uri is read with the class loader that loaded Uri, which readParcelable uses to
			// resolve the class named in the parcel.
			torrent.C = (Uri) parcel.readParcelable(Uri.class.getClassLoader());

			torrent.B = parcel.readString();

			torrent.H = (parcel.readByte() != 0);

			torrent. D = parcel.readLong();

			torrent. E = parcel.readString();

			torrent.F = (parcel.readByte() != 0);

			torrent.I = parcel.readInt();

			return torrent;

		}

		case 3: {

			final BencodeFileItem bencodeFileItem = new BencodeFileItem();

			// Three positional values follow in this order: a string, an int, then a long.
			bencodeFileItem.A = parcel.readString();

			bencodeFileItem.B = parcel.readInt();

			bencodeFileItem.C = parcel.readLong();

			return bencodeFileItem;

		}

		case 4: {

			final TorrentMetaInfo torrentMetaInfo = new TorrentMetaInfo();

			torrentMetaInfo.A = "";

			torrentMetaInfo.B = "";

			torrentMetaInfo.C = "";

			torrentMetaInfo.D = "";

			torrentMetaInfo.E = 0L;

			torrentMetaInfo.F = 0L;

			torrentMetaInfo.G = 0;

			torrentMetaInfo.H = 0;

			torrentMetaInfo.I = 0;

			torrentMetaInfo.J = new ArrayList();

			torrentMetaInfo.A = parcel.readString();

			torrentMetaInfo.B = parcel.readString();

			torrentMetaInfo.C = parcel.readString();

			torrentMetaInfo.D = parcel.readString();

			torrentMetaInfo.E = parcel.readLong();

			torrentMetaInfo.F = parcel.readLong();

			torrentMetaInfo.G = parcel.readInt();

			// readTypedList fills the list it is handed, so J must hold a fresh non-null list
			// right before the call; the item count and the items themselves come from the parcel.
			torrentMetaInfo.J = new ArrayList();

			parcel.readTypedList(torrentMetaInfo.J,
					BencodeFileItem.CREATOR);

			torrentMetaInfo.H = parcel.readInt();

			torrentMetaInfo.I = parcel.readInt();

			return torrentMetaInfo;

		}

		case 5: {

			final FileManagerConfig fileManagerConfig = new FileManagerConfig();

			fileManagerConfig.rootPath = parcel.readString();

			fileManagerConfig.title = parcel.readString();

			// As with the typed list above, readStringList fills an existing list, so
			// selectedPaths must be non-null before the call.
			fileManagerConfig.selectedPaths = new ArrayList();

			parcel.readStringList(fileManagerConfig.selectedPaths);

			fileManagerConfig.selectionMode = parcel.readInt();

			fileManagerConfig.mimeFilter = parcel.readString();

			// multiSelect and showHidden are byte flags, so any nonzero byte reads as true.
			fileManagerConfig.multiSelect = (parcel.readByte() != 0);

			fileManagerConfig.initialPath = parcel.readString();

			fileManagerConfig.showHidden = (parcel.readByte() != 0);

			return fileManagerConfig;

		}

		case 6: {

			// readObjectHeader yields the position at which this object's data ends; the loop
			// below keeps reading tagged fields until the cursor reaches it.
			int end = CommonUtils.readObjectHeader(parcel);

			Bundle bundle = null;

			while (parcel.dataPosition() < end) {

				int header = parcel.readInt();

				// Casting the int header to char keeps only its low 16 bits as the field id, so a
				// header of 0x00080002 dispatches to case 2, while the reader still receives the
				// full header.
				switch ((char) header) {

				case 2:

					// Only id 2 is kept; if it never appears, bundle stays null, and that null is
					// what RemoteMessage receives.
					bundle = CommonUtils.readBundle(header, parcel);

					break;

				default:

					// An id this case does not know goes to skipField, and the loop carries on
					// instead of ending the decode.
					CommonUtils.skipField(header, parcel);

					break;

				}

			}

			// This runs only after the loop has stopped, so dataPosition() is at or beyond end
			// when checkEnd receives it.
			CommonUtils.checkEnd(end, parcel);

			return new RemoteMessage(bundle);

		}

		case 7: {

			final PreferenceActivityConfig preferenceActivityConfig = new PreferenceActivityConfig();

			// Two strings are read positionally, A first and then B.
			preferenceActivityConfig.A = parcel.readString();

			preferenceActivityConfig.B = parcel.readString();

			return preferenceActivityConfig;

		}

		case 8: {

			int end = CommonUtils.readObjectHeader(parcel);

			String field1 = null;

			String field2 = null;

			while (parcel.dataPosition() < end) {

				int header = parcel.readInt();

				switch ((char) header) {

				case 1:

					// If an id repeats, the later value overwrites the earlier one; an id that
					// never appears leaves its local at null.
					field1 = CommonUtils.readString(header, parcel);

					break;

				case 2:

					field2 = CommonUtils.readString(header, parcel);

					break;

				default:

					CommonUtils.skipField(header, parcel);

					break;

				}

			}

			CommonUtils.checkEnd(end, parcel);

			// zza receives id 1 then id 2, and either may be null.
			return new zza(field1, field2);

		}

		case 9: {

			int end = CommonUtils.readObjectHeader(parcel);

			String field1 = null;

			// If id 2 is absent, the int keeps its default of 0 when it reaches zzc.
			int field2 = 0;

			while (parcel.dataPosition() < end) {

				int header = parcel.readInt();

				switch ((char) header) {

				case 1:

					field1 = CommonUtils.readString(header, parcel);

					break;

				case 2:

					field2 = CommonUtils.readInt(header, parcel);

					break;

				default:

					CommonUtils.skipField(header, parcel);

					break;

				}

			}

			CommonUtils.checkEnd(end, parcel);

			return new zzc(field1, field2);

		}

		case 10: {

			final TorrentStream torrentStream = new TorrentStream();

			// Nine untagged values follow: two strings, four ints, two longs, then one more int.
			// The reads must match the writer's types as well as its order, since a plain Parcel
			// does not record types.
			torrentStream.A = parcel.readString();

			torrentStream.B = parcel.readString();

			torrentStream.C = parcel.readInt();

			torrentStream.D = parcel.readInt();

			torrentStream.E = parcel.readInt();

			torrentStream.F = parcel.readInt();

			torrentStream.G = parcel.readLong();

			torrentStream.H = parcel.readLong();

			torrentStream.I = parcel.readInt();

			return torrentStream;

		}

		case 11: {

			int end = CommonUtils.readObjectHeader(parcel);

			int field1 = 0;

			String field2 = null;

			String field3 = null;

			String field4 = null;

			String field5 = null;

			Uri uri = null;

			String field7 = null;

			String field9 = null;

			ArrayList scopes = null;

			String field11 = null;

			String field12 = null;

			// field8 is the only long among the twelve ids and stays 0 when id 8 is absent.
			long field8 = 0L;

			while (parcel.dataPosition() < end) {

				int header = parcel.readInt();

				switch ((char) header) {

				case 1:

					field1 = CommonUtils.readInt(header, parcel);

					break;

				case 2:

					field2 = CommonUtils.readString(header, parcel);

					break;

				case 3:

					field3 = CommonUtils.readString(header, parcel);

					break;

				case 4:

					field4 = CommonUtils.readString(header, parcel);

					break;

				case 5:

					field5 = CommonUtils.readString(header, parcel);

					break;

				case 6:

					// The Uri at id 6 is rebuilt through Uri.CREATOR; if the id is absent, null is
					// passed on.
					uri = (Uri) CommonUtils.readParcelable(parcel, header, Uri.CREATOR);

					break;

				case 7:

					field7 = CommonUtils.readString(header, parcel);

					break;

				case 8:

					field8 = CommonUtils.readLong(header, parcel);

					break;

				case 9:

					field9 = CommonUtils.readString(header, parcel);

					break;

				case 10:

					// id 10 is a typed list of Scope values rebuilt through Scope.CREATOR; if it
					// is absent, scopes stays null.
					scopes = CommonUtils.readTypedList(parcel, header,
							Scope.CREATOR);

					break;

				case 11:

					field11 = CommonUtils.readString(header, parcel);

					break;

				case 12:

					field12 = CommonUtils.readString(header, parcel);

					break;

				default:

					CommonUtils.skipField(header, parcel);

					break;

				}

			}

			CommonUtils.checkEnd(end, parcel);

			// The arguments follow id order 1 through 12, with uri standing at id 6 and scopes at
			// id 10.
			return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7,
					field8, field9, scopes, field11, field12);

		}

		case 12: {

			int end = CommonUtils.readObjectHeader(parcel);

			int field1 = 0;

			ArrayList scopes = null;

			Account account = null;

			boolean field4 = false;

			boolean field5 = false;

			boolean field6 = false;

			String field7 = null;

			String field8 = null;

			java.util.List extensions = null;

			String field10 = null;

			while (parcel.dataPosition() < end) {

				int header = parcel.readInt();

				switch ((char) header) {

				case 1:

					field1 = CommonUtils.readInt(header, parcel);

					break;

				case 2:

					scopes = CommonUtils.readTypedList(parcel, header,
							Scope.CREATOR);

					break;

				case 3:

					account = (Account) CommonUtils.readParcelable(parcel, header,
							Account.CREATOR);

					break;

				case 4:

					field4 = CommonUtils.readBoolean(header, parcel);

					break;

				case 5:

					field5 = CommonUtils.readBoolean(header, parcel);

					break;

				case 6:

					field6 = CommonUtils.readBoolean(header, parcel);

					break;

				case 7:

					field7 = CommonUtils.readString(header, parcel);

					break;

				case 8:

					field8 = CommonUtils.readString(header, parcel);

					break;

				case 9:

					// id 9 is a list of extensions rebuilt through their own CREATOR; it is turned
					// into a map below before construction.
					extensions = CommonUtils.readTypedList(parcel, header,
							GoogleSignInOptionsExtensionParcelable.CREATOR);

					break;

				case 10:

					field10 = CommonUtils.readString(header, parcel);

					break;

				default:

					CommonUtils.skipField(header, parcel);

					break;

				}

			}

			CommonUtils.checkEnd(end, parcel);

			final Object creator = GoogleSignInOptions.CREATOR;

			// The constructor takes a map, not the list: each extension is keyed by its B field. A
			// null list leaves the map empty, and two extensions with equal B leave only the later
			// one.
			final HashMap hashMap = new HashMap();

			if (extensions != null) {

				for (final GoogleSignInOptionsExtensionParcelable googleSignInOptionsExtensionParcelable : (List<GoogleSignInOptionsExtensionParcelable>) extensions) {

					hashMap
							.put(
									googleSignInOptionsExtensionParcelable.B,
									googleSignInOptionsExtensionParcelable);

				}

			}

			// The arguments follow id order, except that id 9 arrives as the keyed map.
			return new GoogleSignInOptions(field1, scopes, account, field4, field5, field6,
					field7, field8, hashMap, field10);

		}

		case 13: {

			int end = CommonUtils.readObjectHeader(parcel);

			int field1 = 0;

			int field2 = 0;

			Bundle bundle = null;

			while (parcel.dataPosition() < end) {

				int header = parcel.readInt();

				switch ((char) header) {

				case 1:

					field1 = CommonUtils.readInt(header, parcel);

					break;

				case 2:

					field2 = CommonUtils.readInt(header, parcel);

					break;

				case 3:

					// id 3 holds a Bundle; the result is built from id 1, id 2 and then the
					// bundle.
					bundle = CommonUtils.readBundle(header, parcel);

					break;

				default:

					CommonUtils.skipField(header, parcel);

					break;

				}

			}

			CommonUtils.checkEnd(end, parcel);

			return new GoogleSignInOptionsExtensionParcelable(field1, field2, bundle);

		}

		case 14: {

			int end = CommonUtils.readObjectHeader(parcel);

			int field1 = 0;

			PendingIntent pendingIntent = null;

			int field2 = 0;

			String field4 = null;

			while (parcel.dataPosition() < end) {

				int header = parcel.readInt();

				switch ((char) header) {

				case 1:

					field1 = CommonUtils.readInt(header, parcel);

					break;

				case 2:

					field2 = CommonUtils.readInt(header, parcel);

					break;

				case 3:

					// The PendingIntent at id 3 is rebuilt through PendingIntent.CREATOR; if the
					// id is absent, null reaches ConnectionResult.
					pendingIntent = (PendingIntent) CommonUtils.readParcelable(parcel,
							header, PendingIntent.CREATOR);

					break;

				case 4:

					field4 = CommonUtils.readString(header, parcel);

					break;

				default:

					CommonUtils.skipField(header, parcel);

					break;

				}

			}

			CommonUtils.checkEnd(end, parcel);

			// Constructor order is id 1, id 2, the intent from id 3, then id 4, although the
			// locals are declared in a different order.
			// (Public constructor order is id 2, the intent from id 3, then id 4; the version
			// (id 1) has no public constructor and is dropped.)
			return new ConnectionResult(field2, pendingIntent, field4);

		}

		case 15: {

			int end = CommonUtils.readObjectHeader(parcel);

			int field2 = 0;

			String field1 = null;

			// Unlike the 0 and null defaults elsewhere, an absent id 3 passes -1 to the Feature
			// constructor.
			long field3 = -1L;

			while (parcel.dataPosition() < end) {

				int header = parcel.readInt();

				switch ((char) header) {

				case 1:

					field1 = CommonUtils.readString(header, parcel);

					break;

				case 2:

					field2 = CommonUtils.readInt(header, parcel);

					break;

				case 3:

					field3 = CommonUtils.readLong(header, parcel);

					break;

				default:

					CommonUtils.skipField(header, parcel);

					break;

				}

			}

			CommonUtils.checkEnd(end, parcel);

			// Constructor order is id 2, id 3, then id 1, which differs from the tag order.
			// (Public constructor order: name (id 1), old version (id 2), version (id 3).)
			return new Feature(field1, field2, field3);

		}

		case 16: {

			int end = CommonUtils.readObjectHeader(parcel);

			boolean field2 = false;

			boolean field3 = false;

			String field1 = null;

			IBinder binder = null;

			boolean field5 = false;

			boolean field6 = false;

			while (parcel.dataPosition() < end) {

				int header = parcel.readInt();

				switch ((char) header) {

				case 1:

					field1 = CommonUtils.readString(header, parcel);

					break;

				case 2:

					field2 = CommonUtils.readBoolean(header, parcel);

					break;

				case 3:

					field3 = CommonUtils.readBoolean(header, parcel);

					break;

				case 4:

					// id 4 is a binder, read with readBinder rather than through a CREATOR.
					binder = CommonUtils.readBinder(header, parcel);

					break;

				case 5:

					field5 = CommonUtils.readBoolean(header, parcel);

					break;

				case 6:

					field6 = CommonUtils.readBoolean(header, parcel);

					break;

				default:

					CommonUtils.skipField(header, parcel);

					break;

				}

			}

			CommonUtils.checkEnd(end, parcel);

			return null;

		}

		case 17: {

			int end = CommonUtils.readObjectHeader(parcel);

			boolean field1 = false;

			String field2 = null;

			int field3 = 0;

			int field4 = 0;

			while (parcel.dataPosition() < end) {

				int header = parcel.readInt();

				switch ((char) header) {

				case 1:

					// ids 1 to 4 are a boolean, a string and two ints, each read with the matching
					// typed reader.
					field1 = CommonUtils.readBoolean(header, parcel);

					break;

				case 2:

					field2 = CommonUtils.readString(header, parcel);

					break;

				case 3:

					field3 = CommonUtils.readInt(header, parcel);

					break;

				case 4:

					field4 = CommonUtils.readInt(header, parcel);

					break;

				default:

					CommonUtils.skipField(header, parcel);

					break;

				}

			}

			CommonUtils.checkEnd(end, parcel);

			return null;

		}

		case 18: {

			int end = CommonUtils.readObjectHeader(parcel);

			String field1 = null;

			IBinder binder2 = null;

			boolean field3 = false;

			boolean field4 = false;

			while (parcel.dataPosition() < end) {

				int header = parcel.readInt();

				switch ((char) header) {

				case 1:

					field1 = CommonUtils.readString(header, parcel);

					break;

				case 2:

					// id 2 carries a binder, again read with readBinder.
					binder2 = CommonUtils.readBinder(header, parcel);

					break;

				case 3:

					field3 = CommonUtils.readBoolean(header, parcel);

					break;

				case 4:

					field4 = CommonUtils.readBoolean(header, parcel);

					break;

				default:

					CommonUtils.skipField(header, parcel);

					break;

				}

			}

			CommonUtils.checkEnd(end, parcel);

			return null;

		}

		case 19: {

			int end = CommonUtils.readObjectHeader(parcel);

			int field1 = 0;

			Intent intent = null;

			int field2 = 0;

			while (parcel.dataPosition() < end) {

				int header = parcel.readInt();

				switch ((char) header) {

				case 1:

					field1 = CommonUtils.readInt(header, parcel);

					break;

				case 2:

					field2 = CommonUtils.readInt(header, parcel);

					break;

				case 3:

					// The Intent at id 3 is rebuilt through Intent.CREATOR and passed last, after
					// both ints, which matches id order.
					intent = (Intent) CommonUtils.readParcelable(parcel, header,
							Intent.CREATOR);

					break;

				default:

					CommonUtils.skipField(header, parcel);

					break;

				}

			}

			CommonUtils.checkEnd(end, parcel);

			return new zaa(field1, field2, intent);

		}

		case 20: {

			int end = CommonUtils.readObjectHeader(parcel);

			String field2 = null;

			ArrayList strings = null;

			while (parcel.dataPosition() < end) {

				int header = parcel.readInt();

				switch ((char) header) {

				case 1:

					// id 1 is a string list and id 2 a single string; zag receives them in reverse
					// order, with id 2 first.
					strings = CommonUtils.readStringList(header, parcel);

					break;

				case 2:

					field2 = CommonUtils.readString(header, parcel);

					break;

				default:

					CommonUtils.skipField(header, parcel);

					break;

				}

			}

			CommonUtils.checkEnd(end, parcel);

			return new zag(field2, strings);

		}

		case 21: {

			int end = CommonUtils.readObjectHeader(parcel);

			int field1 = 0;

			zat field2 = null;

			while (parcel.dataPosition() < end) {

				int header = parcel.readInt();

				switch ((char) header) {

				case 1:

					field1 = CommonUtils.readInt(header, parcel);

					break;

				case 2:

					// id 2 is rebuilt through zat.CREATOR; if it is absent, null is passed to zai.
					field2 = (zat) CommonUtils.readParcelable(parcel, header,
							zat.CREATOR);

					break;

				default:

					CommonUtils.skipField(header, parcel);

					break;

				}

			}

			CommonUtils.checkEnd(end, parcel);

			return new zai(field1, field2);

		}

		case 22: {

			int end = CommonUtils.readObjectHeader(parcel);

			int field1 = 0;

			ConnectionResult connectionResult = null;

			zav field3 = null;

			while (parcel.dataPosition() < end) {

				int header = parcel.readInt();

				switch ((char) header) {

				case 1:

					field1 = CommonUtils.readInt(header, parcel);

					break;

				case 2:

					// The ConnectionResult at id 2 is rebuilt through ConnectionResult.CREATOR and
					// passed between the int and the zav value.
					connectionResult = (ConnectionResult) CommonUtils.readParcelable(
							parcel, header, ConnectionResult.CREATOR);

					break;

				case 3:

					field3 = (zav) CommonUtils.readParcelable(parcel, header,
							zav.CREATOR);

					break;

				default:

					CommonUtils.skipField(header, parcel);

					break;

				}

			}

			CommonUtils.checkEnd(end, parcel);

			return new zak(field1, connectionResult, field3);

		}

		case 23: {

			int end = CommonUtils.readObjectHeader(parcel);

			int field1 = 0;

			String field2 = null;

			while (parcel.dataPosition() < end) {

				int header = parcel.readInt();

				switch ((char) header) {

				case 1:

					field1 = CommonUtils.readInt(header, parcel);

					break;

				case 2:

					field2 = CommonUtils.readString(header, parcel);

					break;

				default:

					CommonUtils.skipField(header, parcel);

					break;

				}

			}

			CommonUtils.checkEnd(end, parcel);

			// The Scope is built from the id 2 string alone.
			return new Scope(field2);

		}

		// Every kind outside 0 to 23 decodes a Status here; newArray's default branch matches it
		// with a Status array.
		default: {

			int end = CommonUtils.readObjectHeader(parcel);

			int field1 = 0;

			String field2 = null;

			ConnectionResult connectionResult2 = null;

			PendingIntent pendingIntent2 = null;

			// ids 3 and 4 both feed the Status, but which one is used is decided after the loop,
			// not by the order they arrive in.
			while (parcel.dataPosition() < end) {

				int header = parcel.readInt();

				switch ((char) header) {

				case 1:

					field1 = CommonUtils.readInt(header, parcel);

					break;

				case 2:

					field2 = CommonUtils.readString(header, parcel);

					break;

				case 3:

					pendingIntent2 = (PendingIntent) CommonUtils.readParcelable(parcel,
							header, PendingIntent.CREATOR);

					break;

				case 4:

					connectionResult2 = (ConnectionResult) CommonUtils.readParcelable(
							parcel, header, ConnectionResult.CREATOR);

					break;

				default:

					CommonUtils.skipField(header, parcel);

					break;

				}

			}

			CommonUtils.checkEnd(end, parcel);

			// With a connection result from id 4, the public constructor takes it, id 2, then
			// id 1, and the pending intent comes from that result; otherwise id 1, id 2, id 3.
			if (connectionResult2 != null) {

				return new Status(connectionResult2, field2, field1);

			}

			return new Status(field1, field2, pendingIntent2);

		}

		}

	}

	/**
	 * Each case must name the same type as the matching createFromParcel case: kind 4 yields a
	 * TorrentMetaInfo there and a TorrentMetaInfo[] here. A size of 0 gives an empty array, and a
	 * negative size throws NegativeArraySizeException.
	 */
	@Override
	public final Object[] newArray(int size) {

		switch (this.kind) {

		case 0: {

			return new FeedChannel[size];

		}

		case 1: {

			return new FeedItem[size];

		}

		case 2: {

			return new Torrent[size];

		}

		case 3: {

			return new BencodeFileItem[size];

		}

		case 4: {

			return new TorrentMetaInfo[size];

		}

		case 5: {

			return new FileManagerConfig[size];

		}

		case 6:

			return new RemoteMessage[size];

		case 7: {

			return new PreferenceActivityConfig[size];

		}

		case 8: {

			return new zza[size];

		}

		case 9: {

			return new zzc[size];

		}

		case 10: {

			return new TorrentStream[size];

		}

		case 11: {

			return new GoogleSignInAccount[size];

		}

		case 12: {

			return new GoogleSignInOptions[size];

		}

		case 13: {

			return new GoogleSignInOptionsExtensionParcelable[size];

		}

		case 14: {

			return new ConnectionResult[size];

		}

		case 15: {

			return new Feature[size];

		}

		case 16: {

			return new zzo[size];

		}

		case 17: {

			return new zzq[size];

		}

		case 18: {

			return new zzs[size];

		}

		case 19: {

			return new zaa[size];

		}

		case 20: {

			return new zag[size];

		}

		case 21: {

			return new zai[size];

		}

		case 22: {

			return new zak[size];

		}

		case 23: {

			return new Scope[size];

		}

		default: {

			// Any kind outside 0 to 23 gets a Status array, which keeps it aligned with the
			// default decode branch.
			return new Status[size];

		}

		}

	}

}
