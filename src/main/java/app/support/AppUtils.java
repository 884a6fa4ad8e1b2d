/*
 * Static helpers for unrelated jobs: offset arithmetic, building a torrent file tree from bencoded
 * items, parsing path-data strings into PathDataNode arrays and Paths, and formatting stack and
 * resource names for debug text. It also holds a status-code name table, cached instant-app
 * detection and a function call on a measurement object. Path parsing runs createPath →
 * parsePathData → copyFloatArray. The class also declares abstract future hooks that subclasses
 * must supply.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Path;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.motion.widget.MotionLayout;

import args.ArgumentChecks;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.l_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.s_2;

import filetree.FileTree;
import filetree.TorrentHandle;
import filetree.TorrentSession;

import futures.FutureListener;
import futures.FutureWaiter;
import futures.PendingFuture;

import graphics.PathDataNode;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.pridevex.libretorrent.core.model.data.metainfo.BencodeFileItem;

import results.ResultPair;

import scope.ScriptScope;

public abstract class AppUtils {
    /**
     * Adds one spacing per gap between count items, never fewer than zero gaps. Start 10, spacing
     * 4, count 3 gives 2*4+10 = 18; count 0 or 1 gives 10.
     */
    public static float spacedOffset(float start, float spacing, int count) {
        return Math.max(0, count - 1) * spacing + start;
    }

    /**
     * With start 10 and span 6, any positive count gives 13; count 0 or a negative count returns
     * start unchanged.
     */
    public static float halfSpanOffset(float start, float span, int count) {
        return count > 0 ? (span / 2.0F) + start : start;
    }

    /**
     * Returns a ResultPair of the root node and an array indexed by each item's B value, so every
     * B must lie in [0, list.size()). Items are walked in sorted order on a copy, and the caller's
     * list is not reordered.
     */
    public static ResultPair buildFileTree(ArrayList list){
    	TorrentSession torrentSession = new TorrentSession(FileTree.ROOT);
    	
        torrentSession.priority = new TorrentHandle(2);
        torrentSession.receivedBytes = 0L;
        torrentSession.availability = -1D;
        torrentSession.downloadedBytes = 0L;
        TorrentSession[] sessions = new TorrentSession[list.size()];
        // Holds the directory prefix of the previous item, with its trailing separator; it starts
        // empty so the first item is placed from the root.
        String pathStr = "";
        TorrentSession parent = torrentSession;
        ArrayList sortedItems = new ArrayList(list);
        Collections.sort(sortedItems);
        Iterator<BencodeFileItem> iterator = sortedItems.iterator();
        TorrentSession child;
        while(iterator.hasNext()){
        	BencodeFileItem item = iterator.next();
        	
        	// An item under the previous item's directory continues from the current parent
        	String pathItem = item.A;
        	// Case-insensitive prefix test against the previous directory. After "a/b/x.txt",
        	// pathStr is "a/b/" and parent is node b, so "a/b/y.txt" splits only "y.txt" under b.
        	// "c/z.txt" fails the test and restarts at the root.
        	if(pathStr.isEmpty() || pathItem.regionMatches(true, 0, pathStr, 0, pathStr.length()) == false){
        		parent = torrentSession;
        		pathItem = item.A;
        	} else {
         		pathItem = item.A.substring(pathStr.length());
        	}
        	// File.separator is used as a regular expression for split. On Android it is "/",
        	// which has no special meaning in a regex.
        	String[] path = pathItem.split(File.separator);
        	// Drops the last path component from the full path. For a root-level "x.txt" this
        	// leaves "", so the next item restarts from the root.
        	pathStr = item.A.substring(0, 
        			item.A.length() - path[path.length - 1].length());
        	for(int i = 0; i < path.length; ++i) {
        		if(parent.children.containsKey(path[i]) == false) {
        			// Only the final component becomes a file node, with the same defaults as the
        			// root; earlier components become directory nodes.
        			if (i == path.length - 1) {
        				child = new TorrentSession(item.B, path[i], item.C, 1, parent);
                        child.priority = new TorrentHandle(2);
                        child.receivedBytes = 0L;
                        child.availability = -1D;
                        child.downloadedBytes = 0L;
        			} else {
        				child = new TorrentSession(path[i], parent);
        			}

                    // Every node created along the item's path writes this slot. When the file is
                    // created last, the slot ends up holding the file node.
                    sessions[item.B] = child;

	                synchronized (parent) {
	                    parent.children.put(child.name, child);
	                }
                } 
                // Re-fetches the node, so components that already exist are reused. Only
                // directories become the new parent, which leaves parent at the item's directory
                // for the next item's prefix test.
                child = (TorrentSession)parent.getChild(path[i]);
                if(child.isFile == false)
                    parent = child;
            }
        }   	
    	
    	return new ResultPair(torrentSession,sessions);
    }

    /**
     * Truncates or zero-pads. Source {1,2,3,4,5} with newLength 3 gives {1,2,3}; with newLength 7
     * it gives the five values followed by two zeros. A negative newLength throws
     * IllegalArgumentException.
     */
    public static float[] copyFloatArray(float source[], int newLength)
    {
        if (newLength < 0)
        {
            throw new IllegalArgumentException();
        }
        int length = source.length;
        if (length < 0)
        {
            throw new ArrayIndexOutOfBoundsException();
        }
        float copy[] = new float[newLength];
        System.arraycopy(source, 0, copy, 0, Math.min(newLength, length));
        return copy;
    }

    /**
     * Splits the string into segments, each starting at a command letter, and turns every segment
     * into a PathDataNode holding that letter and its numbers. end starts at 1, so the first
     * character is always taken as the first command.
     */
    public static PathDataNode[] parsePathData(String s)
    {
    		ArrayList list = new ArrayList();
    		int start = 0;
    		int end;
    		for (end = 1; end < s.length(); end++) {
    			for (; end < s.length(); end++) {
    				char c = s.charAt(end);
                    // (c-'Z')*(c-'A') <= 0 holds exactly for 'A'..'Z', and likewise for lowercase.
                    // 'e' and 'E' are excluded because they mark exponents inside numbers rather
                    // than new commands.
                    if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
    					break;
    				}
    			}
    			String segment = s.substring(start, end).trim();
    			float[] values;
                if (!segment.isEmpty()) {
                    // A close command (z or Z) carries no numbers, whatever follows it in the
                    // segment.
                    if (segment.charAt(0) == 'z' || segment.charAt(0) == 'Z') {
                        values = new float[0];
    				} else {
    					
    					try {
    						// Each number takes at least one character, so the segment length
    						// bounds the count; copyFloatArray trims the array afterwards.
    						float[] numbers = new float[segment.length()];
    						int count = 0;
    						boolean afterExponent = false;
    						// Index 0 is the command letter, so scanning for numbers begins at 1.
    						int numberStart = 1;
    						while (numberStart < segment.length()) {
                                // a '-' not after an exponent, or a second '.', starts the next number
                                boolean startsNext = false;
                                boolean secondDot = false;
    							int numberEnd = numberStart;
    							// Space and comma end a number. A '-' that is not the first
    							// character and not right after an exponent, or a second '.',
    							// starts the next number. "M10-5.5.5" yields 10, -5.5 and .5,
    							// while "1e-3" stays one number.
    							for (; numberEnd < segment.length(); numberEnd++) {
                                    char c1 = segment.charAt(numberEnd);
                                    if (c1 == ' ') {
    									afterExponent = false;
    									break;
                                    }
                                    if (c1 == 'E' || c1 == 'e')
                                    {
    									afterExponent = true;
                                        continue;
                                    }
                                    if (c1 != ','){
                                        if (c1 == '-')
                                        {
                                            if (numberEnd != numberStart && !afterExponent) {
    											afterExponent = false;
    											startsNext = true;
    											break;
                                            }
    										afterExponent = false;
    										continue;
    									}
    									afterExponent = false;
    									if (c1 != '.') {
                                            continue;
    									}
    									if (secondDot) {
    										startsNext = true;
    										break;
    									}
    									
    									secondDot = true;
    									continue;
    								}
    								afterExponent = false;
    								break;
                                }
                                // Empty runs, such as two separators in a row, add no value.
                                if(numberStart < numberEnd) {
    								numbers[count++] = Float.parseFloat(segment.substring(numberStart, numberEnd));
    							}
                                // When the break was caused by '-' or '.', that character is kept
                                // as the start of the next number; otherwise the separator is
                                // skipped.
                                if(startsNext) {
    								numberStart = numberEnd;
    							} else {
    								numberStart = numberEnd + 1;
    							}
    						}
    						values = copyFloatArray(numbers, count);
    						
    					}catch(NumberFormatException numberformatexception) {
    	                    // Malformed numbers are rethrown with the offending segment's text in
    	                    // the message.
    	                    throw new RuntimeException("error in parsing \"" + segment + "\"", numberformatexception);
    					}
    				}
    				list.add(new PathDataNode(segment.charAt(0), values));
    			}
    			start = end;
    		}

    		// Covers a one-character input such as "z", which the loop never visits because end
    		// starts at 1. For longer strings the final segment is already handled inside the
    		// loop.
    		if (end - start == 1 && start < s.length()) {
    			list.add(new PathDataNode(s.charAt(start), new float[0]));
    		}

    		return (PathDataNode[]) list.toArray(new PathDataNode[0]);
    }

    /**
     * Errors from nodesToPath are rewrapped with the whole string. Parse errors from parsePathData
     * are thrown before the try block and keep only their segment text.
     */
    public static Path createPath(String s)
    {
        Path path = new Path();
        PathDataNode[] nodes = parsePathData(s);
        try {
            PathDataNode.nodesToPath(nodes, path);
        } catch(RuntimeException runtimeexception) {
            throw new RuntimeException((new StringBuilder()).append("Error in parsing ").append(s).toString(), runtimeexception);
        }
        return path;
    }

    public static String callerMethodLocation() {
    	// Frame 0 is this helper, so frame 1 is its caller. The result reads like ".(Foo.java:42)
    	// run()".
    	StackTraceElement e = new Throwable().getStackTrace()[1];
        return ".(" + e.getFileName() + ":" + e.getLineNumber() + ") " + e.getMethodName() + "()";
    }
    
    public static String callerLocation() {
        // Same as callerMethodLocation but without the method name, e.g. ".(Foo.java:42)".
        StackTraceElement e = new Throwable().getStackTrace()[1];        
        return ".(" + e.getFileName() + ":" + e.getLineNumber() + ")";
    }
    
    /**
     * An id of -1 gives "UNKNOWN". An id the resources cannot resolve throws and gives "?" plus
     * the id, e.g. "?42".
     */
    public static String resourceName(Context mContext, int yin)
    {
        try
        {
            if (yin != -1){
                return mContext.getResources().getResourceEntryName(yin);
            }

        }
        catch (Exception exception)
        {
            return "?" + yin;
        }
    	return "UNKNOWN";
    }

    public static String viewName(View view)
    {
        try
        {
            // Any failure, including a view with no id, yields "UNKNOWN" rather than an exception.
            return view.getContext().getResources().getResourceEntryName(view.getId());
        }
        catch (Exception exception)
        {
            return "UNKNOWN";
        }
    }

    /**
     * Only -1 is special-cased here; unlike resourceName, a failed lookup throws to the caller.
     */
    public static String stateName(int id, MotionLayout motionlayout)
    {
        if (id == -1)
            return "UNDEFINED";
        return motionlayout.getContext().getResources().getResourceEntryName(id);
    }

    public static String statusCodeString(int code)
    {
        // Codes missing from the table, such as 1, 9, 11 and 12, fall to the default and read
        // "unknown status code: 9".
        switch (code)
        {
        default:
            return (new StringBuilder("unknown status code: ")).append(code).toString();

        case -1: 
            return "SUCCESS_CACHE";

        case 0:
            return "SUCCESS";

        case 13:
            return "ERROR";

        case 14:
            return "INTERRUPTED";

        case 15:
            return "TIMEOUT";

        case 16:
            return "CANCELED";

        case 17:
            return "API_NOT_CONNECTED";

        case 18:
            return "DEAD_CLIENT";

        case 19:
            return "REMOTE_EXCEPTION";

        case 20:
            return "CONNECTION_SUSPENDED_DURING_CALL";

        case 21:
            return "RECONNECTION_TIMED_OUT_DURING_UPDATE";

        case 22:
            return "RECONNECTION_TIMED_OUT";

        case 2:
            return "SERVICE_VERSION_UPDATE_REQUIRED";

        case 3:
            return "SERVICE_DISABLED";

        case 4:
            return "SIGN_IN_REQUIRED";

        case 5:
            return "INVALID_ACCOUNT";

        case 6:
            return "RESOLUTION_REQUIRED";

        case 7:
            return "NETWORK_ERROR";

        case 10:
            return "DEVELOPER_ERROR";

        case 8:
            return "INTERNAL_ERROR";
        }
    }

	/**
	 * True for any input type other than 0, the value of InputType.TYPE_NULL.
	 */
	public static boolean hasInputType(EditText edittext) {
		return edittext.getInputType() != 0;
	}

    /**
     * The cached answer and the application context it was computed for. Both are read and written
     * only inside the static synchronized method, so they change together.
     */
    public static Boolean instantAppCache = null;
    public static Context appContext = null;

        /**
         * Holds the AppUtils class lock for the whole check. The cached answer is reused only for
         * the identical application context; any other context triggers a fresh check.
         */
        public static synchronized boolean isInstantApp2(Context context) {
            
            Context applicationContext = context.getApplicationContext();

            /* Reuse the cached result if it was computed for the same application context. */
            if (appContext != null && instantAppCache != null && appContext == applicationContext) {
                return instantAppCache;
            }

            /* Reset the cache */
            instantAppCache = null;

            /* Use PackageManager to get the result on newer devices. */
            if (com.google.android.gms.common.util.PlatformVersion.isAtLeastO()) {
                PackageManager packageManager = applicationContext.getPackageManager();
                instantAppCache = packageManager.isInstantApp();
            } else {
                /* Use the ClassLoader to check if a InstantApp class is available. */
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    instantAppCache = Boolean.TRUE;
                } catch (ClassNotFoundException ignored) {
                    instantAppCache = Boolean.FALSE;
                }
            }

            appContext = applicationContext;
            return instantAppCache;
        }

        /** isInstantApp2 under the name the measurement identity code calls it by. */
        public static boolean isInstantApp(Context context) {
            return isInstantApp2(context);
        }
    
    /**
     * Makes a new array and copies every element through PathDataNode's copy constructor, so no
     * node object is shared with the source array.
     */
    public static PathDataNode[] copyNodes(PathDataNode nodes[])
    {
        PathDataNode copy[] = new PathDataNode[nodes.length];
        for(int index = 0; index < nodes.length; index++)
            copy[index] = new PathDataNode(nodes[index]);

        return copy;
    }

	/**
	 * Like halfSpanOffset, but a non-positive count returns fallback instead of start. Fallback 5,
	 * start 10, span 6 and count 0 give 5; count 2 gives 13.
	 */
	public static float halfSpanOffsetOrDefault(float fallback, float start, float span, int count) {
		float result;

        if (count > 0) {
            result = span / 2 + start;
        } else {
            result = fallback;
        }
		
		return result;
	}

    /**
     * Nulls the slots from `from` up to but not including `to`, after a non-null check on the
     * array. Indices outside the array throw ArrayIndexOutOfBoundsException.
     */
    public static final void fill(Object[] array, int from, int to) 
    {
        Intrinsics.checkNotNullParameter(array, "<this>");
        for (int i = from; i < to; i++)
            array[i] = null;
    }

