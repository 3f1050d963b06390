/*
 * Builds one component for a dependency-injection container, picking what to build from the kind
 * value fixed at construction. Kinds 0 and 1 pass the stored key and the container to static
 * factory methods on the perf and remote-config registrars. Any other kind assembles a
 * HeartbeatController from container lookups.
 */
package app.components;

import agent.VersionPublisher;

import core.ConfigSource;

import app.analytics2.CodecFactory;
import app.analytics2.HeartbeatController;

import injection.ComponentFactory;
import injection.ComponentKey;
import injection.ComponentLookup;

import android.content.Context;

import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int kind;
    /**
     * For kinds 0 and 1 this key goes to the registrar factory. For any other kind it is the
     * qualifier that selects the Executor handed to the HeartbeatController.
     */
    public final ComponentKey dependency;

    public ComponentFactoryAdapter(ComponentKey key, int i) {
        this.kind = i;
        this.dependency = key;
    }

    @Override
    public final Object create(ComponentLookup container) {
        switch (this.kind) {
            case 0:
                return FirebasePerfRegistrar.b(this.dependency, container);
            case 1:
                return RemoteConfigRegistrar.a(this.dependency, container);
            default:
                return new HeartbeatController(
                        (Context) container.get(Context.class),
                        ((ConfigSource) container.get(ConfigSource.class)).getKey(),
                        container.setOf(ComponentKey.of(CodecFactory.class)),
                        container.getProvider(VersionPublisher.class),
                        (Executor) container.getQualified(this.dependency)
                );
        }
    }
}
