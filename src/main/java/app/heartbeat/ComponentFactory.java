/*
 * Builds a component from a ServiceLocator according to `kind`. For kind 0 it gathers the context,
 * the app's persistence key, the set registered under AlertConverter, the VersionReport provider
 * and an executor into a HeartbeatController. Every other kind hands the same key and locator to
 * RemoteConfigRegistrar.a.
 */
package app.heartbeat;

import versions.VersionReport;

import android.content.Context;

import appcore.AppInstance;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import components.QualifiedKey;
import components.ServiceLocator;
import components.TraceableCall;

import java.util.concurrent.Executor;

public final class ComponentFactory implements TraceableCall {
	public final int kind;
	
    /**
     * Used as the qualifier for the executor lookup when kind is 0, and passed through unchanged
     * to RemoteConfigRegistrar otherwise.
     */
    public final QualifiedKey and;
    
    public ComponentFactory(QualifiedKey and1, int kind) {
    	this.kind = kind;
        and = and1;
    }

	@Override
	public final Object create(ServiceLocator servicelocator) {

		// kind 0 builds the heartbeat controller, any other kind the remote config component
		switch (kind) {
		case 0:
			// The persistence key read from AppInstance becomes the storage key for the
			// controller's heartbeat store. The executor is the one bound under `and`, so
			// heartbeat work runs wherever that binding points.
			return new HeartbeatController(
					(Context) servicelocator.get(Context.class),
					((AppInstance) servicelocator.get(AppInstance.class)).getPersistenceKey(),
					servicelocator.setOf(QualifiedKey.of(AlertConverter.class)),
					servicelocator.getProvider(VersionReport.class),
					(Executor) servicelocator.getQualified(and));
		default:
			return RemoteConfigRegistrar.a(and, servicelocator);
			
		}
	}
}