/**
 * Looks up the name held in scoreSummarizer.A on compositeTerms. A present member must be a j_2
 * and is invoked with the scope and arguments; any other value throws "… is not a function". The
 * member lookup comes first, so a member named "hasOwnProperty" overrides the built-in branch.
 * That branch checks for one argument, evaluates it and returns p_2.m or p_2.n depending on zzt.
 * An absent name throws "Object has no function …".
 */
public static p_2 callJsFunction(l_2 compositeTerms, s_2 scoreSummarizer, ScriptScope scope, ArrayList compactTerms){
	 String str = scoreSummarizer.A;
     
	 if (compositeTerms.zzt(str)) {
		    p_2 function = compositeTerms.zzf(str);
		    if (!(function instanceof j_2)) {
		      throw new IllegalArgumentException(str
		          + " is not a function");
		    } else {
		    	return ((j_2) function).c(scope, compactTerms);
		    }
		  } else if ("hasOwnProperty".equals(str)) {

			  ArgumentChecks.checkArgCount("hasOwnProperty", 1, compactTerms);
			  p_2 key = (p_2) compactTerms.get(0);
			  return compositeTerms.zzt(
				      ((dao.AdHandler) scope.evaluator).evaluate(scope, key).zzi())
				      ? p_2.m
				      : p_2.n;
		  } else {
		    throw new IllegalArgumentException(
		        util.EntityMapBuilder.concat("Object has no function ", str));
		  }
	
}

/**
 * Subclasses must supply these hooks over FutureWaiter, FutureListener and PendingFuture; AppUtils
 * gives no default behavior for any of them.
 */
public abstract void onLinkChanged(FutureWaiter handle1, FutureWaiter handle);


public abstract boolean equalsHandle(PendingFuture invoker, FutureWaiter handle1, FutureWaiter handle);

public abstract boolean equalsValue(PendingFuture invoker, Object holder1, Object holder);

public abstract boolean equalsLayout(PendingFuture invoker, FutureListener holder, FutureListener holder2);

public abstract void onThreadStarted(FutureWaiter handle, Thread thread);


}
