/*
 * Owns the heartbeat store, the version provider, the registered components and the executor that
 * HeartbeatCallable uses. triggerHeartbeat schedules recording one heartbeat, and
 * getHeartbeatsPayload schedules draining all of them into an encoded string. Both skip the work
 * while the device user is still locked; the payload call then yields an empty string. Recording
 * is also skipped when no components are registered.
 */
package app.heartbeat;

import android.content.Context;

import appcore.HeartbeatStorageProvider;

import androidx.core.os.UserManagerCompat;

import inject.Observer;

import java.util.Set;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class HeartbeatController 
  implements HeartbeatInfoSource, HeartbeatProducer
{
   public final HeartbeatStorageProvider heartbeatInfo;
   public final Observer provider;
   public final Context context;
   public final Set components;
   public final Executor executor;
   
public HeartbeatController(Context context1, String firemajor, Set compos, Observer prov, Executor executor1)
   {
     // The store is created per controller from the context and the persistence key, so
     // controllers with different keys keep separate heartbeat data.
     HeartbeatStorageProvider h = new HeartbeatStorageProvider(context1, firemajor);

	heartbeatInfo = h; provider = prov;
    components = compos;
    executor = executor1;
    context = context1;
   }

public final Task getHeartbeatsPayload()
   {
     if (!UserManagerCompat.isUserUnlocked(context)) {
       return Tasks.forResult("");
     }
     
     // Kind 0 makes the callable return the compressed payload, and the returned Task completes
     // with that string.
     return Tasks.call(executor, new HeartbeatCallable(this,0));
   }

 public final void triggerHeartbeat()
   {
     // The Task from forResult is not returned, so callers get no signal that recording was
     // skipped; the same applies to the locked-user branch.
     if (components.size() <= 0)
     {
       Tasks.forResult(null);
       return;
     }
     
     if (!UserManagerCompat.isUserUnlocked(context))
     {
       Tasks.forResult(null);
       return;
     }
     
     Tasks.call(executor, new HeartbeatCallable(this,1));
   }
 }
