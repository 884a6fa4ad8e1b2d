package app.heartbeat;

import android.content.Context;

import appcore.HeartbeatStorageProvider;

import features.FeatureSupport;

import inject.Observer;

import java.util.Set;
import java.util.concurrent.Executor;

import result.ConfigData;

import tasks.TaskHelpers;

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
     // Heartbeat storage is keyed by the given persistence key.
     HeartbeatStorageProvider h = new HeartbeatStorageProvider(context1, firemajor);

	heartbeatInfo = h; provider = prov;
    components = compos;
    executor = executor1;
    context = context1;
   }

/**
 * When the feature is unavailable the task completes at once with an empty string; otherwise the
 * work runs on the executor.
 */
public final ConfigData getHeartbeatsPayload()
   {
     if (!FeatureSupport.isAvailable(context)) {
       return TaskHelpers.completedTask("");
     }
     
     return TaskHelpers.executeAsTask(new HeartbeatCallable(this,0), executor);
   }

 public final void triggerHeartbeat()
   {
     // With no registered components, or with the feature unavailable, no heartbeat is stored.
     if (components.size() <= 0)
     {
       TaskHelpers.completedTask(null);
       return;
     }
     
     if (!FeatureSupport.isAvailable(context))
     {
       TaskHelpers.completedTask(null);
       return;
     }
     
     TaskHelpers.executeAsTask(new HeartbeatCallable(this,1), executor);
   }
 }
